/*
 * Starts playback of a requested item on a PlayerViewModel. It first clears pending requests and
 * items, the analytics state and the playlist, then launches a queue refresh. Unsupported item
 * types, and non-live-TV items with no media source, show a toast and return false. Otherwise it
 * loads the profile's stored playback state, picks a media source, audio and subtitle streams,
 * trickplay and chapters, and publishes them as PlaybackChoices. It then calls toastBurst on the
 * main dispatcher and launches a job that tracks the item's playback state.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.nanoseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.VideoRange
import org.jellyfin.sdk.model.api.VideoRangeType

/**
 * startTicks and autoPlay are used only when passed on to toastBurst.
 */
suspend fun PlayerViewModel.playItem(
    request: ItemRef,
    startTicks: Long,
    autoPlay: Boolean,
): Boolean {
    val context = this.context
    val mediaStreamFetcher = this.mediaStreamFetcher
    val requestedItem = when (request) {
        is ItemRequest -> request.data
        is QueueRequest -> request.data
    }
    val item = requestedItem.item

    Log2.i("Playing ${item.id}")
    // Stops the state-tracking job started by an earlier call before any state is reset.
    playbackJob?.cancel(null)
    pendingRequests.clear()
    pendingItems.clear()

    _state.update { it.copy(analyticsState = null) }

    _state.update { it.copy(playlist = emptyList()) }

    // Launched before the type check, so the queue refresh also runs for items that are then
    // skipped.
    viewModelScope.launch { refreshQueue(requestedItem) }

    if (!supportedItemTypes.contains(item.type)) {
        showToast(context, "Unsupported type '${item.type}', skipping...", Toast.LENGTH_SHORT)
        return false
    }
    // These are set only after the type check, so a rejected item leaves them pointing at the
    // previous request.
    currentRequest = request
    currentItemId = item.id

    val isLiveTv = item.type == BaseItemKind.TV_CHANNEL
    var itemPlaybackState: ItemPlaybackState? = null
    val profile = serverInfo.currentProfile()
    // With no current profile, no stored state is read and the stream selection below gets null.
    if (profile != null) {
        val fetchedIps = repository.getItemPlayback(profile, item.id)
        if (fetchedIps != null) {
            Log2.d("Fetched itemPlayback from DB: %s", fetchedIps)
            // A stored playback state is only used when it carries this value
            if (fetchedIps.sourceId != null) {
                itemPlaybackState = fetchedIps
            }
        }
    }

    // Live TV channels skip source selection, so every mediaSource?.let below yields null or an
    // empty list.
    val mediaSource =
        if (!isLiveTv) {
            mediaStreamFetcher.selectMediaSource(item, itemPlaybackState)
        } else {
            null
        }
    val videoSources = mediaStreamFetcher.getStreams(item, MediaStreamKind.AUDIO)
    val subtitleSources = mediaStreamFetcher.getStreams(item, MediaStreamKind.SUBTITLE)
    // Reaching this return leaves analytics and the playlist already cleared.
    if (mediaSource == null && !isLiveTv) {
        showToast(context, "Item has no media sources, skipping...", Toast.LENGTH_SHORT)
        return false
    }
    // Only the first VIDEO stream counts. HDR is true when videoRange is HDR or videoRangeType is
    // neither SDR nor UNKNOWN. Example: 3840x2160 gives gained60fps true, while 2560x1440 gives
    // false because neither side is strictly greater.
    val videoStreamInfo =
        mediaSource?.mediaStreams?.firstOrNull { it.type == MediaStreamType.VIDEO }?.let { stream ->
            val isHdr =
                stream.videoRange == VideoRange.HDR ||
                    (stream.videoRangeType != VideoRangeType.SDR &&
                        stream.videoRangeType != VideoRangeType.UNKNOWN)
            // True for anything larger than 2560x1440
            val gained60fps = (stream.width ?: 0) > 2560 || (stream.height ?: 0) > 1440
            VideoStreamInfo(
                index = stream.index,
                isHdrVideo = isHdr,
                gained60fps = gained60fps,
            )
        }
    // "== true" turns a missing source or video stream into false.
    val videoIsHdr = videoStreamInfo?.isHdrVideo == true
    val videoGained60fps = videoStreamInfo?.gained60fps == true

    updateVideoOptions(videoIsHdr, videoGained60fps)

    val videoOptions = mediaSource?.let { buildVideoOptions(this, it) } ?: emptyList()
    val subtitleOptions = mediaSource?.let { buildSubtitleOptions(this, it) } ?: emptyList()
    val mediaStream =
        mediaSource?.let {
            mediaStreamFetcher.selectAudioStream(it, item, itemPlaybackState, videoSources, selectionData())
        }
    // Holds the index of the stream chosen by selectAudioStream, which the log prints as
    // audioIndex.
    val videoStreamIndex = mediaStream?.stream?.index
    val subtitleStreamIndex =
        mediaSource?.let {
            // Subtitle selection is given the chosen audio stream, so it runs after audio
            // selection.
            mediaStreamFetcher
                .selectSubtitleStream(
                    item = item,
                    mediaSource = it,
                    audioStream = mediaStream?.stream,
                    itemPlayback = itemPlaybackState,
                    subtitleStreams = subtitleSources,
                    selectionData = selectionData(),
                )
                ?.stream
                ?.index
        }

    Log2.v(
        "Selected mediaSource=%s, audioIndex=%s, subtitleIndex=%s",
        mediaSource?.id,
        videoStreamIndex,
        subtitleStreamIndex,
    )

    val mediaSourceId = mediaSource?.id
    // Takes the first trickplay entry stored under this source's id.
    val trickplay =
        if (mediaSource != null && mediaSourceId != null) {
            item
                .trickplay
                ?.get(mediaSourceId)
                ?.values
                ?.firstOrNull()
        } else {
            null
        }

    if (trickplay != null) {
        // Run time ticks are 100 ns units
        val runtime = mediaSource?.runTimeTicks?.let { (it * 100L).nanoseconds }
        if (runtime != null) {
            // If the source has no runtime, trickplay is not updated even when data exists.
            viewModelScope.launch { updateTrickplay(runtime, trickplay, mediaSource) }
        }
    }

    val chapters = item.getChapterInfo()

    _state.update {
        it.copy(
            currentPlayback = null,
            currentItemPlayback = itemPlaybackState,
        )
    }

    val choices = PlaybackChoices(mediaSource, videoStreamInfo, subtitleOptions, videoOptions, chapters, trickplay)
    withContext(Dispatchers.IO) { updatePlaybackChoices(choices) }

    withContext(Dispatchers.Main) {
        toastBurst(autoPlay, startTicks, mediaSource, requestedItem, videoStreamIndex, subtitleStreamIndex)
    }

    val itemId = requestedItem.item.id
    // Cancels whatever job is stored here before overwriting the reference, so the replaced job
    // does not keep running.
    playbackJob?.cancel(null)
    playbackJob = viewModelScope.launch { updatePlaybackState(itemId) }
    return true
}
