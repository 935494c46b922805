/*
 * Persists the app's settings as one protobuf message in a DataStore file, and builds the message
 * used when nothing is stored yet. DataStore calls readFrom and writeTo with the file's streams.
 * defaultValue comes from defaultAppPreferences, which first sets fixed values through nested
 * builders and then folds every entry of settingDefaults over the result. A setting gets its
 * fresh-install default only if it is listed in settingDefaults.
 */
package com.github.solridex.wholphin.preferences

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.jellyfin.sdk.model.api.BaseItemKind
import java.io.InputStream
import java.io.OutputStream

/**
 * Stores [AppPreferences] as its protobuf bytes. With nothing stored yet, the preferences are
 * [defaultValue]: every setting of [AppPreference] at its default.
 */
object AppPreferencesSerializer : Serializer<AppPreferences> {
    /**
     * The lazy delegate builds the defaults once, on first use, so the fold over settingDefaults
     * runs at most once per process.
     */
    override val defaultValue: AppPreferences by lazy { defaultAppPreferences() }

    override suspend fun readFrom(input: InputStream): AppPreferences =
        try {
            // Reads the whole stream as a single AppPreferences message; an empty stream parses to
            // a message with every field unset, not to defaultValue.
            AppPreferences.parseFrom(input)
        } catch (ex: InvalidProtocolBufferException) {
            // Wrapping the parse error marks it as corruption for DataStore; with no corruption
            // handler given to DataStoreFactory.create, the error reaches whoever reads data
            // instead of resetting the settings.
            throw CorruptionException("Cannot read the app preferences", ex)
        }

    override suspend fun writeTo(
        t: AppPreferences,
        output: OutputStream,
    ) = t.writeTo(output)
}

/**
 * The app's one DataStore of [AppPreferences], in the file app_preferences.pb. Only one may be open
 * per file: make it once (a singleton) and close it by cancelling [scope].
 */
fun appPreferencesDataStore(
    context: Context,
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
): DataStore<AppPreferences> =
    DataStoreFactory.create(
        serializer = AppPreferencesSerializer,
        scope = scope,
        produceFile = { context.dataStoreFile("app_preferences.pb") },
    )

/**
 * Settings whose defaults come from their own applyDefault, applied in this order after the fixed
 * values in defaultAppPreferences.
 */
private val settingDefaults: List<AppPreference<AppPreferences, *>> =
    listOf(
        AppPreference.SignInAuto,
        AppPreference.SkipForward,
        AppPreference.SkipBack,
        AppPreference.ControllerTimeout,
        AppPreference.SeekBarSteps,
        AppPreference.AutoPlayNext,
        AppPreference.AutoPlayNextDelay,
        AppPreference.PassOutProtection,
        AppPreference.CinemaMode,
        AppPreference.Ac3Supported,
        AppPreference.DownMixStereo,
        AppPreference.DirectPlayPgs,
        AppPreference.AssSubtitleMode,
        AppPreference.MpvHardwareDecoding,
        AppPreference.MpvGpuNext,
        AppPreference.MaxItemsPerRow,
        AppPreference.MaxDaysNextUp,
        AppPreference.NavDrawerSwitchOnFocus,
        AppPreference.ShowClock,
        AppPreference.ShowLogos,
        AppPreference.PlayThemeSongs,
        AppPreference.AppThemeColors,
        AppPreference.LiveTvShowHeader,
        AppPreference.LiveTvFavoriteChannelsBeginning,
        AppPreference.LiveTvChannelSortByWatched,
        AppPreference.LiveTvColorCodePrograms,
        AppPreference.ImageDiskCacheSize,
        AppPreference.SlideshowDuration,
        ScreensaverPreference.animate,
    )

private fun defaultAppPreferences(): AppPreferences {
    val start =
        AppPreferences
            .newBuilder()
            .apply {
                sendCrashReports = AppPreference.SendCrashReports.defaultValue
                // 100 Mbit/s
                playbackPreferencesBuilder.maxBitrate = 100L * 1024 * 1024
                interfacePreferencesBuilder.apply {
                    subtitlesPreferencesBuilder.resetSubtitles()
                    hdrSubtitlesPreferencesBuilder.resetSubtitles()
                    searchPreferencesBuilder.showVoiceSearchButton = true
                    screensaverPreferenceBuilder.apply {
                        // These give 900,000 and 30,000; maxAgeFilter 16 and the MOVIE and SERIES
                        // kinds, stored by their serial names, form the screensaver's starting
                        // filter.
                        startDelay = 15 * 60 * 1000L
                        duration = 30 * 1000L
                        maxAgeFilter = 16
                        showClock = true
                        addItemTypes(BaseItemKind.MOVIE.serialName)
                        addItemTypes(BaseItemKind.SERIES.serialName)
                    }
                }
                musicPreferencesBuilder.apply {
                    showBackdrop = true
                    showLyrics = true
                    showAlbumArt = true
                }
            }.build()
    // Each applyDefault receives the previous step's result, so if two entries touch the same
    // field the later one wins, and any entry can replace a value set by the builders above.
    return settingDefaults.fold(start) { prefs, setting -> setting.applyDefault(prefs) }
}
