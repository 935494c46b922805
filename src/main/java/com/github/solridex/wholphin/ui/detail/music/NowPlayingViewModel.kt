/*
 * Keeps the now playing screen's state by combining MusicService's state with lyrics, a sampled
 * position, the music display options and visualizer data. Coroutines started in init all write
 * into one MutableStateFlow: a service-state collector, a lyrics loader on each song change, an
 * options watcher that rebuilds the visualizer, and a loop that samples the position every half
 * second and retries missing lyrics. The Android Visualizer calls back into onWaveFormDataCapture,
 * which replaces the waveform. The visualizer is released on every rebuild and when the ViewModel
 * is cleared.
 */
package com.github.solridex.wholphin.ui.detail.music

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.media.audiofx.Visualizer
import androidx.core.content.ContextCompat
import androidx.datastore.core.DataStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import com.github.solridex.wholphin.data.model.AudioItem
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.MusicPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.MusicService
import com.github.solridex.wholphin.services.MusicServiceState
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.services.NowPlayingStatus
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.playback.ControllerViewState
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.LyricDto
import timber.log.Timber
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * What the now playing page shows: the music service's state, the playing song's lyrics (with the
 * song's key they belong to), the position, the music display options and the visualizer's last
 * waveform (values 0..255).
 */
data class NowPlayingState(
    val music: MusicServiceState = MusicServiceState(),
    val lyrics: LyricDto? = null,
    val lyricsKey: Long? = null,
    val positionMs: Long = 0,
    val preferences: MusicPreferences = MusicPreferences.getDefaultInstance(),
    val waveform: List<Int> = emptyList(),
)

/**
 * The now playing page: follows [MusicService] (its player is the page's player), loads the lyrics
 * of each song that has them, samples the position, and runs the visualizer on the player's audio
 * session when the options show it and recording audio is permitted.
 */
@HiltViewModel(assistedFactory = NowPlayingViewModel.Factory::class)
class NowPlayingViewModel
    @AssistedInject
    constructor(
        @param:ApplicationContext private val context: Context,
        val api: ApiClient,
        private val musicService: MusicService,
        private val backdropService: BackdropService,
        private val imageUrlService: ImageUrlService,
        val preferencesDataStore: DataStore<AppPreferences>,
        private val navigationManager: NavigationManager,
        private val userPreferencesService: UserPreferencesService,
    ) : ViewModel(),
        Visualizer.OnDataCaptureListener {
        @AssistedFactory
        interface Factory {
            fun create(): NowPlayingViewModel
        }

        // Starts from the service's current state, so the first frame already has the queue and
        // the song before the collector below emits. The page reads this flow, and only the code
        // here writes it.
        val state = MutableStateFlow(NowPlayingState(musicService.state.value))

        val player: Player get() = musicService.player

        // Non-null only between a successful initVisualizer and the next release.
        var visualizer: Visualizer? = null

        /** Whether the page's controls show: each interaction with them pulses it. */
        val controllerViewState = ControllerViewState(AppPreference.ControllerTimeout.defaultValue, true)

        init {
            viewModelScope.launch { ControllerViewStateObserver(this@NowPlayingViewModel)(this) }
            viewModelScope.launch { musicService.state.collect(ServiceStateCollector(this@NowPlayingViewModel)) }
            viewModelScope.launch {
                // Fires once per distinct now playing item. Lyrics are cleared first, so the
                // previous song's lyrics never show with the new one, and only songs marked
                // hasLyrics are fetched.
                musicService.state.map { it.nowPlaying }.distinctUntilChanged().collect { audio ->
                    state.update { it.copy(lyrics = null, lyricsKey = null) }
                    if (audio != null && audio.hasLyrics) loadLyrics(audio, OnMediaItemTransitionLyrics(this@NowPlayingViewModel, audio))
                }
            }
            viewModelScope.launch {
                // Any change to the music options rebuilds the visualizer, so switching it on or
                // off takes effect at once.
                preferencesDataStore.data.map { it.musicPreferences }.distinctUntilChanged().collect { prefs ->
                    state.update { it.copy(preferences = prefs) }
                    initVisualizer()
                }
            }
            viewModelScope.launch {
                val position = PlaybackPositionReader(this@NowPlayingViewModel)
                while (true) {
                    // The sampled position drives both the position text and the marked lyric
                    // line.
                    state.update { it.copy(positionMs = position(this)) }
                    // A song whose lyrics could not be loaded on its start is tried again.
                    val audio = state.value.music.nowPlaying
                    // lyricsKey differs from the song's key while its lyrics are not stored, so a
                    // failed fetch is retried on each tick. Because loadLyrics is awaited here, it
                    // also delays the next sample.
                    if (audio != null && audio.hasLyrics && state.value.lyricsKey != audio.key) {
                        loadLyrics(audio, PlaybackLoopLyrics(this@NowPlayingViewModel, audio))
                    }
                    delay(POSITION_INTERVAL_MS)
                }
            }
            // Releases the visualizer when the ViewModel is cleared, because cancelling
            // viewModelScope does not release it.
            addCloseable { releaseVisualizer() }
        }

        private suspend fun loadLyrics(
            audio: AudioItem,
            fetch: suspend (UUID) -> LyricDto,
        ) {
            // The song can change while fetch waits, so the result is stored only if the same
            // song, compared by key, is still playing; a late answer for an earlier song is
            // dropped.
            try {
                val lyrics = fetch(audio.id)
                if (state.value.music.nowPlaying?.key == audio.key) state.update { it.copy(lyrics = lyrics, lyricsKey = audio.key) }
            } catch (ex: Exception) {
                Timber.w(ex, "Could not load the lyrics of %s", audio.id)
            }
        }

        private fun hasPermission() = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

        /** Starts the visualizer when the options show it and recording is permitted; else stops it. */
        suspend fun initVisualizer() {
            // Releasing first keeps at most one Visualizer alive while the options change.
            releaseVisualizer()
            if (!state.value.preferences.showVisualizer || !hasPermission()) return
            try {
                visualizer =
                    Visualizer(AudioSessionIdFetcher(this)(viewModelScope)).apply {
                        captureSize = Visualizer.getCaptureSizeRange()[1]
                        // Captures the waveform only, with FFT off, at half the maximum capture
                        // rate; the data arrives in onWaveFormDataCapture.
                        setDataCaptureListener(this@NowPlayingViewModel, Visualizer.getMaxCaptureRate() / 2, true, false)
                        // Enabled only if the status is PLAYING at the moment of creation.
                        enabled = state.value.music.status == NowPlayingStatus.PLAYING
                    }
            } catch (ex: Exception) {
                // On a failure the assignment never completes, so visualizer stays null.
                Timber.w(ex, "Could not start the visualizer")
            }
        }

        /**
         * After the user turned the visualizer on and answered the request to record audio: stores
         * the choice and starts the visualizer when permitted.
         */
        fun startVisualizer(permissionGranted: Boolean) {
            viewModelScope.launch { VisualizerStarter(true, permissionGranted, this@NowPlayingViewModel)(this) }
        }

        fun hasRecordPermission() = hasPermission()

        /** Stores the view options' [prefs]; the backdrop follows when they turn it on or off. */
        fun updateViewOptions(prefs: AppPreferences) {
            viewModelScope.launch {
                // A flag that BackdropChangeDetector receives during the DataStore update and that
                // is read after updateData returns; the backdrop is reloaded only when the flag
                // was set.
                val backdropChanged = Ref.BooleanRef()
                preferencesDataStore.updateData(BackdropChangeDetector(backdropChanged, prefs))
                if (backdropChanged.element) updateBackdrop()
            }
        }

        /** Shows the backdrop of the song playing (its own, or its album's or artist's) when the options show it; else none. */
        fun updateBackdrop() {
            viewModelScope.launch {
                val id = musicService.state.value.nowPlaying?.id
                try {
                    // The option is read fresh from DataStore rather than from state, so a call
                    // made right after updateViewOptions sees the new value.
                    if (id == null || !preferencesDataStore.data.first().musicPreferences.showBackdrop) {
                        backdropService.clearBackdrop()
                    } else {
                        // Submits the playing item, fetched again from the server, to the backdrop
                        // service.
                        backdropService.submit(BaseItem.from(api.userLibraryApi.getItem(id).content, api))
                    }
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the backdrop of %s", id)
                }
            }
        }

        private fun releaseVisualizer() {
            visualizer?.release()
            visualizer = null
        }

        override fun onWaveFormDataCapture(
            visualizer: Visualizer,
            waveform: ByteArray,
            samplingRate: Int,
        ) {
            // The unsigned 8-bit samples averaged into about BARS values.
            val chunk = (waveform.size / BARS).coerceAtLeast(1)
            // Masking with 0xFF turns Kotlin's signed bytes back into 0..255, for example -128
            // into 128. A 1024-byte capture gives chunks of 32 and 32 values; a 1000-byte capture
            // gives chunks of 31 and 33 values, the last one shorter.
            val bars = waveform.toList().chunked(chunk).map { c -> c.map { it.toInt() and 0xFF }.average().toInt() }
            // Each capture replaces the whole waveform, and nothing is kept from earlier captures.
            state.update { it.copy(waveform = bars) }
        }

        // Receives no data, because the listener is registered with FFT capture off.
        override fun onFftDataCapture(
            visualizer: Visualizer,
            fft: ByteArray,
            samplingRate: Int,
        ) = Unit

        // Each queue call takes a position in MusicService's queue and runs in viewModelScope, so
        // it is cancelled if the ViewModel is cleared first.
        fun playIndex(index: Int) {
            viewModelScope.launch { musicService.playIndex(index) }
        }

        fun removeFromQueue(index: Int) {
            viewModelScope.launch { musicService.removeFromQueue(index) }
        }

        fun playNext(index: Int) {
            viewModelScope.launch { musicService.moveToNext(index) }
        }

        fun navigateTo(destination: Destination) = navigationManager.navigateTo(destination)

        // Playback is stopped before going back, so navigation waits until stop has returned.
        fun stop() {
            viewModelScope.launch {
                musicService.stop()
                navigationManager.goBack()
            }
        }

        private companion object {
            /**
             * Half a second between position samples, so the marked lyric line can lag by up to
             * about that much.
             */
            const val POSITION_INTERVAL_MS = 500L
            /**
             * The target number of visualizer values per capture.
             */
            const val BARS = 32
        }
    }
