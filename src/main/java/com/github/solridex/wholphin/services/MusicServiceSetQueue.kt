package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.util.BlockingList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Configures the queue/player to begin playing songs
 */
internal suspend fun MusicService.runSetQueue(
    items: BlockingList<BaseItem?>,
    startIndex: Int,
    shuffled: Boolean,
) {
    Timber.d("setQueue: %s items, startIndex=%s, shuffled=%s", items.size, startIndex, shuffled)
    // Clear the current queue before loading the new one
    withContext(Dispatchers.Main) {
        player.setMediaItems(listOf())
        // Shuffle mode is set while the player is empty, before any new item is added.
        player.shuffleModeEnabled = shuffled
    }
    // This runs before the new items are loaded.
    start()
    addAllToQueue(items, startIndex)
}
