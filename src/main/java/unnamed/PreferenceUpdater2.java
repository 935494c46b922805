/*
 * Two-argument function whose behavior is chosen by the operation byte fixed at construction. Many
 * operations only cast their arguments and return yj8.a; a wrong type gives a ClassCastException
 * and a null a NullPointerException. The others do real work: rebuilding an AppPreferences message
 * with one experimental flag changed, checking whether a setting can be turned on, comparing
 * values, or extracting a row and column pair, a span size or an extras map. Any byte outside the
 * listed cases, such as 29 or a negative value, falls to the default branch, which expects a
 * composer.
 */
package unnamed;

import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.preferences.ExperimentalPreferences;
import com.github.solridex.wholphin.preferences.PlaybackOverrides;

import java.util.Map;

import org.jellyfin.sdk.model.api.MediaSourceInfo;

public final class PreferenceUpdater2 implements jr2 {
    /**
     * Selects the switch case in n; it does not change after construction.
     */
    public final byte operation;

    public PreferenceUpdater2(byte b) {
        this.operation = b;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        byte b = this.operation;
        yj8 unit = yj8.a;
        switch (b) {
            // Cases 0 and 17 share this body, as do 14 and 18 further down. Cases 1 and 2, 12 and
            // 13, and 19 to 21 are written separately but do the same thing.
            case 0:
            case 17:
                ((Integer) p1).intValue();
                ((EpisodeItem) p2).getClass();
                // Returns the shared yj8.a object; p1 is unboxed, which throws on null, and p2 is
                // null-checked.
                return unit;
            case 1:
                ((Integer) p1).intValue();
                ((Dispatcher) p2).getClass();
                return unit;
            case 2:
                ((Integer) p1).intValue();
                ((Dispatcher) p2).getClass();
                return unit;
            case 3:
                EpisodeItem episodeItem = (EpisodeItem) p1;
                ((Boolean) p2).booleanValue();
                episodeItem.getClass();
                return unit;
            case 4:
                // Copy and modify: the AppPreferences is turned into a builder, and its
                // experimental preferences into a second builder. The flag is written, then the
                // inner message is rebuilt and set back before the outer one is built.
                com.google.protobuf.j0 prefs = (AppPreferences) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                prefs.getClass();
                AppPreferencesBuilder builder = (AppPreferencesBuilder) prefs.toBuilder();
                ExperimentalPreferencesBuilder experimentalBuilder = (ExperimentalPreferencesBuilder) builder.getExperimentalPreferences().toBuilder();
                // copyOnWrite is called before the static apply method writes to
                // experimentalBuilder.instance directly, so the write lands on the builder's own
                // copy rather than on the message it was created from.
                experimentalBuilder.copyOnWrite();
                ExperimentalPreferences.applyConvertDolbyVisionProfile7((ExperimentalPreferences) experimentalBuilder.instance, booleanValue);
                builder.setExperimentalPreferences((ExperimentalPreferences) experimentalBuilder.build());
                return (AppPreferences) builder.build();
            case 5:
                com.google.protobuf.j0 prefs2 = (AppPreferences) p1;
                boolean booleanValue2 = ((Boolean) p2).booleanValue();
                prefs2.getClass();
                AppPreferencesBuilder builder2 = (AppPreferencesBuilder) prefs2.toBuilder();
                ExperimentalPreferencesBuilder experimentalBuilder2 = (ExperimentalPreferencesBuilder) builder2.getExperimentalPreferences().toBuilder();
                // Unlike the neighbouring cases, the flag is set through the builder's setToggle
                // method instead of a static apply call, so no explicit copyOnWrite appears here.
                experimentalBuilder2.setToggle(booleanValue2);
                builder2.setExperimentalPreferences((ExperimentalPreferences) experimentalBuilder2.build());
                return (AppPreferences) builder2.build();
            case 6:
                // Validation rather than update: for the requested boolean it returns either an
                // Unavailable with a reason or Available.INSTANCE.
                AppPreferences appPreferences = (AppPreferences) p1;
                boolean booleanValue3 = ((Boolean) p2).booleanValue();
                appPreferences.getClass();
                PlaybackOverrides overrides = appPreferences.getPlaybackPreferences().getOverrides();
                // Checks run only when enabling; turning the setting off is always Available.
                // Missing AC3 support is checked before forced stereo downmix, so when both
                // conditions hold the AC3 message is returned.
                if (booleanValue3) {
                    if (!overrides.getAc3Supported()) {
                        return new Unavailable("AC3 support is not enabled");
                    }
                    if (overrides.getDownmixStereo()) {
                        return new Unavailable("Always downmixing to stereo");
                    }
                }
                return Available.INSTANCE;
            case 7:
                com.google.protobuf.j0 prefs3 = (AppPreferences) p1;
                boolean booleanValue4 = ((Boolean) p2).booleanValue();
                prefs3.getClass();
                AppPreferencesBuilder builder3 = (AppPreferencesBuilder) prefs3.toBuilder();
                ExperimentalPreferencesBuilder experimentalBuilder3 = (ExperimentalPreferencesBuilder) builder3.getExperimentalPreferences().toBuilder();
                experimentalBuilder3.copyOnWrite();
                ExperimentalPreferences.applyDisableAudioOffload((ExperimentalPreferences) experimentalBuilder3.instance, booleanValue4);
                builder3.setExperimentalPreferences((ExperimentalPreferences) experimentalBuilder3.build());
                return (AppPreferences) builder3.build();
            case 8:
                com.google.protobuf.j0 prefs4 = (AppPreferences) p1;
                boolean booleanValue5 = ((Boolean) p2).booleanValue();
                prefs4.getClass();
                AppPreferencesBuilder builder4 = (AppPreferencesBuilder) prefs4.toBuilder();
                ExperimentalPreferencesBuilder experimentalBuilder4 = (ExperimentalPreferencesBuilder) builder4.getExperimentalPreferences().toBuilder();
                experimentalBuilder4.copyOnWrite();
                ExperimentalPreferences.applyEnabled((ExperimentalPreferences) experimentalBuilder4.instance, booleanValue5);
                builder4.setExperimentalPreferences((ExperimentalPreferences) experimentalBuilder4.build());
                return (AppPreferences) builder4.build();
            case 9:
                com.google.protobuf.j0 prefs5 = (AppPreferences) p1;
                boolean booleanValue6 = ((Boolean) p2).booleanValue();
                prefs5.getClass();
                AppPreferencesBuilder builder5 = (AppPreferencesBuilder) prefs5.toBuilder();
                ExperimentalPreferencesBuilder experimentalBuilder5 = (ExperimentalPreferencesBuilder) builder5.getExperimentalPreferences().toBuilder();
                experimentalBuilder5.copyOnWrite();
                ExperimentalPreferences.applyVideoTunnelingEnabled((ExperimentalPreferences) experimentalBuilder5.instance, booleanValue6);
                builder5.setExperimentalPreferences((ExperimentalPreferences) experimentalBuilder5.build());
                return (AppPreferences) builder5.build();
            case 10:
                com.google.protobuf.j0 prefs6 = (AppPreferences) p1;
                boolean booleanValue7 = ((Boolean) p2).booleanValue();
                prefs6.getClass();
                AppPreferencesBuilder builder6 = (AppPreferencesBuilder) prefs6.toBuilder();
                ExperimentalPreferencesBuilder experimentalBuilder6 = (ExperimentalPreferencesBuilder) builder6.getExperimentalPreferences().toBuilder();
                experimentalBuilder6.copyOnWrite();
                ExperimentalPreferences.applyPreferDolbyVisionOverHdr10Plus((ExperimentalPreferences) experimentalBuilder6.instance, booleanValue7);
                builder6.setExperimentalPreferences((ExperimentalPreferences) experimentalBuilder6.build());
                return (AppPreferences) builder6.build();
            case 11:
                // Compares the two arguments with EqualityUtil.isEqual and boxes the result.
                return Boolean.valueOf(EqualityUtil.isEqual(p1, p2));
            case 12:
                ((Integer) p1).intValue();
                ((Genre) p2).getClass();
                return unit;
            case 13:
                ((Integer) p1).intValue();
                ((Genre) p2).getClass();
                return unit;
            case 14:
            case 18:
                ((Integer) p1).getClass();
                ((Integer) p2).getClass();
                return unit;
            case 15:
                EpisodeItem episodeItem2 = (EpisodeItem) p1;
                MediaSourceInfo mediaSourceInfo = (MediaSourceInfo) p2;
                // Both arguments must be non-null; nothing else is done with them.
                episodeItem2.getClass();
                mediaSourceInfo.getClass();
                return unit;
            case 16:
                IntIndex intIndex0 = (IntIndex) p1;
                QueueEntry queueEntry = (QueueEntry) p2;
                intIndex0.getClass();
                queueEntry.getClass();
                return unit;
            case 19:
                IntIndex intIndex = (IntIndex) p1;
                EpisodeItem episodeItem3 = (EpisodeItem) p2;
                intIndex.getClass();
                episodeItem3.getClass();
                return unit;
            case 20:
                IntIndex intIndex2 = (IntIndex) p1;
                EpisodeItem episodeItem4 = (EpisodeItem) p2;
                intIndex2.getClass();
                episodeItem4.getClass();
                return unit;
            case 21:
                IntIndex intIndex3 = (IntIndex) p1;
                EpisodeItem episodeItem5 = (EpisodeItem) p2;
                intIndex3.getClass();
                episodeItem5.getClass();
                return unit;
            case 22:
                ((Integer) p1).intValue();
                ValueHolder valueHolder = (ValueHolder) p2;
                valueHolder.getClass();
                // Returns the holder's stored value; the Integer in p1 is only unboxed, so a null
                // there throws.
                return valueHolder.value;
            case 23:
                // Constant result of 1 as a Long, whatever the arguments.
                return 1L;
            case 24:
                SpanScope spanScope = (SpanScope) p1;
                ((Integer) p2).getClass();
                // Every index gets the same span of 1; p1 is cast but not otherwise used.
                return new SpanSize(1L);
            case 25:
                ListSpec2 listSpec2 = (ListSpec2) p1;
                IndexedEntry indexedEntry = (IndexedEntry) p2;
                // Packs the entry's row and column, in that order, into a list through
                // CollectionUtils2.listOfItems; the ListSpec2 argument is only cast. Cases 26 and
                // 27 do the same for another IndexedEntry and for an IndexedCell.
                return CollectionUtils2.listOfItems(new Integer[]{indexedEntry.getRow(), indexedEntry.getColumn()});
            case 26:
                ListSpec2 listSpec22 = (ListSpec2) p1;
                IndexedEntry indexedEntry2 = (IndexedEntry) p2;
                return CollectionUtils2.listOfItems(new Integer[]{indexedEntry2.getRow(), indexedEntry2.getColumn()});
            case 27:
                ListSpec2 listSpec23 = (ListSpec2) p1;
                IndexedCell indexedCell = (IndexedCell) p2;
                return CollectionUtils2.listOfItems(new Integer[]{indexedCell.getRow(), indexedCell.getColumn()});
            case 28:
                ListSpec2 listSpec24 = (ListSpec2) p1;
                Map extras = ((ExtrasHolder) p2).getExtras();
                // An empty extras map is reported as null, so callers get either null or a map
                // with at least one entry.
                if (!extras.isEmpty()) {
                    return extras;
                }
                return null;
            default:
                ls2 composer = (ls2) p1;
                ((Integer) p2).getClass();
                // Builds an IndexState starting at 0 between composer.f0 with a fixed constant and
                // composer.r(false); a new IndexState is created on every call.
                composer.f0(-25408333);
                IndexState indexState = new IndexState(0);
                composer.r(false);
                return indexState;
        }
    }
}
