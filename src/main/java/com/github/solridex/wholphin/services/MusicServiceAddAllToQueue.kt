/*
 * Converts the audio entries of a blocking list into media items and appends them to the player in
 * batches, skipping the entries before the start index.
 */
package com.github.solridex.wholphin.services

import androidx.media3.common.MediaItem
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.onMain
import com.github.solridex.wholphin.util.BlockingList
import org.jellyfin.sdk.model.api.BaseItemKind
import timber.log.Timber

/**
 * Adds all [BlockingList] items into the player's playlist
 */
internal suspend fun MusicService.runAddAllToQueue(
    list: BlockingList<BaseItem?>,
    startIndex: Int,
) {
    // Counts down the leading entries still to skip, so with startIndex 3 the entries at indices
    // 0, 1 and 2 are skipped.
    var tempStartIndex = startIndex
    val indices = list.indices
    for (chunk in indices.chunked(25)) {
        val mediaItems = mutableListOf<MediaItem>()
        for (index in chunk) {
            if (tempStartIndex == 0) {
                // Null entries and entries that are not audio are dropped.
                val mediaItem = list.getBlocking(index)?.takeIf { it.type == BaseItemKind.AUDIO }?.let { convert(it) }
                if (mediaItem != null) {
                    mediaItems.add(mediaItem)
                }
            } else {
                Timber.v("Skipping ${tempStartIndex--}")
            }
        }
        // Each batch of up to 25 items is added on the main thread.
        onMain { player.addMediaItems(mediaItems) }
    }
    updateQueueSize()
    start()
}
