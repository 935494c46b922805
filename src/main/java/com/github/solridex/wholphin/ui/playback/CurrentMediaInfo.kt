/*
 * Plain value types that describe the media being played: its video, audio and subtitle streams,
 * its chapters and trickplay data, and how it is being played.
 */
package com.github.solridex.wholphin.ui.playback

import com.github.solridex.wholphin.data.model.Chapter
import org.jellyfin.sdk.model.api.PlayMethod
import org.jellyfin.sdk.model.api.TrickplayInfo

/** The streams, chapters and trickplay info of the media source being played. */
data class CurrentMediaInfo(
    val mediaId: String?,
    val videoStream: SimpleVideoStream?,
    val audioStreams: List<SimpleMediaStream>,
    val subtitleStreams: List<SimpleMediaStream>,
    val chapters: List<Chapter>,
    val trickPlayInfo: TrickplayInfo?,
) {
    companion object {
        /**
         * A value with no id, no streams, no chapters and no trickplay info.
         */
        val EMPTY = CurrentMediaInfo(null, null, emptyList(), emptyList(), emptyList(), null)
    }
}

/** How the current item plays: the session, the method, the chosen streams and the decoders. */
data class CurrentPlayback(
    val playSessionId: String?,
    val playMethod: PlayMethod,
    val audioIndex: Int?,
    val subtitleIndex: Int?,
    val videoDecoder: String? = null,
    val audioDecoder: String? = null,
)
