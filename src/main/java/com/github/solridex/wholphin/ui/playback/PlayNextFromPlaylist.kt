/*
 * Plays the playlist entry after the item from position 0, falling back to playNextUp when play
 * fails; with no next entry nothing happens.
 */
package com.github.solridex.wholphin.ui.playback

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Playlist

suspend fun PlaybackViewModel.playNextFromPlaylist(
    playlist: Playlist,
    item: BaseItem
) {
    playlist.advanceTo(item.id)?.let { nextItem ->
        val success = play(nextItem, 0L)
        if (!success) playNextUp()
    }
}
