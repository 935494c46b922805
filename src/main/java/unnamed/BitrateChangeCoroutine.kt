/*
 * Reads the active playback from the UI state, collects its item, source id, audio and subtitle
 * indexes and position, then replays it through playItem with the new bitrate cap.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Restarts the current playback with a new maximum bitrate, keeping the
 * selected streams and the current position.
 */
private suspend fun CoroutineScope.changeBitrate(
    playerState: PlayerState2,
    bitrate: Long,
) {
    val playback = playerState.uiState.value.currentPlayback
    // With no active playback there are no streams to keep, so the change is dropped.
    if (playback == null) {
        d88.a.n("Trying to change bitrate, but currentPlayback is null")
        return
    }

    d88.a.a("Changing bitrate to %s", bitrate)

    val item = playerState.playbackInfo().item
    val mediaSourceId = playback.mediaSource.id
    val audioStreamIndex = playback.audioStreamIndex
    val subtitleStreamIndex = playback.subtitleStreamIndex
    // The lookup result is read as a Number so it converts to a Long position.
    val position = (id2.j0(PositionLookup(playerState, null, 1.toByte())) as Number).toLong()

    playerState.playItem(
        item,
        mediaSourceId,
        audioStreamIndex,
        subtitleStreamIndex,
        position,
        true,
        maxBitrate = bitrate,
    )
}
