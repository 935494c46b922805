/*
 * One Parcelable.Creator serving many parcelable types, picked by the kind byte fixed at
 * construction. createFromParcel switches on kind and reads that type's fields, and newArray
 * switches the same way to allocate a matching typed array. Kinds 0 to 28 have their own cases,
 * and any other value falls to the PairParcel default in both methods. Parcel data is positional,
 * so every case must read fields in exactly the order they were written. Kinds 12 and 13 rebuild a
 * compat media description from a platform one, taking the media URI out of the extras when it is
 * stored there.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;
import java.util.Objects;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Not validated: a negative or out-of-range value selects the PairParcel case. The same value
     * drives both methods, so the arrays match the objects created.
     */
    public final byte kind;

    public ParcelCreator(byte b) {
        this.kind = b;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte b = this.kind;
        Object obj = null;
        switch (b) {
            case 0: {
                int resultCode = parcel.readInt();
                Intent intent = null;
                // The result code comes first, then an int flag; nonzero means a parceled Intent
                // follows, and zero leaves the intent null.
                if (parcel.readInt() != 0) {
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentHolder(intent, resultCode);
            }
            case 1: {
                FlagParcel parcelable = new FlagParcel(parcel);
                // The trailing byte is read after the FlagParcel constructor has read from the
                // parcel, and any nonzero byte becomes true.
                parcelable.flag = parcel.readByte() != 0;
                return parcelable;
            }
            case 2:
                return new RatingParcel(parcel);
            case 3:
                return new PlaybackParcel(parcel);
            case 4:
                return new IntParcel(parcel.readInt());
            case 5:
                return new TrackParcel(parcel);
            case 6:
                return new ChapterParcel(parcel);
            case 7: {
                ArtistParcel artist = new ArtistParcel();
                // Name precedes number in the parcel.
                artist.name = parcel.readString();
                artist.number = parcel.readInt();
                return artist;
            }
            case 8: {
                PlaylistParcel playlist = new PlaylistParcel();
                // These defaults are all overwritten below. The reads then run in a fixed order:
                // active ids, added ids, ratings, index, label, keys, playbacks and artists.
                playlist.label = null;
                playlist.keys = new ArrayList<>();
                playlist.playbacks = new ArrayList<>();
                playlist.activeIds = parcel.createStringArrayList();
                playlist.addedIds = parcel.createStringArrayList();
                // Ratings come back as a typed array, while the other collections are read as
                // lists.
                playlist.ratings = parcel.createTypedArray(RatingParcel.CREATOR);
                playlist.index = parcel.readInt();
                playlist.label = parcel.readString();
                playlist.keys = parcel.createStringArrayList();
                playlist.playbacks = parcel.createTypedArrayList(PlaybackParcel.CREATOR);
                playlist.artists = parcel.createTypedArrayList(ArtistParcel.CREATOR);
                return playlist;
            }
            case 9:
                return new ActionParcel(parcel);
            case 10: {
                Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                // Arguments evaluate left to right, so the parcel holds the sender, the intent,
                // then two ints. A null sender throws NullPointerException, while a null intent is
                // passed through.
                return new ReceiverParcel((IntentSender) Objects.requireNonNull(sender), (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 11:
                return new MediaBrowserCompat$MediaItem(parcel);
            case 12: {
                // Each field of the platform description is copied out so the compat object can be
                // rebuilt from it.
                MediaDescription mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                String mediaId = mediaDescription.getMediaId();
                CharSequence title = mediaDescription.getTitle();
                CharSequence subtitle = mediaDescription.getSubtitle();
                CharSequence description = mediaDescription.getDescription();
                Bitmap iconBitmap = mediaDescription.getIconBitmap();
                Uri iconUri = mediaDescription.getIconUri();
                Bundle extras = BundleHelper.prepare(mediaDescription.getExtras());
                Bundle bundle = null;
                Uri uri = null;
                if (extras != null) {
                    try {
                        // The Bundle copy constructor gives a separate bundle, so the removals
                        // below leave the extras that were read unchanged.
                        Bundle copy = new Bundle(extras);
                        // The media URI may travel inside the extras under this key instead of in
                        // the description's own URI field.
                        Uri mediaUri = (Uri) copy.getParcelable("android.support.v4.media.description.MEDIA_URI");
                        if (mediaUri != null) {
                            // A bundle holding only the URI and the null flag stands for no extras
                            if (!copy.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                                    || copy.size() != 2) {
                                // Otherwise both marker keys are stripped, so a bundle of
                                // MEDIA_URI plus x becomes just x.
                                copy.remove("android.support.v4.media.description.MEDIA_URI");
                                copy.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                                bundle = copy;
                            }
                        } else {
                            // Without an embedded URI, the whole copy is kept as the extras.
                            bundle = copy;
                        }
                        uri = mediaUri;
                    } catch (RuntimeException e) {
                        ComposeUiHelpers.logWarningWithThrowable("MediaDescriptionCompat", "Failed to parse extras", e);
                        bundle = null;
                    }
                }
                // Reached when the extras held no URI or parsing failed; the platform
                // description's own media URI is used.
                if (uri == null) {
                    uri = mediaDescription.getMediaUri();
                }
                DescriptionCompat mediaDescriptionCompat2 = new DescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, bundle, uri);
                // The compat object keeps a reference to the platform description it was built
                // from.
                mediaDescriptionCompat2.platformDescription = mediaDescription;
                return mediaDescriptionCompat2;
            }
            case 13: {
                // Same unpacking as case 12, but through helper classes, with no copy made here
                // and no try/catch, so an exception while reading the extras reaches the caller.
                Object mediaDescription2 = MediaDescription.CREATOR.createFromParcel(parcel);
                if (mediaDescription2 == null) {
                    // A null platform description yields a null result instead of an empty compat
                    // object.
                    return null;
                }
                MediaDescription mediaDescription3 = (MediaDescription) mediaDescription2;
                String mediaId2 = MediaDescriptionHelper.getMediaId(mediaDescription3);
                CharSequence title2 = MediaDescriptionHelper.getTitle(mediaDescription3);
                CharSequence subtitle2 = MediaDescriptionHelper.getSubtitle(mediaDescription3);
                CharSequence description2 = MediaDescriptionHelper.getDescription(mediaDescription3);
                Bitmap iconBitmap2 = MediaDescriptionHelper.getIconBitmap(mediaDescription3);
                Uri iconUri2 = MediaDescriptionHelper.getIconUri(mediaDescription3);
                Bundle extras2 = MediaDescriptionHelper.getExtras(mediaDescription3);
                if (extras2 != null) {
                    extras2 = CollectionArrays.prepareBundle(extras2);
                }
                if (extras2 != null) {
                    obj = extras2.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                if (obj != null) {
                    // Same rule as case 12: MEDIA_URI with NULL_BUNDLE_FLAG alone gives null
                    // extras, while MEDIA_URI with x is reduced to x.
                    if (extras2.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && extras2.size() == 2) {
                        extras2 = null;
                    } else {
                        extras2.remove("android.support.v4.media.description.MEDIA_URI");
                        extras2.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                    }
                }
                Uri mediaUri = (Uri) obj;
                if (mediaUri == null) {
                    // With no URI in the extras, IconUriHelper.fallbackUri supplies it from the
                    // platform description.
                    mediaUri = IconUriHelper.fallbackUri(mediaDescription3);
                }
                MediaDescriptionCompat mediaDescriptionCompat3 = new MediaDescriptionCompat(mediaId2, title2, subtitle2, description2, iconBitmap2, iconUri2, extras2, mediaUri);
                mediaDescriptionCompat3.B = mediaDescription3;
                return mediaDescriptionCompat3;
            }
            case 14:
                return new MetadataParcel(parcel);
            case 15:
                return new MediaMetadataCompat(parcel);
            case 16:
                return new SessionParcel(parcel);
            case 17:
                return new MediaSessionCompat$QueueItem(parcel);
            case 18:
                // A null token throws NullPointerException here, whereas case 19 passes on
                // whatever readParcelable returns.
                return new TokenParcel(Objects.requireNonNull((MediaSession.Token) parcel.readParcelable(null)), null);
            case 19:
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 20: {
                ValueParcel valueParcel = new ValueParcel(parcel);
                // The trailing int is read only after the ValueParcel constructor has read from
                // the parcel.
                valueParcel.value = parcel.readInt();
                return valueParcel;
            }
            case 21:
                return new ParcelImpl(parcel);
            case 22:
                return new FloatParcel(parcel.readFloat());
            case 23:
                return new GridState(parcel.readInt());
            case 24:
                return new LongParcel(parcel.readLong());
            case 25: {
                ParcelableVolumeInfo info = new ParcelableVolumeInfo();
                info.t = parcel.readInt();
                info.v = parcel.readInt();
                info.w = parcel.readInt();
                info.x = parcel.readInt();
                // Five ints are read in the order t, v, w, x, u, so u must also be the last one
                // written.
                info.u = parcel.readInt();
                return info;
            }
            case 26:
                return new BundleParcel(parcel);
            case 27:
                return new PlaybackStateCompat(parcel);
            case 28:
                return new ProgressParcel(parcel);
            default:
                // Any kind outside 0 to 28 reads an int followed by a float.
                return new PairParcel(parcel.readInt(), parcel.readFloat());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses the same kind-to-type mapping as createFromParcel; typed-array readers call this to
        // size the result before filling it.
        byte b = this.kind;
        switch (b) {
            case 0:
                return new IntentHolder[i];
            case 1:
                return new FlagParcel[i];
            case 2:
                return new RatingParcel[i];
            case 3:
                return new PlaybackParcel[i];
            case 4:
                return new IntParcel[i];
            case 5:
                return new TrackParcel[i];
            case 6:
                return new ChapterParcel[i];
            case 7:
                return new ArtistParcel[i];
            case 8:
                return new PlaylistParcel[i];
            case 9:
                return new ActionParcel[i];
            case 10:
                return new ReceiverParcel[i];
            case 11:
                return new MediaBrowserCompat$MediaItem[i];
            case 12:
                return new DescriptionCompat[i];
            case 13:
                return new MediaDescriptionCompat[i];
            case 14:
                return new MetadataParcel[i];
            case 15:
                return new MediaMetadataCompat[i];
            case 16:
                return new SessionParcel[i];
            case 17:
                return new MediaSessionCompat$QueueItem[i];
            case 18:
                return new TokenParcel[i];
            case 19:
                return new MediaSessionCompat$Token[i];
            case 20:
                return new ValueParcel[i];
            case 21:
                return new ParcelImpl[i];
            case 22:
                return new FloatParcel[i];
            case 23:
                return new GridState[i];
            case 24:
                return new LongParcel[i];
            case 25:
                return new ParcelableVolumeInfo[i];
            case 26:
                return new BundleParcel[i];
            case 27:
                return new PlaybackStateCompat[i];
            case 28:
                return new ProgressParcel[i];
            default:
                // Matches the PairParcel default of createFromParcel.
                return new PairParcel[i];
        }
    }
}
