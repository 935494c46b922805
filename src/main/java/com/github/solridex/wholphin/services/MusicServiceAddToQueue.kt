package com.github.solridex.wholphin.services

import androidx.media3.common.MediaItem

/**
 * Adds a [MediaItem] to the player
 *
 * Handles the [index] possibly being null or not
 */
internal suspend fun MusicService.runAddToQueue(
    index: Int?,
    mediaItem: MediaItem,
) {
    if (index != null) {
        player.addMediaItem(index, mediaItem)
    } else {
        player.addMediaItem(mediaItem)
    }
    updateQueueSize()

    // Playback is started only when this item is the queue's only entry.
    if (player.mediaItemCount == 1) {
        start()
    }
}
