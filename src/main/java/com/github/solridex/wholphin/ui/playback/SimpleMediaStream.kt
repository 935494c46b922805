/*
 * Reduces the Jellyfin MediaStream to the few fields the playback UI reads. It also fixes the
 * fallbacks for a missing title or frame rate, and for a missing video stream.
 */
package com.github.solridex.wholphin.ui.playback

import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.VideoRange
import org.jellyfin.sdk.model.api.VideoRangeType

/** An audio or subtitle stream as the track dialogs list it. */
data class SimpleMediaStream(
    val index: Int,
    val streamTitle: String?,
    val displayTitle: String,
) {
    companion object {
        /**
         * The title falls back from displayTitle to language, then to codec, then to "Track
         * <index>". For example, a stream with index 3 and none of those fields set gets "Track
         * 3".
         */
        fun from(stream: MediaStream): SimpleMediaStream =
            SimpleMediaStream(stream.index, stream.title, stream.displayTitle ?: stream.language ?: stream.codec ?: "Track ${stream.index}")
    }
}

/**
 * The video stream being played, with what refresh-rate switching and the debug info need; an
 * index of -1 for media without a video stream.
 */
data class SimpleVideoStream(
    val index: Int,
    val isHdr: Boolean,
    val width: Int?,
    val height: Int?,
    val frameRate: Float?,
) {
    companion object {
        fun from(stream: MediaStream?): SimpleVideoStream =
            if (stream == null) {
                SimpleVideoStream(-1, false, null, null, null)
            } else {
                // A stream is HDR when its range says HDR, or when its range type is set to
                // anything other than SDR or UNKNOWN. A null range type with a non-HDR range
                // counts as SDR.
                val hdr = stream.videoRange == VideoRange.HDR || stream.videoRangeType.let { it != null && it != VideoRangeType.SDR && it != VideoRangeType.UNKNOWN }
                // The real frame rate wins; the average is used only when it is null, and both may
                // be null.
                SimpleVideoStream(stream.index, hdr, stream.width, stream.height, stream.realFrameRate ?: stream.averageFrameRate)
            }
    }
}
