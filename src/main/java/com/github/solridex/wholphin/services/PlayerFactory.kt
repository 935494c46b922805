/*
 * Creates the ExoPlayer instances for video and music. createVideoPlayer first releases the
 * previous video player, then builds the new one and keeps it in player for others such as the
 * lifecycle observer. That player picks its renderer extensions from the playback preferences and
 * uses decoder fallback, custom seek steps and a subtitle parser that shifts cue times.
 * DelayedSubtitleParserFactory wraps Media3's default parser factory and reads subtitleDelay each
 * time it parses, so the current value is always used.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.annotation.OptIn
import android.os.Looper
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.DefaultSubtitleParserFactory
import androidx.media3.extractor.text.SubtitleParser
import com.github.solridex.wholphin.preferences.MediaExtensionStatus
import com.github.solridex.wholphin.preferences.PlaybackPreferences
import com.github.solridex.wholphin.preferences.PlayerBackend
import dagger.hilt.android.qualifiers.ApplicationContext
import `is`.xyz.mpv.MPVLib
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration

/**
 * Builds the players of video and music playback. The newest video player is kept in [player],
 * and an earlier one is released first, so that two are never held at once.
 */
@Singleton
class PlayerFactory
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
    ) {
        // Volatile, so a read on any thread sees the newest player, and it is null until the first
        // video player is built.
        @Volatile
        var player: Player? = null
            private set

        /**
         * How much later than their times the subtitles show (earlier when negative). The players
         * apply it as they read subtitles, so a change shows once the media is loaded again.
         */
        @Volatile
        var subtitleDelay: Duration = Duration.ZERO

        /**
         * A player for [backend]. MPV and PREFER_MPV need mpv's native library; where it doesn't
         * load, playback falls back to ExoPlayer. Call on the main thread.
         */
        @OptIn(UnstableApi::class)
        fun createVideoPlayer(
            backend: PlayerBackend,
            prefs: PlaybackPreferences,
        ): Player {
            // The old player is released first, so its resources are freed before the new one is
            // built, and player is null meanwhile.
            player?.release()
            player = null
            if ((backend == PlayerBackend.MPV || backend == PlayerBackend.PREFER_MPV) && !mpvAvailable()) {
                Timber.w("mpv is not available on this device, playing with ExoPlayer")
            }
            // MES_DISABLED turns extension renderers off and MES_PREFERRED tries them before the
            // platform decoders. Any other status uses them but after the platform decoders.
            val extensionMode =
                when (prefs.overrides.mediaExtensionsEnabled) {
                    MediaExtensionStatus.MES_DISABLED -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF
                    MediaExtensionStatus.MES_PREFERRED -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                    else -> DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                }
            // Decoder fallback lets playback try a less preferred decoder when the first one fails
            // to initialize.
            val renderersFactory =
                DefaultRenderersFactory(context)
                    .setEnableDecoderFallback(true)
                    .setExtensionRendererMode(extensionMode)
            // The lambda reads subtitleDelay at parse time, not now, so a later change applies to
            // subtitles parsed afterwards.
            val subtitleParsers = DelayedSubtitleParserFactory(DefaultSubtitleParserFactory()) { subtitleDelay }
            val builder =
                ExoPlayer
                    .Builder(context, renderersFactory)
                    .setTrackSelector(DefaultTrackSelector(context))
                    .setMediaSourceFactory(DefaultMediaSourceFactory(context).setSubtitleParserFactory(subtitleParsers))
            // Steps of zero or less leave Media3's default increments in place, since its builder
            // accepts only positive values.
            if (prefs.skipForwardMs > 0) builder.setSeekForwardIncrementMs(prefs.skipForwardMs)
            if (prefs.skipBackMs > 0) builder.setSeekBackIncrementMs(prefs.skipBackMs)
            val created = builder.build()
            // Passing true has the player handle audio focus, so it pauses when another app takes
            // the audio.
            created.setAudioAttributes(AudioAttributes.DEFAULT, true)
            player = created
            return created
        }

        /**
         * The music player: ExoPlayer on the main looper with music's audio attributes. It is not
         * kept in [player], so that video playback neither releases nor pauses it.
         */
        fun createMusicPlayer(): ExoPlayer =
            ExoPlayer
                .Builder(context)
                .setLooper(Looper.getMainLooper())
                .setAudioAttributes(
                    AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build(),
                    true,
                ).build()

        /** Whether mpv's native library loads here. */
        private fun mpvAvailable(): Boolean =
            try {
                // UnsatisfiedLinkError, thrown when a native library cannot load, is a
                // LinkageError and is caught below, and other exceptions pass through.
                MPVLib.create(context)
                MPVLib.destroy()
                true
            } catch (e: LinkageError) {
                Timber.w(e, "mpv's native library did not load")
                false
            }
    }

/** Reads subtitles with [delegate] and moves each cue [delay] later (earlier when negative). */
@OptIn(UnstableApi::class)
class DelayedSubtitleParserFactory(
    private val delegate: SubtitleParser.Factory,
    private val delay: () -> Duration,
) : SubtitleParser.Factory by delegate {
    /**
     * Each parser made for a format is wrapped, and the factory's other methods go straight to
     * delegate through class delegation.
     */
    override fun create(format: Format): SubtitleParser {
        val parser = delegate.create(format)
        // SubtitleParser by parser forwards every other method to the real parser unchanged.
        return object : SubtitleParser by parser {
            override fun parse(
                data: ByteArray,
                offset: Int,
                length: Int,
                outputOptions: SubtitleParser.OutputOptions,
                output: Consumer<CuesWithTiming>,
            ) {
                // The delay is read once per parse call and applied to every cue that call yields.
                val delayUs = delay().inWholeMicroseconds
                parser.parse(data, offset, length, outputOptions) { cues ->
                    output.accept(
                        if (delayUs == 0L || cues.startTimeUs == C.TIME_UNSET) {
                            cues
                        } else {
                            CuesWithTiming(cues.cues, cues.startTimeUs + delayUs, cues.durationUs)
                        },
                    )
                }
            }
        }
    }
}
