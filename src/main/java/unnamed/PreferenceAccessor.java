/*
 * Bundles many small preference conversions into one Action. The kind byte, fixed at construction,
 * picks the branch that apply runs. There are five kinds of branch: reading one setting from
 * AppPreferences, turning an int into an enum with fromNumber, turning an enum into its number,
 * formatting a nullable Long as a String, and returning Unit after only a null check. The input
 * must match the type the branch casts to, or a ClassCastException is thrown. A null where
 * getClass() is called throws NullPointerException.
 */
package unnamed;

import com.github.solridex.wholphin.WholphinApplication;
import com.github.solridex.wholphin.preferences.AppPreferences;

public final class PreferenceAccessor implements Action {
    /**
     * Branch selector: values 0 to 28 have their own cases, and any other value falls to default,
     * which behaves like case 6.
     */
    public final byte kind;

    public PreferenceAccessor(byte b) {
        this.kind = b;
    }

    public final Object apply(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Shared Integer 0, returned for UNRECOGNIZED by the enum-to-number branches 3, 8, 11, 13,
        // 15 and 26.
        Object obj2 = Integer.valueOf(0);
        switch (this.kind) {
            case 0:
                AppPreferences appPreferences = (AppPreferences) obj;
                appPreferences.getClass();
                return Boolean.valueOf(appPreferences.getAutoCheckForUpdates());
            case 1:
                AppPreferences appPreferences2 = (AppPreferences) obj;
                appPreferences2.getClass();
                String updateUrl = appPreferences2.getUpdateUrl();
                // The URL is null-checked after it is read, so a missing value throws here instead
                // of reaching the caller.
                updateUrl.getClass();
                return updateUrl;
            case 2:
                AppPreferences appPreferences3 = (AppPreferences) obj;
                appPreferences3.getClass();
                // seekBarSteps is widened to Long; for example, 10 becomes 10L.
                return Long.valueOf((long) appPreferences3.getPlaybackPreferences().getSeekBarSteps());
            case 3:
                PlaybackMode playbackMode = (PlaybackMode) obj;
                playbackMode.getClass();
                // Example: a mode whose getNumber() is 2 yields Integer 2, while UNRECOGNIZED
                // yields Integer 0 without getNumber() being called.
                PlaybackMode playbackMode2 = PlaybackMode.UNRECOGNIZED;
                Object obj3 = obj2;
                if (playbackMode != playbackMode2) {
                    obj3 = Integer.valueOf(playbackMode.getNumber());
                }
                return obj3;
            case 4:
                // Reverses case 3: the Integer is unboxed and converted by
                // PlaybackMode.fromNumber. A null Integer throws on unboxing, and a null result
                // from fromNumber throws at getClass().
                PlaybackMode fromNumber = PlaybackMode.fromNumber(((Integer) obj).intValue());
                fromNumber.getClass();
                return fromNumber;
            case 5:
                AppPreferences appPreferences4 = (AppPreferences) obj;
                appPreferences4.getClass();
                PlaybackMode skipRecaps = appPreferences4.getPlaybackPreferences().getSkipRecaps();
                skipRecaps.getClass();
                return skipRecaps;
            case 6:
                Long l = (Long) obj;
                // Example: 42L becomes "42", and null passes through as null.
                return l != null ? String.valueOf(l.longValue()) : null;
            case 7:
                // Same number-to-enum pattern as case 4, for DpadSeekMode; cases 10, 14 and 25
                // repeat it for their own enums.
                DpadSeekMode fromNumber2 = DpadSeekMode.fromNumber(((Integer) obj).intValue());
                fromNumber2.getClass();
                return fromNumber2;
            case 8:
                DpadSeekMode dpadSeekMode = (DpadSeekMode) obj;
                dpadSeekMode.getClass();
                DpadSeekMode dpadSeekMode2 = DpadSeekMode.UNRECOGNIZED;
                Object obj4 = obj2;
                // Same UNRECOGNIZED-to-0 rule as case 3, applied to DpadSeekMode.
                if (dpadSeekMode != dpadSeekMode2) {
                    obj4 = Integer.valueOf(dpadSeekMode.getNumber());
                }
                return obj4;
            case 9:
                AppPreferences appPreferences5 = (AppPreferences) obj;
                appPreferences5.getClass();
                DpadSeekMode dpadSeekMode3 = appPreferences5.getPlaybackPreferences().getDpadSeekMode();
                dpadSeekMode3.getClass();
                return dpadSeekMode3;
            case 10:
                ContentScale fromNumber3 = ContentScale.fromNumber(((Integer) obj).intValue());
                fromNumber3.getClass();
                return fromNumber3;
            case 11:
                ContentScale contentScale = (ContentScale) obj;
                contentScale.getClass();
                ContentScale contentScale2 = ContentScale.UNRECOGNIZED;
                Object obj5 = obj2;
                if (contentScale != contentScale2) {
                    obj5 = Integer.valueOf(contentScale.getNumber());
                }
                return obj5;
            case 12:
                AppPreferences appPreferences6 = (AppPreferences) obj;
                appPreferences6.getClass();
                ContentScale globalContentScale = appPreferences6.getPlaybackPreferences().getGlobalContentScale();
                globalContentScale.getClass();
                return globalContentScale;
            case 13:
                PlaybackMode playbackMode3 = (PlaybackMode) obj;
                playbackMode3.getClass();
                PlaybackMode playbackMode4 = PlaybackMode.UNRECOGNIZED;
                Object obj6 = obj2;
                if (playbackMode3 != playbackMode4) {
                    obj6 = Integer.valueOf(playbackMode3.getNumber());
                }
                return obj6;
            case 14:
                EnabledState fromNumber4 = EnabledState.fromNumber(((Integer) obj).intValue());
                fromNumber4.getClass();
                return fromNumber4;
            case 15:
                EnabledState enabledState = (EnabledState) obj;
                enabledState.getClass();
                EnabledState enabledState2 = EnabledState.UNRECOGNIZED;
                Object obj7 = obj2;
                if (enabledState != enabledState2) {
                    obj7 = Integer.valueOf(enabledState.getNumber());
                }
                return obj7;
            case 16:
                AppPreferences appPreferences7 = (AppPreferences) obj;
                appPreferences7.getClass();
                // maxItemsPerRow is widened to Long, as in case 2.
                return Long.valueOf((long) appPreferences7.getHomePagePreferences().getMaxItemsPerRow());
            case 17:
                AppPreferences appPreferences8 = (AppPreferences) obj;
                appPreferences8.getClass();
                // Reads a nested value: playback preferences, then their overrides, then the media
                // extensions state, which must not be null.
                EnabledState mediaExtensionsEnabled = appPreferences8.getPlaybackPreferences().getOverrides().getMediaExtensionsEnabled();
                mediaExtensionsEnabled.getClass();
                return mediaExtensionsEnabled;
            case 18:
                ((AppPreferences) obj).getClass();
                return unit;
            case 19:
                ((AppPreferences) obj).getClass();
                return unit;
            case 20:
                AppPreferences appPreferences9 = (AppPreferences) obj;
                appPreferences9.getClass();
                PlaybackMode skipIntros = appPreferences9.getPlaybackPreferences().getSkipIntros();
                skipIntros.getClass();
                return skipIntros;
            case 21:
                ((AppPreferences) obj).getClass();
                return unit;
            case 22:
                AppPreferences appPreferences10 = (AppPreferences) obj;
                appPreferences10.getClass();
                WholphinApplication wholphinApplication = WholphinApplication.instance;
                // Uses the AppPreferences argument only for its null check. The result is the
                // boolean "acra.enable", read from the store that MediaUtils.getAppPreferences
                // returns for ContextHolder's context, with true passed as the default.
                return Boolean.valueOf(MediaUtils.getAppPreferences(ContextHolder.getContext()).getBoolean("acra.enable", true));
            case 23:
                ((AppPreferences) obj).getClass();
                return unit;
            case 24:
                AppPreferences appPreferences11 = (AppPreferences) obj;
                appPreferences11.getClass();
                return Boolean.valueOf(appPreferences11.getInterfacePreferences().getNavDrawerSwitchOnFocus());
            case 25:
                PostPlaybackAction fromNumber5 = PostPlaybackAction.fromNumber(((Integer) obj).intValue());
                fromNumber5.getClass();
                return fromNumber5;
            case 26:
                PostPlaybackAction postPlaybackAction = (PostPlaybackAction) obj;
                postPlaybackAction.getClass();
                PostPlaybackAction postPlaybackAction2 = PostPlaybackAction.UNRECOGNIZED;
                Object obj8 = obj2;
                if (postPlaybackAction != postPlaybackAction2) {
                    obj8 = Integer.valueOf(postPlaybackAction.getNumber());
                }
                return obj8;
            case 27:
                AppPreferences appPreferences12 = (AppPreferences) obj;
                appPreferences12.getClass();
                PostPlaybackAction showNextUpWhen = appPreferences12.getPlaybackPreferences().getShowNextUpWhen();
                showNextUpWhen.getClass();
                return showNextUpWhen;
            case 28:
                AppPreferences appPreferences13 = (AppPreferences) obj;
                appPreferences13.getClass();
                return Boolean.valueOf(appPreferences13.getInterfacePreferences().getShowClock());
            default:
                // Same Long-to-String conversion as case 6: a value becomes its decimal text and
                // null stays null.
                Long l2 = (Long) obj;
                return l2 != null ? String.valueOf(l2.longValue()) : null;
        }
    }
}
