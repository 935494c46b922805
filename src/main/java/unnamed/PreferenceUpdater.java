/*
 * A two-argument function whose behaviour is picked by the variant byte. Most variants take the
 * current AppPreferences and one new value, and return an updated AppPreferences. The innermost
 * section that owns the setting is turned into a builder, d() is called on it before a static
 * setter writes to its u object, and its a() result is set on the parent builder. This repeats
 * outward until the top-level a() is returned. Variants 0 and 17 also change state outside the
 * preferences. Variants 2 and 25 to 28 return without building anything.
 */
package unnamed;

import android.content.SharedPreferences;

import com.github.solridex.wholphin.WholphinApplication;
import com.github.solridex.wholphin.preferences.AdvancedPreferences;
import com.github.solridex.wholphin.preferences.AppPreferences;
import com.github.solridex.wholphin.preferences.HomePagePreferences;
import com.github.solridex.wholphin.preferences.InterfacePreferences;
import com.github.solridex.wholphin.preferences.LiveTvPreferences;
import com.github.solridex.wholphin.preferences.MpvOptions;
import com.github.solridex.wholphin.preferences.PlaybackPreferences;

import org.jellyfin.sdk.model.api.MediaSourceInfo;

public final class PreferenceUpdater implements jr2 {
    /**
     * Fixed at construction. Values 0 to 28 each select a branch of n, and any other value makes n
     * return null.
     */
    public final byte variant;

    @Override
    public final Object n(Object first, Object second) {
        byte variant = this.variant;
        // Shared result returned by variants 27 and 28.
        yj8 unit = yj8.a;
        switch (variant) {
            case 0: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                WholphinApplication application = WholphinApplication.instance;
                // The crash-report switch is also written to the app's SharedPreferences under
                // acra.enable. apply() updates memory at once and writes to disk in the
                // background.
                SharedPreferences sharedPreferences = MediaUtils.getAppPreferences(ContextHolder.getContext());
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("acra.enable", enabled);
                editor.apply();
                // sendCrashReports is set directly on AppPreferences, so only one builder level is
                // needed here.
                ws2 builder = (AppPreferencesBuilder) preferences.toBuilder();
                builder.d();
                AppPreferences.applySendCrashReports((AppPreferences) builder.u, enabled);
                return (AppPreferences) builder.a();
            }
            case 1: {
                AppPreferences preferences = (AppPreferences) first;
                long value = (Long) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 homeBuilder = (HomePagePreferencesBuilder) ((AppPreferences) builder.u).getHomePagePreferences().toBuilder();
                homeBuilder.d();
                // The Long is narrowed to int, keeping its low 32 bits, so a value of 12 is stored
                // as 12.
                HomePagePreferences.applyMaxItemsPerRow((HomePagePreferences) homeBuilder.u, (int) value);
                // The rebuilt home page section only takes effect once it is set on the outer
                // builder; without this step the old section would be returned.
                builder.setHomePagePreferences((HomePagePreferences) homeBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 2:
                // Returns the input unchanged and ignores second.
                return (AppPreferences) first;
            case 3: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                // Interface settings are one level down, so the interface builder is rebuilt and
                // then put back into the AppPreferences builder.
                ws2 interfaceBuilder = (InterfacePreferencesBuilder) builder.getInterfacePreferences().toBuilder();
                interfaceBuilder.d();
                InterfacePreferences.withNavDrawerSwitchOnFocus((InterfacePreferences) interfaceBuilder.u, enabled);
                builder.setInterfacePreferences((InterfacePreferences) interfaceBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 4: {
                AppPreferences preferences = (AppPreferences) first;
                PlaybackMode playbackMode = (PlaybackMode) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 playbackBuilder = (PlaybackPreferencesBuilder) builder.getPlaybackPreferences().toBuilder();
                playbackBuilder.d();
                // Case 4 stores the PlaybackMode through setSkipIntros2; case 21 stores the same
                // type through setSkipOutros2.
                PlaybackPreferences.setSkipIntros2((PlaybackPreferences) playbackBuilder.u, playbackMode);
                builder.setPlaybackPreferences((PlaybackPreferences) playbackBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 5: {
                AppPreferences preferences = (AppPreferences) first;
                PostPlaybackAction postPlaybackAction = (PostPlaybackAction) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 playbackBuilder = (PlaybackPreferencesBuilder) builder.getPlaybackPreferences().toBuilder();
                playbackBuilder.d();
                PlaybackPreferences.setShowNextUpWhen2((PlaybackPreferences) playbackBuilder.u, postPlaybackAction);
                builder.setPlaybackPreferences((PlaybackPreferences) playbackBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 6: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 interfaceBuilder = (InterfacePreferencesBuilder) builder.getInterfacePreferences().toBuilder();
                interfaceBuilder.d();
                // Clock display here, backdrop style in case 7 and media management in case 8 are
                // interface-section values set by the same two-level path as case 3.
                InterfacePreferences.withShowClock((InterfacePreferences) interfaceBuilder.u, enabled);
                builder.setInterfacePreferences((InterfacePreferences) interfaceBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 7: {
                AppPreferences preferences = (AppPreferences) first;
                BackdropStyle backdropStyle = (BackdropStyle) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 interfaceBuilder = (InterfacePreferencesBuilder) builder.getInterfacePreferences().toBuilder();
                interfaceBuilder.d();
                InterfacePreferences.withBackdropStyle((InterfacePreferences) interfaceBuilder.u, backdropStyle);
                builder.setInterfacePreferences((InterfacePreferences) interfaceBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 8: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 interfaceBuilder = (InterfacePreferencesBuilder) builder.getInterfacePreferences().toBuilder();
                interfaceBuilder.d();
                InterfacePreferences.withEnableMediaManagement((InterfacePreferences) interfaceBuilder.u, enabled);
                builder.setInterfacePreferences((InterfacePreferences) interfaceBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 9: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 playbackBuilder = (PlaybackPreferencesBuilder) builder.getPlaybackPreferences().toBuilder();
                playbackBuilder.d();
                // One-click pause is a boolean in the playback section, set through the usual
                // two-level rebuild.
                PlaybackPreferences.setOneClickPause2((PlaybackPreferences) playbackBuilder.u, enabled);
                builder.setPlaybackPreferences((PlaybackPreferences) playbackBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 10: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 playbackBuilder = (PlaybackPreferencesBuilder) builder.getPlaybackPreferences().toBuilder();
                // Turning off refresh rate switching also turns off resolution switching.
                if (!enabled) {
                    // d() comes before every static setter call, including the second one on the
                    // same builder below.
                    playbackBuilder.d();
                    PlaybackPreferences.setResolutionSwitching2((PlaybackPreferences) playbackBuilder.u, false);
                }
                // With the guard above, enabled false leaves both switches off. Enabled true sets
                // only refresh rate switching and leaves resolution switching as it was.
                playbackBuilder.d();
                PlaybackPreferences.setRefreshRateSwitching2((PlaybackPreferences) playbackBuilder.u, enabled);
                builder.setPlaybackPreferences((PlaybackPreferences) playbackBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 11: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 playbackBuilder = (PlaybackPreferencesBuilder) builder.getPlaybackPreferences().toBuilder();
                // Turning on resolution switching also turns on refresh rate switching.
                if (enabled) {
                    playbackBuilder.d();
                    PlaybackPreferences.setRefreshRateSwitching2((PlaybackPreferences) playbackBuilder.u, true);
                }
                // Together with case 10, this keeps the rule that resolution switching on implies
                // refresh rate switching on. True turns both on; false turns off only resolution
                // switching.
                playbackBuilder.d();
                PlaybackPreferences.setResolutionSwitching2((PlaybackPreferences) playbackBuilder.u, enabled);
                builder.setPlaybackPreferences((PlaybackPreferences) playbackBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 12: {
                AppPreferences preferences = (AppPreferences) first;
                PlayerType playerType = (PlayerType) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 playbackBuilder = (PlaybackPreferencesBuilder) builder.getPlaybackPreferences().toBuilder();
                playbackBuilder.d();
                // The playback backend, and the external player in case 13, both live in the
                // playback section and share its two-level rebuild.
                PlaybackPreferences.setPlayerBackend2((PlaybackPreferences) playbackBuilder.u, playerType);
                builder.setPlaybackPreferences((PlaybackPreferences) playbackBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 13: {
                AppPreferences preferences = (AppPreferences) first;
                String externalPlayer = (String) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 playbackBuilder = (PlaybackPreferencesBuilder) builder.getPlaybackPreferences().toBuilder();
                playbackBuilder.d();
                // The string goes to the setter as given; this branch makes no check on it.
                PlaybackPreferences.setExternalPlayer2((PlaybackPreferences) playbackBuilder.u, externalPlayer);
                builder.setPlaybackPreferences((PlaybackPreferences) playbackBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 14: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                PlaybackPreferencesBuilder playbackBuilder = (PlaybackPreferencesBuilder) builder.getPlaybackPreferences().toBuilder();
                // MPV options are nested inside playback, so three builders are rebuilt from the
                // inside out: MpvOptions, then PlaybackPreferences, then AppPreferences. Each a()
                // result is set on the next builder up.
                ws2 mpvBuilder = (MpvOptionsBuilder) ((PlaybackPreferences) playbackBuilder.u).getMpvOptions().toBuilder();
                mpvBuilder.d();
                MpvOptions.setEnableHardwareDecoding2((MpvOptions) mpvBuilder.u, enabled);
                // Without this step the new MPV options would be built and then dropped, since
                // nothing else passes them on.
                playbackBuilder.setMpvOptions((MpvOptions) mpvBuilder.a());
                builder.setPlaybackPreferences((PlaybackPreferences) playbackBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 15: {
                AppPreferences preferences = (AppPreferences) first;
                // Unlike case 1, the Long here is a position in a list, not the value that gets
                // stored.
                long index = (Long) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 homeBuilder = (HomePagePreferencesBuilder) ((AppPreferences) builder.u).getHomePagePreferences().toBuilder();
                // The index looks up HomePageOptions.maxDaysNextUpValues. A found value such as 7
                // is stored as 7, and a null lookup result is stored as -1.
                Integer days = (Integer) fq0.l0(HomePageOptions.maxDaysNextUpValues, (int) index);
                int maxDays = days != null ? days.intValue() : -1;
                homeBuilder.d();
                HomePagePreferences.applyMaxDaysNextUp((HomePagePreferences) homeBuilder.u, maxDays);
                builder.setHomePagePreferences((HomePagePreferences) homeBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 16: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                PlaybackPreferencesBuilder playbackBuilder = (PlaybackPreferencesBuilder) builder.getPlaybackPreferences().toBuilder();
                MpvOptionsBuilder mpvBuilder = (MpvOptionsBuilder) ((PlaybackPreferences) playbackBuilder.u).getMpvOptions().toBuilder();
                // Here the setter is called on the MPV builder itself, not as a static setter on
                // its u object, so no separate d() call comes before it.
                mpvBuilder.setOptionEnabled(enabled);
                playbackBuilder.setMpvOptions((MpvOptions) mpvBuilder.a());
                builder.setPlaybackPreferences((PlaybackPreferences) playbackBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 17: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                // The logger is switched as a side effect of building the new preferences, ahead
                // of the saved debug flag.
                WholphinLogger.instance.setPlanted(enabled);
                ws2 builder = (AppPreferencesBuilder) preferences.toBuilder();
                builder.d();
                AppPreferences.applyDebugLogging((AppPreferences) builder.u, enabled);
                return (AppPreferences) builder.a();
            }
            case 18: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                ws2 builder = (AppPreferencesBuilder) preferences.toBuilder();
                builder.d();
                // signInAutomatically is set directly on AppPreferences, so one builder level is
                // enough.
                AppPreferences.applySignInAutomatically((AppPreferences) builder.u, enabled);
                return (AppPreferences) builder.a();
            }
            case 19: {
                AppPreferences preferences = (AppPreferences) first;
                long megabytes = (Long) second;
                ws2 builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 advancedBuilder = (AdvancedPreferencesBuilder) ((AppPreferences) builder.u).getAdvancedPreferences().toBuilder();
                // Shifting left by 20 multiplies by 1,048,576, so 100 megabytes becomes
                // 104,857,600 bytes.
                advancedBuilder.d();
                // Megabytes to bytes.
                AdvancedPreferences.setImageDiskCacheSizeBytes2((AdvancedPreferences) advancedBuilder.u, megabytes << 20);
                AdvancedPreferences advancedPreferences = (AdvancedPreferences) advancedBuilder.a();
                // Unlike the other nested branches, the rebuilt advanced section is stored through
                // a static setter on the top-level builder's u object, so d() is called on that
                // builder first.
                builder.d();
                AppPreferences.applyAdvancedPreferences((AppPreferences) builder.u, advancedPreferences);
                return (AppPreferences) builder.a();
            }
            case 20: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                InterfacePreferencesBuilder interfaceBuilder = (InterfacePreferencesBuilder) builder.getInterfacePreferences().toBuilder();
                // Live TV settings sit inside the interface section, so this branch and cases 22
                // to 24 rebuild three levels: live TV, then interface, then AppPreferences.
                ws2 liveTvBuilder = (LiveTvPreferencesBuilder) ((InterfacePreferences) interfaceBuilder.u).getLiveTvPreferences().toBuilder();
                liveTvBuilder.d();
                LiveTvPreferences.setShowHeader2((LiveTvPreferences) liveTvBuilder.u, enabled);
                interfaceBuilder.setLiveTvPreferences((LiveTvPreferences) liveTvBuilder.a());
                builder.setInterfacePreferences((InterfacePreferences) interfaceBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 21: {
                AppPreferences preferences = (AppPreferences) first;
                PlaybackMode playbackMode = (PlaybackMode) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                ws2 playbackBuilder = (PlaybackPreferencesBuilder) builder.getPlaybackPreferences().toBuilder();
                playbackBuilder.d();
                PlaybackPreferences.setSkipOutros2((PlaybackPreferences) playbackBuilder.u, playbackMode);
                builder.setPlaybackPreferences((PlaybackPreferences) playbackBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 22: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                InterfacePreferencesBuilder interfaceBuilder = (InterfacePreferencesBuilder) builder.getInterfacePreferences().toBuilder();
                ws2 liveTvBuilder = (LiveTvPreferencesBuilder) ((InterfacePreferences) interfaceBuilder.u).getLiveTvPreferences().toBuilder();
                liveTvBuilder.d();
                // Same three-level path as case 20; only the favourite-channels-first flag
                // changes.
                LiveTvPreferences.setFavoriteChannelsAtBeginning2((LiveTvPreferences) liveTvBuilder.u, enabled);
                interfaceBuilder.setLiveTvPreferences((LiveTvPreferences) liveTvBuilder.a());
                builder.setInterfacePreferences((InterfacePreferences) interfaceBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 23: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                InterfacePreferencesBuilder interfaceBuilder = (InterfacePreferencesBuilder) builder.getInterfacePreferences().toBuilder();
                ws2 liveTvBuilder = (LiveTvPreferencesBuilder) ((InterfacePreferences) interfaceBuilder.u).getLiveTvPreferences().toBuilder();
                liveTvBuilder.d();
                // Sorting by recently watched, and program colour coding in case 24, follow the
                // same three-level live TV path.
                LiveTvPreferences.setSortByRecentlyWatched2((LiveTvPreferences) liveTvBuilder.u, enabled);
                interfaceBuilder.setLiveTvPreferences((LiveTvPreferences) liveTvBuilder.a());
                builder.setInterfacePreferences((InterfacePreferences) interfaceBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 24: {
                AppPreferences preferences = (AppPreferences) first;
                boolean enabled = (Boolean) second;
                AppPreferencesBuilder builder = (AppPreferencesBuilder) preferences.toBuilder();
                InterfacePreferencesBuilder interfaceBuilder = (InterfacePreferencesBuilder) builder.getInterfacePreferences().toBuilder();
                ws2 liveTvBuilder = (LiveTvPreferencesBuilder) ((InterfacePreferences) interfaceBuilder.u).getLiveTvPreferences().toBuilder();
                liveTvBuilder.d();
                LiveTvPreferences.setColorCodePrograms2((LiveTvPreferences) liveTvBuilder.u, enabled);
                interfaceBuilder.setLiveTvPreferences((LiveTvPreferences) liveTvBuilder.a());
                builder.setInterfacePreferences((InterfacePreferences) interfaceBuilder.a());
                return (AppPreferences) builder.a();
            }
            case 25:
                // Like case 2, returns the input preferences unchanged.
                return (AppPreferences) first;
            case 26:
                // Returns a shared result object instead of preferences; neither argument is read.
                return NoOpResult.INSTANCE;
            case 27:
                // Cases 27 and 28 ignore both arguments and return the shared unit value.
                return unit;
            case 28:
                return unit;
            default:
                return null;
        }
    }

    public PreferenceUpdater(byte variant) {
        this.variant = variant;
    }
}
