/*
 * Declares each app setting as an object carrying a title, a default, and a getter and setter that
 * read a value out of the stored AppPreferences protobuf message and return a changed copy of it.
 * The subclass fixes the kind of value, and validate checks a slider's range. Setters go through
 * update and its nested helpers, which rebuild the message from its builder. Some sliders show
 * another unit than they store and convert in getter and setter, the screensaver sliders store an
 * index into the ScreensaverOptions lists, and crash reporting alone is also kept in the default
 * shared preferences.
 */
package com.github.solridex.wholphin.preferences

import android.content.Context
import android.preference.PreferenceManager
import androidx.annotation.StringRes
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.WholphinApplication
import com.github.solridex.wholphin.ui.preferences.PreferenceValidation
import com.github.solridex.wholphin.ui.nav.Destination
import org.acra.ACRA
import org.jellyfin.sdk.model.api.BaseItemKind
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * One setting of the app: its title, its default, and how it is read from and written into the
 * message that holds it ([Pref]; [AppPreferences] for all but the subtitle style). The kind of
 * setting (switch, slider, choice) says which control the settings screens show for it. The
 * nested objects are the app's settings; [AppPreferencesSerializer] builds the preferences of a
 * new install from their defaults.
 */
sealed class AppPreference<Pref, T>(
    @StringRes val title: Int,
    val defaultValue: T,
    val getter: (Pref) -> T,
    val setter: (Pref, T) -> Pref,
) {
    /** [prefs] with this setting at its default. */
    fun applyDefault(prefs: Pref): Pref = setter(prefs, defaultValue)

    /** Whether [value] may be stored; a slider's value must lie in its range. */
    fun validate(value: Any?): PreferenceValidation =
        if (this is AppSliderPreference<*> && value is Long && (value < min || value > max)) {
            // min and max are inclusive: SkipForward, 5 to 300, takes 5 and 300 and refuses 3 or
            // 301 with this message.
            PreferenceValidation.Invalid("Must be between $min and $max")
        } else {
            // Every switch, choice, multi-choice, string and destination setting lands here, as
            // does a slider given anything but a Long.
            PreferenceValidation.Valid
        }
    /**
     * A destination holds no value: its getter gives Unit and its setter hands back the same
     * message, so applyDefault leaves the preferences as they were.
     */
    object HomeSettings : AppDestinationPreference<AppPreferences>(R.string.home_settings, Destination.HomeSettings)

    /**
     * signInAutomatically is a field of the top-level message, so the setter calls update directly
     * rather than a nested helper.
     */
    object SignInAuto : AppSwitchPreference<AppPreferences>(
        title = R.string.sign_in_automatically,
        defaultValue = true,
        getter = { it.signInAutomatically },
        setter = { prefs, value -> prefs.update { signInAutomatically = value } },
    )

    /** Seconds; stored in milliseconds. */
    object SkipForward : AppSliderPreference<AppPreferences>(
        title = R.string.skip_forward,
        defaultValue = 30,
        min = 5,
        max = 300,
        interval = 5,
        getter = { it.playbackPreferences.skipForwardMs.milliseconds.inWholeSeconds },
        setter = { prefs, value ->
            prefs.updatePlayback { skipForwardMs = value.seconds.inWholeMilliseconds }
        },
    )

    /** Seconds; stored in milliseconds. */
    object SkipBack : AppSliderPreference<AppPreferences>(
        title = R.string.skip_back,
        defaultValue = 10,
        min = 5,
        max = 300,
        interval = 5,
        getter = { it.playbackPreferences.skipBackMs.milliseconds.inWholeSeconds },
        setter = { prefs, value ->
            prefs.updatePlayback { skipBackMs = value.seconds.inWholeMilliseconds }
        },
    )

    /** Milliseconds until the playback controls hide; shown in seconds (1500: 1.5). */
    object ControllerTimeout : AppSliderPreference<AppPreferences>(
        title = R.string.controller_timeout,
        defaultValue = 5000,
        min = 1000,
        max = 30000,
        interval = 500,
        getter = { it.playbackPreferences.controllerTimeoutMs },
        setter = { prefs, value -> prefs.updatePlayback { controllerTimeoutMs = value } },
        summarizer = { context, value -> context.getString(R.string.decimal_seconds, value / 1000.0) },
    )

    /**
     * Stored as an Int: the setter narrows the slider's Long with toInt and the getter widens it
     * back, and 5 to 100 fits either way.
     */
    object SeekBarSteps : AppSliderPreference<AppPreferences>(
        title = R.string.seek_bar_steps,
        defaultValue = 20,
        min = 5,
        max = 100,
        interval = 5,
        getter = { it.playbackPreferences.seekBarSteps.toLong() },
        setter = { prefs, value -> prefs.updatePlayback { seekBarSteps = value.toInt() } },
    )

    /**
     * A switch in playbackPreferences; AutoPlayNextDelay, stored beside it, keeps its wait in
     * whole seconds with no conversion.
     */
    object AutoPlayNext : AppSwitchPreference<AppPreferences>(
        title = R.string.auto_play_next,
        defaultValue = true,
        getter = { it.playbackPreferences.autoPlayNext },
        setter = { prefs, value -> prefs.updatePlayback { autoPlayNext = value } },
    )

    /** Seconds before the next item starts. */
    object AutoPlayNextDelay : AppSliderPreference<AppPreferences>(
        title = R.string.auto_play_next_delay,
        defaultValue = 15,
        min = 0,
        max = 60,
        interval = 5,
        getter = { it.playbackPreferences.autoPlayNextDelaySeconds },
        setter = { prefs, value -> prefs.updatePlayback { autoPlayNextDelaySeconds = value } },
    )

    /** Hours of playback without input before asking whether anyone still watches; 0 is off. */
    object PassOutProtection : AppSliderPreference<AppPreferences>(
        title = R.string.pass_out_protection,
        defaultValue = 2,
        min = 0,
        max = 8,
        interval = 1,
        getter = { it.playbackPreferences.passOutProtectionMs.milliseconds.inWholeHours },
        setter = { prefs, value ->
            prefs.updatePlayback { passOutProtectionMs = value.hours.inWholeMilliseconds }
        },
    )

    /**
     * Off by default; like the other playback switches it is written through updatePlayback.
     */
    object CinemaMode : AppSwitchPreference<AppPreferences>(
        title = R.string.cinema_mode,
        defaultValue = false,
        getter = { it.playbackPreferences.cinemaMode },
        setter = { prefs, value -> prefs.updatePlayback { cinemaMode = value } },
    )

    // What playback does with each kind of media segment.
    object SkipIntros : AppChoicePreference<AppPreferences, SkipSegmentBehavior>(
        title = R.string.skip_intros,
        defaultValue = SkipSegmentBehavior.IGNORE,
        getter = { it.playbackPreferences.skipIntros },
        setter = { prefs, value -> prefs.updatePlayback { skipIntros = value } },
    )

    /**
     * Each kind of segment, outros here and intros above, has its own SkipSegmentBehavior field in
     * playbackPreferences, and all five start at IGNORE.
     */
    object SkipOutros : AppChoicePreference<AppPreferences, SkipSegmentBehavior>(
        title = R.string.skip_outros,
        defaultValue = SkipSegmentBehavior.IGNORE,
        getter = { it.playbackPreferences.skipOutros },
        setter = { prefs, value -> prefs.updatePlayback { skipOutros = value } },
    )

    object SkipCommercials : AppChoicePreference<AppPreferences, SkipSegmentBehavior>(
        title = R.string.skip_commercials,
        defaultValue = SkipSegmentBehavior.IGNORE,
        getter = { it.playbackPreferences.skipCommercials },
        setter = { prefs, value -> prefs.updatePlayback { skipCommercials = value } },
    )

    object SkipRecaps : AppChoicePreference<AppPreferences, SkipSegmentBehavior>(
        title = R.string.skip_recaps,
        defaultValue = SkipSegmentBehavior.IGNORE,
        getter = { it.playbackPreferences.skipRecaps },
        setter = { prefs, value -> prefs.updatePlayback { skipRecaps = value } },
    )

    object SkipPreviews : AppChoicePreference<AppPreferences, SkipSegmentBehavior>(
        title = R.string.skip_previews,
        defaultValue = SkipSegmentBehavior.IGNORE,
        getter = { it.playbackPreferences.skipPreviews },
        setter = { prefs, value -> prefs.updatePlayback { skipPreviews = value } },
    )

    /**
     * This and the next three settings live in playbackPreferences.overrides, two builder levels
     * below the message, so their setters go through updateOverrides.
     */
    object Ac3Supported : AppSwitchPreference<AppPreferences>(
        title = R.string.ac3_supported,
        defaultValue = true,
        getter = { it.playbackPreferences.overrides.ac3Supported },
        setter = { prefs, value -> prefs.updateOverrides { ac3Supported = value } },
    )

    object DownMixStereo : AppSwitchPreference<AppPreferences>(
        title = R.string.downmix_stereo,
        defaultValue = false,
        getter = { it.playbackPreferences.overrides.downmixStereo },
        setter = { prefs, value -> prefs.updateOverrides { downmixStereo = value } },
    )

    object DirectPlayPgs : AppSwitchPreference<AppPreferences>(
        title = R.string.direct_play_pgs,
        defaultValue = true,
        getter = { it.playbackPreferences.overrides.directPlayPgs },
        setter = { prefs, value -> prefs.updateOverrides { directPlayPgs = value } },
    )

    /**
     * The only overrides setting that is a choice rather than a switch; it starts at
     * ASS_EXO_PLAYER.
     */
    object AssSubtitleMode : AppChoicePreference<AppPreferences, AssPlaybackMode>(
        title = R.string.ass_subtitle_mode,
        defaultValue = AssPlaybackMode.ASS_EXO_PLAYER,
        getter = { it.playbackPreferences.overrides.assPlaybackMode },
        setter = { prefs, value -> prefs.updateOverrides { assPlaybackMode = value } },
    )

    /**
     * The mpv options form their own message inside playbackPreferences; the setter reaches it
     * with mpvOptionsBuilder inside updatePlayback, so the change is part of the built message.
     */
    object MpvHardwareDecoding : AppSwitchPreference<AppPreferences>(
        title = R.string.mpv_hardware_decoding,
        defaultValue = true,
        getter = { it.playbackPreferences.mpvOptions.enableHardwareDecoding },
        setter = { prefs, value ->
            prefs.updatePlayback { mpvOptionsBuilder.enableHardwareDecoding = value }
        },
    )

    /**
     * Off by default, beside hardware decoding in the same mpv options message.
     */
    object MpvGpuNext : AppSwitchPreference<AppPreferences>(
        title = R.string.mpv_gpu_next,
        defaultValue = false,
        getter = { it.playbackPreferences.mpvOptions.useGpuNext },
        setter = { prefs, value -> prefs.updatePlayback { mpvOptionsBuilder.useGpuNext = value } },
    )

    /**
     * Kept as an Int in homePagePreferences; the setter reaches it through
     * homePagePreferencesBuilder inside update and narrows the slider's Long with toInt, as
     * MaxDaysNextUp does.
     */
    object MaxItemsPerRow : AppSliderPreference<AppPreferences>(
        title = R.string.max_items_per_row,
        defaultValue = 25,
        min = 5,
        max = 100,
        interval = 5,
        getter = { it.homePagePreferences.maxItemsPerRow.toLong() },
        setter = { prefs, value ->
            prefs.update { homePagePreferencesBuilder.maxItemsPerRow = value.toInt() }
        },
    )

    /** Days since an item was last played for it to show in Next Up. */
    object MaxDaysNextUp : AppSliderPreference<AppPreferences>(
        title = R.string.max_days_next_up,
        defaultValue = 30,
        min = 1,
        max = 365,
        interval = 1,
        getter = { it.homePagePreferences.maxDaysNextUp.toLong() },
        setter = { prefs, value ->
            prefs.update { homePagePreferencesBuilder.maxDaysNextUp = value.toInt() }
        },
    )

    /**
     * From here to LiveTvColorCodePrograms the values live in interfacePreferences and are written
     * through updateInterface.
     */
    object NavDrawerSwitchOnFocus : AppSwitchPreference<AppPreferences>(
        title = R.string.nav_drawer_switch_on_focus,
        defaultValue = true,
        getter = { it.interfacePreferences.navDrawerSwitchOnFocus },
        setter = { prefs, value -> prefs.updateInterface { navDrawerSwitchOnFocus = value } },
    )

    object ShowClock : AppSwitchPreference<AppPreferences>(
        title = R.string.show_clock,
        defaultValue = true,
        getter = { it.interfacePreferences.showClock },
        setter = { prefs, value -> prefs.updateInterface { showClock = value } },
    )

    object ShowLogos : AppSwitchPreference<AppPreferences>(
        title = R.string.show_logos,
        defaultValue = true,
        getter = { it.interfacePreferences.showLogos },
        setter = { prefs, value -> prefs.updateInterface { showLogos = value } },
    )

    /**
     * The live TV switches sit one level deeper, in liveTvPreferences inside interfacePreferences,
     * so their setters name liveTvPreferencesBuilder within updateInterface.
     */
    object LiveTvShowHeader : AppSwitchPreference<AppPreferences>(
        title = R.string.live_tv_show_header,
        defaultValue = true,
        getter = { it.interfacePreferences.liveTvPreferences.showHeader },
        setter = { prefs, value ->
            prefs.updateInterface { liveTvPreferencesBuilder.showHeader = value }
        },
    )

    object LiveTvFavoriteChannelsBeginning : AppSwitchPreference<AppPreferences>(
        title = R.string.live_tv_favorite_channels_beginning,
        defaultValue = true,
        getter = { it.interfacePreferences.liveTvPreferences.favoriteChannelsAtBeginning },
        setter = { prefs, value ->
            prefs.updateInterface { liveTvPreferencesBuilder.favoriteChannelsAtBeginning = value }
        },
    )

    /**
     * The only live TV switch that starts off.
     */
    object LiveTvChannelSortByWatched : AppSwitchPreference<AppPreferences>(
        title = R.string.live_tv_channel_sort_by_watched,
        defaultValue = false,
        getter = { it.interfacePreferences.liveTvPreferences.sortByRecentlyWatched },
        setter = { prefs, value ->
            prefs.updateInterface { liveTvPreferencesBuilder.sortByRecentlyWatched = value }
        },
    )

    object LiveTvColorCodePrograms : AppSwitchPreference<AppPreferences>(
        title = R.string.live_tv_color_code_programs,
        defaultValue = true,
        getter = { it.interfacePreferences.liveTvPreferences.colorCodePrograms },
        setter = { prefs, value ->
            prefs.updateInterface { liveTvPreferencesBuilder.colorCodePrograms = value }
        },
    )

    /** Megabytes; stored in bytes. */
    object ImageDiskCacheSize : AppSliderPreference<AppPreferences>(
        title = R.string.image_disk_cache_size,
        defaultValue = 250,
        min = 10,
        max = 1000,
        interval = 10,
        getter = { it.advancedPreferences.imageDiskCacheSizeBytes / BYTES_PER_MB },
        setter = { prefs, value ->
            prefs.update { advancedPreferencesBuilder.imageDiskCacheSizeBytes = value * BYTES_PER_MB }
        },
    )

    /** Milliseconds each photo of a slideshow shows. */
    /** The backdrop behind the main content: the focused item's image, or none. */
    object Backdrop : AppChoicePreference<AppPreferences, BackdropStyle>(
        title = R.string.show_backdrop,
        defaultValue = BackdropStyle.BACKDROP_DYNAMIC_COLOR,
        getter = { it.interfacePreferences.backdropStyle },
        setter = { prefs, value -> prefs.updateInterface { backdropStyle = value } },
    )

    /** The app's colours; the choice shows each theme's example (ui/theme/ThemePreview's ThemeExample). */
    object AppThemeColors : AppChoicePreference<AppPreferences, com.github.solridex.wholphin.preferences.AppThemeColors>(
        title = R.string.app_theme,
        defaultValue = com.github.solridex.wholphin.preferences.AppThemeColors.PURPLE,
        getter = { it.interfacePreferences.appThemeColors },
        setter = { prefs, value -> prefs.updateInterface { appThemeColors = value } },
    )

    /** The volume of an item page's theme music; DISABLED plays none. */
    object PlayThemeSongs : AppChoicePreference<AppPreferences, ThemeSongVolume>(
        title = R.string.play_theme_songs,
        defaultValue = ThemeSongVolume.DISABLED,
        getter = { it.interfacePreferences.playThemeSongs },
        setter = { prefs, value -> prefs.updateInterface { playThemeSongs = value } },
    )

    /**
     * A top-level field like signInAutomatically, written with update; it starts off.
     */
    object AutoCheckForUpdates : AppSwitchPreference<AppPreferences>(
        title = R.string.auto_check_for_updates,
        defaultValue = false,
        getter = { it.autoCheckForUpdates },
        setter = { prefs, value -> prefs.update { autoCheckForUpdates = value } },
    )

    /** Where the app looks for its latest release (GitHub's release JSON). */
    object UpdateUrl : AppStringPreference<AppPreferences>(
        title = R.string.update_url,
        defaultValue = "",
        getter = { it.updateUrl },
        setter = { prefs, value -> prefs.update { updateUrl = value } },
    )

    /**
     * ACRA's own switch in the default shared preferences decides, and ACRA follows it while the
     * app runs; the stored preferences keep a copy.
     */
    object SendCrashReports : AppSwitchPreference<AppPreferences>(
        title = R.string.send_crash_reports,
        defaultValue = true,
        getter = { crashReportSwitch().getBoolean(ACRA.PREF_ENABLE_ACRA, true) },
        setter = { prefs, value ->
            crashReportSwitch().edit().putBoolean(ACRA.PREF_ENABLE_ACRA, value).apply()
            prefs.update { sendCrashReports = value }
        },
    )

    /**
     * These three entries only open their screens; nothing is stored for them.
     */
    object CheckForUpdates : AppDestinationPreference<AppPreferences>(R.string.check_for_updates, Destination.UpdateApp)

    object DebugInfo : AppDestinationPreference<AppPreferences>(R.string.debug_info, Destination.Debug)

    object Licenses : AppDestinationPreference<AppPreferences>(R.string.licenses, Destination.License)

    /**
     * Milliseconds in the slider and in photoPreferences alike, so the value passes unchanged:
     * 5000 by default, 1000 to 60000 in steps of 1000.
     */
    object SlideshowDuration : AppSliderPreference<AppPreferences>(
        title = R.string.slideshow_duration,
        defaultValue = 5000,
        min = 1000,
        max = 60000,
        interval = 1000,
        getter = { it.photoPreferences.slideshowDuration },
        setter = { prefs, value ->
            prefs.update { photoPreferencesBuilder.slideshowDuration = value }
        },
    )

    // Music: the now playing page's view options.
    object ShowLyrics : AppSwitchPreference<AppPreferences>(
        title = R.string.show_lyrics,
        defaultValue = true,
        getter = { it.musicPreferences.showLyrics },
        setter = { prefs, value -> prefs.update { musicPreferencesBuilder.showLyrics = value } },
    )

    /**
     * The music switches live in musicPreferences, reached through musicPreferencesBuilder inside
     * update, since none of the helpers below covers that level.
     */
    object ShowAlbumArt : AppSwitchPreference<AppPreferences>(
        title = R.string.show_album_cover,
        defaultValue = true,
        getter = { it.musicPreferences.showAlbumArt },
        setter = { prefs, value -> prefs.update { musicPreferencesBuilder.showAlbumArt = value } },
    )

    object ShowMusicBackdrop : AppSwitchPreference<AppPreferences>(
        title = R.string.show_backdrop,
        defaultValue = true,
        getter = { it.musicPreferences.showBackdrop },
        setter = { prefs, value -> prefs.update { musicPreferencesBuilder.showBackdrop = value } },
    )

    /**
     * The only music view option that starts off.
     */
    object ShowVisualizer : AppSwitchPreference<AppPreferences>(
        title = R.string.show_visualizer,
        defaultValue = false,
        getter = { it.musicPreferences.showVisualizer },
        setter = { prefs, value -> prefs.update { musicPreferencesBuilder.showVisualizer = value } },
    )
}

/**
 * Passes a Boolean title, default, getter and setter up unchanged; being open, it serves both the
 * objects above and the screensaver's switch instances.
 */
open class AppSwitchPreference<Pref>(
    @StringRes title: Int,
    defaultValue: Boolean,
    getter: (Pref) -> Boolean,
    setter: (Pref, Boolean) -> Pref,
) : AppPreference<Pref, Boolean>(title, defaultValue, getter, setter)

/** A whole number between [min] and [max], in steps of [interval]. */
open class AppSliderPreference<Pref>(
    @StringRes title: Int,
    defaultValue: Long,
    val min: Long,
    val max: Long,
    val interval: Long,
    getter: (Pref) -> Long,
    setter: (Pref, Long) -> Pref,
    /** The value in words beside the title; the number itself without it. */
    val summarizer: ((Context, Long) -> String)? = null,
) : AppPreference<Pref, Long>(title, defaultValue, getter, setter)

/** One of a fixed set of values, such as the constants of an enum. */
open class AppChoicePreference<Pref, T>(
    @StringRes title: Int,
    defaultValue: T,
    getter: (Pref) -> T,
    setter: (Pref, T) -> Pref,
) : AppPreference<Pref, T>(title, defaultValue, getter, setter)

/** Any number of [possibleValues], chosen in a dialog. */
open class AppMultiChoicePreference<Pref, T>(
    @StringRes title: Int,
    defaultValue: List<T>,
    val possibleValues: List<T>,
    getter: (Pref) -> List<T>,
    setter: (Pref, List<T>) -> Pref,
) : AppPreference<Pref, List<T>>(title, defaultValue, getter, setter)

/** A line of text, edited in a dialog. */
open class AppStringPreference<Pref>(
    @StringRes title: Int,
    defaultValue: String,
    getter: (Pref) -> String,
    setter: (Pref, String) -> Pref,
) : AppPreference<Pref, String>(title, defaultValue, getter, setter)

/** An entry of the settings screen that opens [destination]; it holds no value. */
open class AppDestinationPreference<Pref>(
    @StringRes title: Int,
    val destination: Destination,
) : AppPreference<Pref, Unit>(title, Unit, {}, { prefs, _ -> prefs })

/** The screensaver's settings. */
object ScreensaverPreference {
    /** The kinds of items whose images the screensaver shows (BaseItemKind serial names). */
    val itemTypes =
        AppMultiChoicePreference<AppPreferences, String>(
            title = R.string.screensaver_item_types,
            defaultValue = listOf(BaseItemKind.MOVIE.serialName, BaseItemKind.SERIES.serialName),
            possibleValues = listOf(BaseItemKind.MOVIE, BaseItemKind.SERIES, BaseItemKind.EPISODE, BaseItemKind.PHOTO).map { it.serialName },
            getter = { it.interfacePreferences.screensaverPreference.itemTypesList },
            setter = { prefs, value ->
                prefs.updateInterface { screensaverPreferenceBuilder.clearItemTypes().addAllItemTypes(value) }
            },
        )

    // Like every setting in this object, an instance stored in
    // interfacePreferences.screensaverPreference and written through screensaverPreferenceBuilder
    // within updateInterface.
    val animate =
        AppSwitchPreference<AppPreferences>(
            title = R.string.screensaver_animate,
            defaultValue = true,
            getter = { it.interfacePreferences.screensaverPreference.animate },
            setter = { prefs, value ->
                prefs.updateInterface { screensaverPreferenceBuilder.animate = value }
            },
        )

    /** Whether the in-app screensaver starts after [startDelay] without input. */
    val enabled =
        AppSwitchPreference<AppPreferences>(
            title = R.string.screensaver_enabled,
            defaultValue = false,
            getter = { it.interfacePreferences.screensaverPreference.enabled },
            setter = { prefs, value -> prefs.updateInterface { screensaverPreferenceBuilder.enabled = value } },
        )

    /** An index of [ScreensaverOptions.START_DELAYS]; shown as its time (15 minutes where unlisted). */
    val startDelay =
        AppSliderPreference<AppPreferences>(
            title = R.string.screensaver_start_delay,
            defaultValue = ScreensaverOptions.START_DELAYS.indexOf(15.minutes.inWholeMilliseconds).toLong(),
            min = 0,
            max = ScreensaverOptions.START_DELAYS.lastIndex.toLong(),
            interval = 1,
            getter = { ScreensaverOptions.START_DELAYS.indexOf(it.interfacePreferences.screensaverPreference.startDelay).toLong() },
            setter = { prefs, value ->
                prefs.updateInterface { screensaverPreferenceBuilder.startDelay = ScreensaverOptions.START_DELAYS[value.toInt()] }
            },
            summarizer = { _, value -> (ScreensaverOptions.START_DELAYS.getOrNull(value.toInt()) ?: 900_000L).milliseconds.toString() },
        )

    /** An index of [ScreensaverOptions.DURATIONS]: how long each picture shows (30 seconds where unlisted). */
    val duration =
        AppSliderPreference<AppPreferences>(
            title = R.string.screensaver_duration,
            defaultValue = ScreensaverOptions.DURATIONS.indexOf(30.seconds.inWholeMilliseconds).toLong(),
            min = 0,
            max = ScreensaverOptions.DURATIONS.lastIndex.toLong(),
            interval = 1,
            getter = { ScreensaverOptions.DURATIONS.indexOf(it.interfacePreferences.screensaverPreference.duration).toLong() },
            setter = { prefs, value ->
                prefs.updateInterface { screensaverPreferenceBuilder.duration = ScreensaverOptions.DURATIONS[value.toInt()] }
            },
            summarizer = { _, value -> (ScreensaverOptions.DURATIONS.getOrNull(value.toInt()) ?: 30_000L).milliseconds.toString() },
        )

    /** An index of [ScreensaverOptions.MAX_AGES]; a negative stored age (no limit) is the last. */
    val maxAgeFilter =
        AppSliderPreference<AppPreferences>(
            title = R.string.screensaver_max_age,
            defaultValue = ScreensaverOptions.MAX_AGES.indexOf(16).toLong(),
            min = 0,
            max = ScreensaverOptions.MAX_AGES.lastIndex.toLong(),
            interval = 1,
            getter = {
                val age = it.interfacePreferences.screensaverPreference.maxAgeFilter
                (if (age < 0) ScreensaverOptions.MAX_AGES.lastIndex else ScreensaverOptions.MAX_AGES.indexOf(age)).toLong()
            },
            setter = { prefs, value ->
                prefs.updateInterface { screensaverPreferenceBuilder.maxAgeFilter = ScreensaverOptions.MAX_AGES[value.toInt()] }
            },
            summarizer = { context, value ->
                when (value.toInt()) {
                    // The getter turns a stored age below 0 into this last index, and the setter
                    // writes MAX_AGES[7], which is -1, back, so no limit survives a round trip;
                    // this branch is matched before 0 and else.
                    ScreensaverOptions.MAX_AGES.lastIndex -> context.getString(R.string.no_max)
                    // Index 0 holds age 0; any other index shows its age, so index 5, the default,
                    // shows up to 16 and index 3 shows up to 12.
                    0 -> context.getString(R.string.for_all_ages)
                    else -> context.getString(R.string.up_to_age, ScreensaverOptions.MAX_AGES[value.toInt()].toString())
                }
            },
        )

    // The screensaver's own clock switch, stored apart from the interface's ShowClock.
    val showClock =
        AppSwitchPreference<AppPreferences>(
            title = R.string.show_clock,
            defaultValue = true,
            getter = { it.interfacePreferences.screensaverPreference.showClock },
            setter = { prefs, value -> prefs.updateInterface { screensaverPreferenceBuilder.showClock = value } },
        )

    // Stored apart from dimPercent, which starts at 0 and moves in steps of 10.
    val dimEnabled =
        AppSwitchPreference<AppPreferences>(
            title = R.string.dim_screen,
            defaultValue = false,
            getter = { it.interfacePreferences.screensaverPreference.dimEnabled },
            setter = { prefs, value -> prefs.updateInterface { screensaverPreferenceBuilder.dimEnabled = value } },
        )

    /** How dark the black over each picture is, in percent. */
    val dimPercent =
        AppSliderPreference<AppPreferences>(
            title = R.string.screensaver_dim_percent,
            defaultValue = 0,
            min = 0,
            max = 100,
            interval = 10,
            getter = { it.interfacePreferences.screensaverPreference.dimPercent.toLong() },
            setter = { prefs, value -> prefs.updateInterface { screensaverPreferenceBuilder.dimPercent = value.toInt() } },
            summarizer = { _, value -> "$value%" },
        )
}

/**
 * The choices of the screensaver's sliders, in milliseconds and years. The first commit names these
 * lists but doesn't hold their values; these are chosen here, each holding the default (15 minutes,
 * 30 seconds, 16), and MAX_AGES ends with -1, no limit.
 */
object ScreensaverOptions {
    /**
     * In milliseconds: 1 minute is 60000, and 15 minutes, the default, is 900000 at index 4.
     * startDelay's getter gives -1 for a stored delay not in this list, and its summarizer then
     * shows 900000 ms.
     */
    val START_DELAYS = listOf(1, 2, 5, 10, 15, 30, 60).map { it.minutes.inWholeMilliseconds }
    /**
     * In milliseconds: 10 seconds is 10000, and the default 30 seconds, 30000, is at index 2; an
     * unlisted stored value reads as index -1 and is summarized as 30000 ms.
     */
    val DURATIONS = listOf(10, 15, 30, 60, 120).map { it.seconds.inWholeMilliseconds }
    /**
     * Years in rising order with -1, no limit, last; the default 16 is at index 5, and a stored
     * age not in this list reads back as index -1.
     */
    val MAX_AGES = listOf(0, 7, 10, 12, 13, 16, 18, -1)
}

/** How playback treats each HDR format: AUTO as the device profile says, DISABLE takes it out (DeviceProfileService). */
object HdrFormatPreference {
    /**
     * Each format gets its own choice setting from hdrOverride, given the field to read on the
     * stored overrides and the builder field to write.
     */
    val hdr10 = hdrOverride(R.string.hdr10, { hdr10Override }) { hdr10Override = it }
    val hdr10Plus = hdrOverride(R.string.hdr10_plus, { hdr10PlusOverride }) { hdr10PlusOverride = it }
    val doviProfile5 = hdrOverride(R.string.dovi_profile_5, { doviProfile5Override }) { doviProfile5Override = it }
    val doviProfile7 = hdrOverride(R.string.dovi_profile_7, { doviProfile7Override }) { doviProfile7Override = it }
    val doviProfile8 = hdrOverride(R.string.dovi_profile_8, { doviProfile8Override }) { doviProfile8Override = it }

    /**
     * get runs with the stored PlaybackOverrides as receiver and set with its builder inside
     * updateOverrides, so one function serves all five formats; each starts at HDR_OVERRIDE_AUTO.
     */
    private fun hdrOverride(
        @StringRes title: Int,
        get: PlaybackOverrides.() -> HdrOverride,
        set: PlaybackOverrides.Builder.(HdrOverride) -> Unit,
    ) = AppChoicePreference<AppPreferences, HdrOverride>(
        title = title,
        defaultValue = HdrOverride.HDR_OVERRIDE_AUTO,
        getter = { it.playbackPreferences.overrides.get() },
        setter = { prefs, value -> prefs.updateOverrides { set(value) } },
    )
}

/** Which player plays video; for EXTERNAL_PLAYER, the app that the video is handed to. */
object PlayerPreference {
    /**
     * Stored in playbackPreferences; EXO_PLAYER by default.
     */
    val backend =
        AppChoicePreference<AppPreferences, PlayerBackend>(
            title = R.string.play_video_with,
            defaultValue = PlayerBackend.EXO_PLAYER,
            getter = { it.playbackPreferences.playerBackend },
            setter = { prefs, value -> prefs.updatePlayback { playerBackend = value } },
        )

    /** The flattened component name of an installed player (ExternalPlayerApp); empty: Android asks. */
    val externalPlayer =
        AppStringPreference<AppPreferences>(
            title = R.string.external_player,
            defaultValue = "",
            getter = { it.playbackPreferences.externalPlayer },
            setter = { prefs, value -> prefs.updatePlayback { externalPlayer = value } },
        )
}

/**
 * 1024 × 1024 = 1,048,576 bytes: the default 250 MB is stored as 262,144,000, and the getter's
 * division drops any part of a megabyte, so 1,500,000 bytes reads as 1.
 */
private const val BYTES_PER_MB = 1024L * 1024L

/**
 * android.preference.PreferenceManager is deprecated in the platform, hence the suppression.
 * SendCrashReports reads its switch here rather than from the message, true when unset; its setter
 * writes here with apply, which saves in the background, before updating the message's copy.
 */
@Suppress("DEPRECATION")
private fun crashReportSwitch() = PreferenceManager.getDefaultSharedPreferences(WholphinApplication.instance)

/**
 * Protobuf messages are immutable: toBuilder copies the receiver, block edits the copy and build
 * returns a new message, leaving the original as it was.
 */
private inline fun AppPreferences.update(block: AppPreferences.Builder.() -> Unit): AppPreferences =
    toBuilder().apply(block).build()

/**
 * playbackPreferencesBuilder edits the nested message inside the outer builder, so build carries
 * the change up; crossinline because block runs inside the lambda passed to update and must not
 * return from the caller.
 */
private inline fun AppPreferences.updatePlayback(
    crossinline block: PlaybackPreferences.Builder.() -> Unit,
): AppPreferences = update { playbackPreferencesBuilder.block() }

/**
 * Ac3Supported, for one, writes through this, updatePlayback and update in turn, each level taking
 * the builder of the next.
 */
private inline fun AppPreferences.updateOverrides(
    crossinline block: PlaybackOverrides.Builder.() -> Unit,
): AppPreferences = updatePlayback { overridesBuilder.block() }

/**
 * The interface counterpart of updatePlayback; settings deeper down, in live TV or the
 * screensaver, name their nested builder inside block.
 */
private inline fun AppPreferences.updateInterface(
    crossinline block: InterfacePreferences.Builder.() -> Unit,
): AppPreferences = update { interfacePreferencesBuilder.block() }
