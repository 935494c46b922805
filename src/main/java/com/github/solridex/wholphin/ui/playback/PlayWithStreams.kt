/*
 * Starts playback of a resolved media source: records the chosen item playback, publishes the
 * source's streams, chapters and trickplay data as current media, has changeStreams apply the
 * requested audio and subtitle tracks, and only then prepares and starts the player.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.media3.common.C
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Chapter
import com.github.solridex.wholphin.data.model.ItemPlayback
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.TrickplayInfo

suspend fun PlaybackViewModel.playWithStreams(
    itemPlaybackToUse: ItemPlayback,
    item: BaseItem,
    audioIndex: Int?,
    subtitleIndex: Int?,
    positionMs: Long,
    itemPlayback: ItemPlayback?,
    forceTranscoding: Boolean,
    mediaSource: MediaSourceInfo,
    videoStream: SimpleVideoStream,
    audioStreams: List<SimpleMediaStream>,
    subtitleStreams: List<SimpleMediaStream>,
    chapters: List<Chapter>,
    trickPlayInfo: TrickplayInfo?
) {
    currentItemPlayback.value = itemPlaybackToUse
    updateCurrentMedia {
        CurrentMediaInfo(
            mediaId = mediaSource.id,
            videoStream = videoStream,
            audioStreams = audioStreams,
            subtitleStreams = subtitleStreams,
            chapters = chapters,
            trickPlayInfo = trickPlayInfo,
        )
    }
    changeStreams(
        item = item,
        itemPlayback = itemPlaybackToUse,
        requestedAudioIndex = audioIndex,
        requestedSubtitleIndex = subtitleIndex,
        positionMs = positionMs.takeIf { it > 0 } ?: C.TIME_UNSET,
        continuePreviousSegment = itemPlayback != null,
        useDirectPlay = !forceTranscoding,
        useDirectStream = !forceTranscoding,
    )
    player.prepare()
    player.play()
}
