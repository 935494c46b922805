package com.github.solridex.wholphin.ui.playback

import androidx.compose.ui.layout.ContentScale
import com.github.solridex.wholphin.R
import kotlin.time.Duration

/** The dialogs of the playback overlay. */
enum class PlaybackDialogType {
    MORE,
    CAPTIONS,
    SETTINGS,
    AUDIO,
    PLAYBACK_SPEED,
    VIDEO_SCALE,
    SUBTITLE_DELAY,
}

/** What the playback dialogs show as chosen now. */
data class PlaybackSettings(
    val showDebugInfo: Boolean,
    val audioIndex: Int?,
    val audioStreams: List<SimpleMediaStream>,
    val subtitleIndex: Int?,
    val subtitleStreams: List<SimpleMediaStream>,
    val playbackSpeed: Float,
    val playbackSpeedEnabled: Boolean,
    val contentScale: ContentScale,
    val subtitleDelay: Duration,
    val hasSubtitleDownloadPermission: Boolean,
)

val playbackSpeedOptions = listOf("0.5", "0.75", "1.0", "1.25", "1.5", "1.75", "2.0")

val playbackScaleOptions =
    mapOf(
        ContentScale.Fit to R.string.scale_fit,
        ContentScale.Crop to R.string.scale_crop,
        ContentScale.FillBounds to R.string.scale_fill,
    )
