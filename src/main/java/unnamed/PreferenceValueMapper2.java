/*
 * Maps values for playback and interface preference settings, and the kind byte selects one of
 * thirty branches in a single switch. Some kinds read one setting out of AppPreferences. Others
 * turn an HdrOverride, PlaybackMode or ThemeColors2 into its stored integer number, or turn the
 * number back into the value. Two kinds format a Long as text, using Android string resources from
 * the application context. Conversions to a number map UNRECOGNIZED to 0, and reading back an
 * HdrOverride number that forNumber does not resolve falls back to HDR_OVERRIDE_AUTO.
 */
package unnamed;

import com.github.solridex.wholphin.R;
import com.github.solridex.wholphin.WholphinApplication;
import com.github.solridex.wholphin.preferences.AppPreferences;

import java.util.List;

public final class PreferenceValueMapper2 implements PlayAction {
    // Selects which preference read or conversion apply performs.
    public final byte kind;

    public PreferenceValueMapper2(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.PlayAction
    public final Object apply(Object obj) {
        byte kind = this.kind;
        String string = null;
        // These locals are shared by several cases. unit is the result of kinds 27 and 28,
        // hdrOverride is the fallback for unresolved numbers, and hdrOverride2 is the value that
        // maps to 0.
        Unit unit = Unit.INSTANCE;
        HdrOverride hdrOverride = HdrOverride.HDR_OVERRIDE_AUTO;
        HdrOverride hdrOverride2 = HdrOverride.UNRECOGNIZED;
        switch (kind) {
            case 0:
                HdrOverride hdrOverride3 = (HdrOverride) obj;
                hdrOverride3.getClass();
                // UNRECOGNIZED is checked first and turned into 0 without asking it for a number;
                // every other value returns its getNumber result. Kinds 4, 7, 12 and 15 repeat
                // this conversion.
                return Integer.valueOf(hdrOverride3 == hdrOverride2 ? 0 : hdrOverride3.getNumber());
            case 1:
                Long l = (Long) obj;
                if (l != null) {
                    WholphinApplication wholphinApplication = WholphinApplication.instance;
                    // A null Long yields null. Otherwise the value is narrowed to int and used
                    // both to pick the plural form and as the format argument, so 5 selects the
                    // form for quantity 5 and is formatted as 5.
                    string = ContextHolder.context().getResources().getQuantityString(R.plurals.seconds, (int) l.longValue(), Integer.valueOf((int) l.longValue()));
                }
                return string;
            case 2:
                AppPreferences appPreferences = (AppPreferences) obj;
                appPreferences.getClass();
                // The getClass call on the value that was read throws NullPointerException if the
                // getter returned null. Kinds 5, 9, 13, 16, 17, 23 and 26 do the same for their
                // settings.
                HdrOverride hdr10Override = appPreferences.getPlaybackPreferences().getOverrides().getHdr10Override();
                hdr10Override.getClass();
                return hdr10Override;
            case 3:
                HdrOverride forNumber = HdrOverride.forNumber((Integer) obj);
                // When forNumber returns null, HDR_OVERRIDE_AUTO is returned instead. Kinds 6, 11
                // and 14 share this fallback.
                return forNumber != null ? forNumber : hdrOverride;
            case 4:
                HdrOverride hdrOverride4 = (HdrOverride) obj;
                hdrOverride4.getClass();
                return Integer.valueOf(hdrOverride4 == hdrOverride2 ? 0 : hdrOverride4.getNumber());
            case 5:
                AppPreferences appPreferences2 = (AppPreferences) obj;
                appPreferences2.getClass();
                HdrOverride hdr10PlusOverride = appPreferences2.getPlaybackPreferences().getOverrides().getHdr10PlusOverride();
                hdr10PlusOverride.getClass();
                return hdr10PlusOverride;
            case 6:
                HdrOverride forNumber2 = HdrOverride.forNumber((Integer) obj);
                return forNumber2 != null ? forNumber2 : hdrOverride;
            case 7:
                HdrOverride hdrOverride5 = (HdrOverride) obj;
                hdrOverride5.getClass();
                return Integer.valueOf(hdrOverride5 == hdrOverride2 ? 0 : hdrOverride5.getNumber());
            case 8:
                PlaybackMode playbackMode = (PlaybackMode) obj;
                playbackMode.getClass();
                // PlaybackMode follows the same rule, with UNRECOGNIZED becoming 0.
                return Integer.valueOf(playbackMode == PlaybackMode.UNRECOGNIZED ? 0 : playbackMode.getNumber());
            case 9:
                AppPreferences appPreferences3 = (AppPreferences) obj;
                appPreferences3.getClass();
                HdrOverride doviProfile5Override = appPreferences3.getPlaybackPreferences().getOverrides().getDoviProfile5Override();
                doviProfile5Override.getClass();
                return doviProfile5Override;
            case 10:
                AppPreferences appPreferences4 = (AppPreferences) obj;
                appPreferences4.getClass();
                // The timeout is returned as read, without the getClass check that most reads in
                // this switch apply; kind 19 does the same for cinema mode.
                return appPreferences4.getPlaybackPreferences().getControllerTimeoutMs();
            case 11:
                HdrOverride forNumber3 = HdrOverride.forNumber((Integer) obj);
                return forNumber3 != null ? forNumber3 : hdrOverride;
            case 12:
                HdrOverride hdrOverride6 = (HdrOverride) obj;
                hdrOverride6.getClass();
                return Integer.valueOf(hdrOverride6 == hdrOverride2 ? 0 : hdrOverride6.getNumber());
            case 13:
                AppPreferences appPreferences5 = (AppPreferences) obj;
                appPreferences5.getClass();
                HdrOverride doviProfile7Override = appPreferences5.getPlaybackPreferences().getOverrides().getDoviProfile7Override();
                doviProfile7Override.getClass();
                return doviProfile7Override;
            case 14:
                HdrOverride forNumber4 = HdrOverride.forNumber((Integer) obj);
                return forNumber4 != null ? forNumber4 : hdrOverride;
            case 15:
                HdrOverride hdrOverride7 = (HdrOverride) obj;
                hdrOverride7.getClass();
                return Integer.valueOf(hdrOverride7 == hdrOverride2 ? 0 : hdrOverride7.getNumber());
            case 16:
                AppPreferences appPreferences6 = (AppPreferences) obj;
                appPreferences6.getClass();
                HdrOverride doviProfile8Override = appPreferences6.getPlaybackPreferences().getOverrides().getDoviProfile8Override();
                doviProfile8Override.getClass();
                return doviProfile8Override;
            case 17:
                AppPreferences appPreferences7 = (AppPreferences) obj;
                appPreferences7.getClass();
                PlaybackMode skipPreviews = appPreferences7.getPlaybackPreferences().getSkipPreviews();
                skipPreviews.getClass();
                return skipPreviews;
            case 18:
                AppPreferences appPreferences8 = (AppPreferences) obj;
                appPreferences8.getClass();
                return Boolean.valueOf(appPreferences8.getPlaybackPreferences().getOverrides().getDecodeAv1());
            case 19:
                AppPreferences appPreferences9 = (AppPreferences) obj;
                appPreferences9.getClass();
                return appPreferences9.getPlaybackPreferences().getCinemaMode();
            case 20:
                AppPreferences appPreferences10 = (AppPreferences) obj;
                appPreferences10.getClass();
                return Boolean.valueOf(appPreferences10.getInterfacePreferences().getRememberSelectedTab());
            case 21:
                ThemeColors2 forNumber6 = ThemeColors2.forNumber((Integer) obj);
                // Unlike the HdrOverride reverse mapping there is no fallback here. If forNumber
                // returns null, the getClass call throws NullPointerException.
                forNumber6.getClass();
                return forNumber6;
            case 22:
                ThemeColors2 themeColors2 = (ThemeColors2) obj;
                themeColors2.getClass();
                return Integer.valueOf(themeColors2 == ThemeColors2.UNRECOGNIZED ? 0 : themeColors2.getNumber());
            case 23:
                AppPreferences appPreferences11 = (AppPreferences) obj;
                appPreferences11.getClass();
                ThemeColors2 appThemeColors = appPreferences11.getInterfacePreferences().getAppThemeColors();
                appThemeColors.getClass();
                return appThemeColors;
            case 24:
                AppPreferences appPreferences12 = (AppPreferences) obj;
                appPreferences12.getClass();
                return Boolean.valueOf(appPreferences12.getInterfacePreferences().getShowLogos());
            case 25:
                Long l2 = (Long) obj;
                if (l2 != null) {
                    WholphinApplication wholphinApplication2 = WholphinApplication.instance;
                    // Milliseconds are divided by 1000.0 before formatting, so 1500 becomes 1.5; a
                    // null Long yields null.
                    string = ContextHolder.context().getString(R.string.decimal_seconds, Double.valueOf(l2.longValue() / 1000.0d));
                }
                return string;
            case 26:
                AppPreferences appPreferences13 = (AppPreferences) obj;
                appPreferences13.getClass();
                List<DisplayToggle> displayTogglesList = appPreferences13.getInterfacePreferences().getDisplayTogglesList();
                displayTogglesList.getClass();
                return displayTogglesList;
            case 27:
                ((AppPreferences) obj).getClass();
                return unit;
            case 28:
                ((AppPreferences) obj).getClass();
                return unit;
            default:
                // Any kind not listed above, including values above 28 and negative bytes, turns
                // an Integer into a PlaybackMode. There is no fallback: if forNumber returns null,
                // getClass throws NullPointerException.
                PlaybackMode forNumber7 = PlaybackMode.forNumber((Integer) obj);
                forNumber7.getClass();
                return forNumber7;
        }
    }
}
