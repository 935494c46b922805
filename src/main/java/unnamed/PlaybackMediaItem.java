/*
 * Immutable media item holding an id plus live, metadata, clipping, request and optional local
 * configuration, with conversion to and from an Android Bundle. toBundle writes each part as a
 * nested bundle under the string keys "0" to "5" and skips any part equal to its default.
 * fromBundle reverses this, using the default whenever a nested bundle is absent. Inside each
 * nested bundle the same rule applies field by field, so a round trip keeps values while leaving
 * defaults out. The int argument of both methods is only passed on to the media metadata
 * conversion.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public final class PlaybackMediaItem {

    /**
     * EMPTY is whatever a default Builder produces; the FIELD_ constants are the top-level bundle
     * keys shared by toBundle and fromBundle.
     */
    public static final PlaybackMediaItem EMPTY;
    public static final String FIELD_CLIPPING;
    public static final String FIELD_ID;
    public static final String FIELD_LIVE_CONFIGURATION;
    public static final String FIELD_LOCAL_CONFIGURATION;
    public static final String FIELD_MEDIA_METADATA;
    public static final String FIELD_REQUEST_METADATA;
    public final dj4 clippingConfiguration;
    /**
     * Null when the item has no local configuration; toBundle then writes nothing under
     * FIELD_LOCAL_CONFIGURATION, and fromBundle restores null.
     */
    public final ij4 localConfiguration;
    public final String mediaId;
    public final MediaMetadata2 mediaMetadata;
    public final hj4 liveConfiguration;
    public final jj4 requestMetadata;

    static {
        PlaybackMediaItem playbackMediaItemBuild = new Builder().build();
        EMPTY = playbackMediaItemBuild;
        FIELD_ID = "0";
        FIELD_LIVE_CONFIGURATION = "1";
        FIELD_MEDIA_METADATA = "2";
        FIELD_CLIPPING = "3";
        FIELD_REQUEST_METADATA = "4";
        FIELD_LOCAL_CONFIGURATION = "5";
    }

    public PlaybackMediaItem(String mediaId, dj4 clippingConfiguration, ij4 localConfiguration, hj4 liveConfiguration, MediaMetadata2 mediaMetadata, jj4 requestMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.clippingConfiguration = clippingConfiguration;
        this.requestMetadata = requestMetadata;
    }

    /**
     * Rebuilds an item from a bundle in the shape toBundle writes. A missing live, metadata,
     * clipping or request bundle yields hj4.f, MediaMetadata2.DEFAULT, dj4.r or jj4.d. A missing
     * local bundle yields null. A nested bundle that is present is read key by key with the
     * matching default as fallback, so a bundle holding one key changes only that field.
     */
    public static PlaybackMediaItem fromBundle(int i, Bundle bundle) {
        hj4 liveConfiguration;
        dj4 clippingConfiguration;
        jj4 requestMetadata;
        ij4 localConfiguration;
        // A missing id reads as the empty string, which matches toBundle leaving out an empty id.
        String mediaId = bundle.getString(FIELD_ID, "");
        mediaId.getClass();
        Bundle liveBundle = bundle.getBundle(FIELD_LIVE_CONFIGURATION);
        if (liveBundle == null) {
            liveConfiguration = hj4.f;
        } else {
            LiveConfigurationBuilder liveConfigurationBuilder = new LiveConfigurationBuilder();
            String targetOffsetKey = hj4.g;
            hj4 liveDefaults = hj4.f;
            // Each of the five live values falls back to the same field of the default instance
            // hj4.f.
            liveConfigurationBuilder.targetOffsetMs = liveBundle.getLong(targetOffsetKey, liveDefaults.a);
            liveConfigurationBuilder.minOffsetMs = liveBundle.getLong(hj4.h, liveDefaults.b);
            liveConfigurationBuilder.maxOffsetMs = liveBundle.getLong(hj4.i, liveDefaults.c);
            liveConfigurationBuilder.minPlaybackSpeed = liveBundle.getFloat(hj4.j, liveDefaults.d);
            liveConfigurationBuilder.maxPlaybackSpeed = liveBundle.getFloat(hj4.k, liveDefaults.e);
            liveConfiguration = new hj4(liveConfigurationBuilder);
        }
        Bundle metadataBundle = bundle.getBundle(FIELD_MEDIA_METADATA);
        MediaMetadata2 mediaMetadata = metadataBundle == null ? MediaMetadata2.DEFAULT : MediaMetadata2.fromBundle(i, metadataBundle);
        Bundle clippingBundle = bundle.getBundle(FIELD_CLIPPING);
        if (clippingBundle == null) {
            clippingConfiguration = dj4.r;
        } else {
            // Start and end are first read from keys cj4.j and cj4.k through ArrayUtil.toTimeUs;
            // keys cj4.o and cj4.p may then override them below.
            ClippingConfigurationBuilder clippingConfigurationBuilder = new ClippingConfigurationBuilder();
            cj4 clippingDefaults = cj4.i;
            long defaultStartPosition = clippingDefaults.a;
            long defaultEndPositionUs = clippingDefaults.d;
            long defaultStartPositionUs = clippingDefaults.b;
            long startPosition = ArrayUtil.toTimeUs(clippingBundle.getLong(cj4.j, defaultStartPosition));
            boolean valid = true;
            // A negative start fails MapUtil.checkArgument; the end accepts Long.MIN_VALUE as well
            // as any non-negative value.
            MapUtil.checkArgument(startPosition >= 0);
            clippingConfigurationBuilder.startPositionUs = startPosition;
            long endPosition = ArrayUtil.toTimeUs(clippingBundle.getLong(cj4.k, clippingDefaults.c));
            MapUtil.checkArgument(endPosition == Long.MIN_VALUE || endPosition >= 0);
            clippingConfigurationBuilder.endPositionUs = endPosition;
            clippingConfigurationBuilder.relativeToLiveWindow = clippingBundle.getBoolean(cj4.l, clippingDefaults.e);
            clippingConfigurationBuilder.relativeToDefaultPosition = clippingBundle.getBoolean(cj4.m, clippingDefaults.f);
            clippingConfigurationBuilder.startsAtKeyFrame = clippingBundle.getBoolean(cj4.n, clippingDefaults.g);
            clippingConfigurationBuilder.endsAtKeyFrame = clippingBundle.getBoolean(cj4.q, clippingDefaults.h);
            // The cj4.o value replaces the start only when it differs from the default. For
            // example, a bundle holding only cj4.o = 5000 first sets the start from the converted
            // default, then replaces it with 5000 after the non-negative check.
            long startPositionUs = clippingBundle.getLong(cj4.o, defaultStartPositionUs);
            if (startPositionUs != defaultStartPositionUs) {
                MapUtil.checkArgument(startPositionUs >= 0);
                clippingConfigurationBuilder.startPositionUs = startPositionUs;
            }
            long endPositionUs = clippingBundle.getLong(cj4.p, defaultEndPositionUs);
            if (endPositionUs != defaultEndPositionUs) {
                // valid stays true for Long.MIN_VALUE or any non-negative end; any other negative
                // value makes the check below fail.
                if (endPositionUs != Long.MIN_VALUE && endPositionUs < 0) {
                    valid = false;
                }
                MapUtil.checkArgument(valid);
                clippingConfigurationBuilder.endPositionUs = endPositionUs;
            }
            clippingConfiguration = new dj4(clippingConfigurationBuilder);
        }
        Bundle requestBundle = bundle.getBundle(FIELD_REQUEST_METADATA);
        if (requestBundle == null) {
            requestMetadata = jj4.d;
        } else {
            // A missing uri or search string stays null, and toBundle likewise skips nulls; extras
            // are passed through ArrayUtil.copyBundle.
            RequestMetadataBuilder requestMetadataBuilder = new RequestMetadataBuilder((byte) 28);
            requestMetadataBuilder.uri = (Uri) requestBundle.getParcelable(jj4.e);
            requestMetadataBuilder.searchString = requestBundle.getString(jj4.f);
            requestMetadataBuilder.extras = ArrayUtil.copyBundle(requestBundle.getBundle(jj4.g));
            requestMetadata = new jj4(requestMetadataBuilder);
        }
        Bundle localBundle = bundle.getBundle(FIELD_LOCAL_CONFIGURATION);
        if (localBundle == null) {
            localConfiguration = null;
        } else {
            fj4 drmConfiguration;
            zi4 adsConfiguration;
            ImmutableArray streamKeys;
            ImmutableArray subtitleConfigurations;
            // The DRM bundle is optional, but when present it needs a UUID string. A missing one
            // makes getClass throw NullPointerException, and a malformed one makes UUID.fromString
            // throw IllegalArgumentException.
            Bundle drmBundle = localBundle.getBundle(ij4.l);
            if (drmBundle == null) {
                drmConfiguration = null;
            } else {
                String uuidString = drmBundle.getString(fj4.i);
                uuidString.getClass();
                UUID uuid = UUID.fromString(uuidString);
                Uri licenseUri = (Uri) drmBundle.getParcelable(fj4.j);
                String headersKey = fj4.k;
                Bundle emptyBundle = Bundle.EMPTY;
                Bundle headersBundle = drmBundle.getBundle(headersKey);
                // A missing headers bundle is replaced by Bundle.EMPTY so that the identity check
                // below selects the shared empty header map wb6.z.
                if (headersBundle == null) {
                    headersBundle = emptyBundle;
                }
                oe3 headers;
                if (headersBundle == emptyBundle) {
                    headers = wb6.z;
                } else {
                    // Copies only headers whose getString result is non-null; other keys are
                    // dropped.
                    HashMap map = new HashMap();
                    if (headersBundle != emptyBundle) {
                        for (String key : headersBundle.keySet()) {
                            String value = headersBundle.getString(key);
                            if (value != null) {
                                map.put(key, value);
                            }
                        }
                    }
                    headers = oe3.b(map);
                }
                // All three flags default to false, matching toBundle, which writes each flag only
                // when it is true.
                boolean multiSession = drmBundle.getBoolean(fj4.l, false);
                boolean playClearContentWithoutKey = drmBundle.getBoolean(fj4.m, false);
                boolean forceSessions = drmBundle.getBoolean(fj4.n, false);
                String trackTypesKey = fj4.o;
                ArrayList emptyList = new ArrayList();
                ArrayList<Integer> integerArrayList = drmBundle.getIntegerArrayList(trackTypesKey);
                // A missing track-type list becomes an empty list before it is copied.
                ImmutableIntList trackTypes = ImmutableIntList.copyOf(integerArrayList != null ? integerArrayList : emptyList);
                byte[] keySetId = drmBundle.getByteArray(fj4.p);
                DrmConfigurationBuilder drmConfigurationBuilder = new DrmConfigurationBuilder();
                drmConfigurationBuilder.uuid = uuid;
                drmConfigurationBuilder.licenseUri = licenseUri;
                drmConfigurationBuilder.licenseRequestHeaders = oe3.b(headers);
                drmConfigurationBuilder.multiSession = multiSession;
                drmConfigurationBuilder.forceSessions = forceSessions;
                drmConfigurationBuilder.playClearContentWithoutKey = playClearContentWithoutKey;
                drmConfigurationBuilder.forcedSessionTrackTypes = ImmutableIntList.copyOf(trackTypes);
                // The key set id is copied, so the configuration does not share the array held by
                // the bundle.
                drmConfigurationBuilder.keySetId = keySetId != null ? Arrays.copyOf(keySetId, keySetId.length) : null;
                drmConfiguration = new fj4(drmConfigurationBuilder);
            }
            Bundle adsBundle = localBundle.getBundle(ij4.m);
            if (adsBundle == null) {
                adsConfiguration = null;
            } else {
                // An ads bundle without its ad tag URI makes getClass throw NullPointerException.
                Uri adTagUri = (Uri) adsBundle.getParcelable(zi4.b);
                adTagUri.getClass();
                ProviderHolder providerHolder = new ProviderHolder((byte) 3, false);
                providerHolder.adTagUri = adTagUri;
                adsConfiguration = new zi4(providerHolder);
            }
            // Each stream key element must be a Bundle, and its three ints default to 0; a missing
            // list gives ImmutableArray.EMPTY.
            List streamKeyBundles = localBundle.getParcelableArrayList(ij4.n);
            if (streamKeyBundles == null) {
                Metadata emptyIterator = ImmutableIntList.EMPTY_ITERATOR;
                streamKeys = ImmutableArray.EMPTY;
            } else {
                ImmutableListBuilder immutableListBuilder = ImmutableIntList.builder();
                for (int index = 0; index < streamKeyBundles.size(); index++) {
                    Bundle streamKeyBundle = (Bundle) streamKeyBundles.get(index);
                    streamKeyBundle.getClass();
                    immutableListBuilder.add(new lo7(streamKeyBundle.getInt(lo7.w, 0), streamKeyBundle.getInt(lo7.x, 0), streamKeyBundle.getInt(lo7.y, 0)));
                }
                streamKeys = immutableListBuilder.build();
            }
            ArrayList subtitleBundles = localBundle.getParcelableArrayList(ij4.p);
            if (subtitleBundles == null) {
                Metadata emptyIterator = ImmutableIntList.EMPTY_ITERATOR;
                subtitleConfigurations = ImmutableArray.EMPTY;
            } else {
                // Subtitle bundles are converted back through ProfileBuilder.fromParcelableList,
                // the counterpart of the toParcelableList call in toBundle.
                subtitleConfigurations = ProfileBuilder.fromParcelableList(new ParcelableConverter((byte) 11), subtitleBundles);
            }
            // Falls back to the same sentinel that toBundle leaves out, so an omitted duration
            // round-trips unchanged.
            long imageDurationMs = localBundle.getLong(ij4.q, -9223372036854775807L);
            // The local URI is mandatory: Objects.requireNonNull throws NullPointerException when
            // key ij4.j is missing.
            localConfiguration = new ij4(Objects.requireNonNull((Uri) localBundle.getParcelable(ij4.j)), localBundle.getString(ij4.k), drmConfiguration, adsConfiguration, streamKeys, localBundle.getString(ij4.o), subtitleConfigurations, null, imageDurationMs);
        }
        return new PlaybackMediaItem(mediaId, clippingConfiguration, localConfiguration, liveConfiguration, mediaMetadata, requestMetadata);
    }

    /**
     * Writes only values that differ from the defaults, each part as a nested bundle under its
     * FIELD_ key. The local configuration is written only when includeLocalConfiguration is true
     * and it is non-null, so passing false drops it; fromBundle then restores it as null.
     */
    public final Bundle toBundle(int i, boolean includeLocalConfiguration) {
        Bundle bundle = new Bundle();
        String mediaId = this.mediaId;
        if (!mediaId.equals("")) {
            bundle.putString(FIELD_ID, mediaId);
        }
        hj4 liveConfiguration = this.liveConfiguration;
        if (!liveConfiguration.equals(hj4.f)) {
            bundle.putBundle(FIELD_LIVE_CONFIGURATION, liveConfiguration.b());
        }
        MediaMetadata2 mediaMetadata = this.mediaMetadata;
        if (!mediaMetadata.equals(MediaMetadata2.DEFAULT)) {
            bundle.putBundle(FIELD_MEDIA_METADATA, mediaMetadata.toBundle(i));
        }
        // Each clipping field goes into one nested bundle only when it differs from cj4.i, and the
        // whole bundle is skipped when the configuration equals the defaults. Fields a, c, b and d
        // use keys j, k, o and p, the keys fromBundle reads them from.
        cj4 clippingDefaults = cj4.i;
        cj4 clipping = this.clippingConfiguration;
        if (!clipping.equals(clippingDefaults)) {
            Bundle clippingBundle = new Bundle();
            long startPosition = clipping.a;
            if (startPosition != clippingDefaults.a) {
                clippingBundle.putLong(cj4.j, startPosition);
            }
            long endPosition = clipping.c;
            if (endPosition != clippingDefaults.c) {
                clippingBundle.putLong(cj4.k, endPosition);
            }
            long startPositionUs = clipping.b;
            if (startPositionUs != clippingDefaults.b) {
                clippingBundle.putLong(cj4.o, startPositionUs);
            }
            long endPositionUs = clipping.d;
            if (endPositionUs != clippingDefaults.d) {
                clippingBundle.putLong(cj4.p, endPositionUs);
            }
            boolean relativeToLiveWindow = clipping.e;
            if (relativeToLiveWindow != clippingDefaults.e) {
                clippingBundle.putBoolean(cj4.l, relativeToLiveWindow);
            }
            boolean relativeToDefaultPosition = clipping.f;
            if (relativeToDefaultPosition != clippingDefaults.f) {
                clippingBundle.putBoolean(cj4.m, relativeToDefaultPosition);
            }
            boolean startsAtKeyFrame = clipping.g;
            if (startsAtKeyFrame != clippingDefaults.g) {
                clippingBundle.putBoolean(cj4.n, startsAtKeyFrame);
            }
            boolean endsAtKeyFrame = clipping.h;
            if (endsAtKeyFrame != clippingDefaults.h) {
                clippingBundle.putBoolean(cj4.q, endsAtKeyFrame);
            }
            bundle.putBundle(FIELD_CLIPPING, clippingBundle);
        }
        jj4 requestDefaults = jj4.d;
        jj4 requestMetadata = this.requestMetadata;
        // Null request fields are left out, and fromBundle reads them back as null.
        if (!requestMetadata.equals(requestDefaults)) {
            Bundle requestBundle = new Bundle();
            Uri uri = requestMetadata.a;
            if (uri != null) {
                requestBundle.putParcelable(jj4.e, uri);
            }
            String searchString = requestMetadata.b;
            if (searchString != null) {
                requestBundle.putString(jj4.f, searchString);
            }
            Bundle extras = requestMetadata.c;
            if (extras != null) {
                requestBundle.putBundle(jj4.g, extras);
            }
            bundle.putBundle(FIELD_REQUEST_METADATA, requestBundle);
        }
        if (includeLocalConfiguration) {
            ij4 localConfiguration = this.localConfiguration;
            if (localConfiguration != null) {
                AbstractCollection subtitleConfigurations = localConfiguration.g;
                List streamKeys = localConfiguration.e;
                Bundle localBundle = new Bundle();
                // The URI is always written because fromBundle requires it.
                localBundle.putParcelable(ij4.j, localConfiguration.a);
                String mimeType = localConfiguration.b;
                if (mimeType != null) {
                    localBundle.putString(ij4.k, mimeType);
                }
                fj4 drmConfiguration = localConfiguration.c;
                if (drmConfiguration != null) {
                    String drmKey = ij4.l;
                    AbstractCollection forcedSessionTrackTypes = drmConfiguration.g;
                    oe3 headers = drmConfiguration.c;
                    Bundle drmBundle = new Bundle();
                    // The UUID is stored in string form, which fromBundle parses back with
                    // UUID.fromString.
                    drmBundle.putString(fj4.i, drmConfiguration.a.toString());
                    Uri licenseUri = drmConfiguration.b;
                    if (licenseUri != null) {
                        drmBundle.putParcelable(fj4.j, licenseUri);
                    }
                    // Headers are flattened into a bundle of strings; an empty map writes nothing
                    // and reads back as wb6.z.
                    if (!headers.isEmpty()) {
                        String headersKey = fj4.k;
                        Bundle headersBundle = new Bundle();
                        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                            headersBundle.putString((String) entry.getKey(), (String) entry.getValue());
                        }
                        drmBundle.putBundle(headersKey, headersBundle);
                    }
                    // Each flag is written only when true, since fromBundle defaults all three to
                    // false.
                    boolean multiSession = drmConfiguration.d;
                    if (multiSession) {
                        drmBundle.putBoolean(fj4.l, multiSession);
                    }
                    boolean playClearContentWithoutKey = drmConfiguration.e;
                    if (playClearContentWithoutKey) {
                        drmBundle.putBoolean(fj4.m, playClearContentWithoutKey);
                    }
                    boolean forceSessions = drmConfiguration.f;
                    if (forceSessions) {
                        drmBundle.putBoolean(fj4.n, forceSessions);
                    }
                    if (!forcedSessionTrackTypes.isEmpty()) {
                        drmBundle.putIntegerArrayList(fj4.o, new ArrayList<>(forcedSessionTrackTypes));
                    }
                    byte[] keySetId = drmConfiguration.h;
                    if (keySetId != null) {
                        drmBundle.putByteArray(fj4.p, keySetId);
                    }
                    localBundle.putBundle(drmKey, drmBundle);
                }
                zi4 adsConfiguration = localConfiguration.d;
                if (adsConfiguration != null) {
                    String adsKey = ij4.m;
                    Bundle adsBundle = new Bundle();
                    adsBundle.putParcelable(zi4.b, adsConfiguration.a);
                    localBundle.putBundle(adsKey, adsBundle);
                }
                // Empty stream-key and subtitle lists are left out, and fromBundle maps an absent
                // list to ImmutableArray.EMPTY.
                if (!streamKeys.isEmpty()) {
                    localBundle.putParcelableArrayList(ij4.n, ProfileBuilder.toParcelableList(streamKeys, new ParcelableConverter((byte) 9)));
                }
                String customCacheKey = localConfiguration.f;
                if (customCacheKey != null) {
                    localBundle.putString(ij4.o, customCacheKey);
                }
                if (!subtitleConfigurations.isEmpty()) {
                    localBundle.putParcelableArrayList(ij4.p, ProfileBuilder.toParcelableList(subtitleConfigurations, new ParcelableConverter((byte) 10)));
                }
                long imageDurationMs = localConfiguration.i;
                // The sentinel duration is left out and restored by fromBundle's matching default.
                if (imageDurationMs != -9223372036854775807L) {
                    localBundle.putLong(ij4.q, imageDurationMs);
                }
                bundle.putBundle(FIELD_LOCAL_CONFIGURATION, localBundle);
            }
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackMediaItem)) {
            return false;
        }
        PlaybackMediaItem playbackMediaItem = (PlaybackMediaItem) obj;
        // Compares all six parts; localConfiguration may be null, so it goes through
        // Objects.equals.
        return j$.util.Objects.equals(this.mediaId, playbackMediaItem.mediaId) && this.clippingConfiguration.equals(playbackMediaItem.clippingConfiguration) && j$.util.Objects.equals(this.localConfiguration, playbackMediaItem.localConfiguration) && this.liveConfiguration.equals(playbackMediaItem.liveConfiguration) && j$.util.Objects.equals(this.mediaMetadata, playbackMediaItem.mediaMetadata) && j$.util.Objects.equals(this.requestMetadata, playbackMediaItem.requestMetadata);
    }

    @Override
    public final int hashCode() {
        // Combines the same six parts as equals in a multiply-by-31 chain, using 0 for a null
        // local configuration, so equal items hash equally.
        int iHashCode = this.mediaId.hashCode() * 31;
        ij4 localConfiguration = this.localConfiguration;
        return ((((((((iHashCode + (localConfiguration != null ? localConfiguration.hashCode() : 0)) * 31) + this.liveConfiguration.hashCode()) * 31) + this.clippingConfiguration.hashCode()) * 31) + this.mediaMetadata.hashCode()) * 31) + this.requestMetadata.hashCode();
    }
}
