package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

class QueueSkipper(
    private val viewModel: PlayerViewModel,
) {

    /**
     * Holds the player mutex, so concurrent skips read and advance the index one at a time.
     */
    suspend fun skipNext() {
        viewModel.mutex.withLock {
            val state = viewModel.state.value
            if (!state.hasNextItem()) {
                logger.warn("Attempting to play next, but there are no more items")
                return@skipNext
            }
            viewModel.stopPlayback()
            val index = state.playlistIndex + 1
            moveTo(index, state.playlist.items[index])
        }
    }


    suspend fun skipPrevious() {
        viewModel.mutex.withLock {
            val state = viewModel.state.value
            if (state.playlistIndex <= 0) {
                logger.warn("Attempting to play previous, but there is none")
                return@skipPrevious
            }
            viewModel.stopPlayback()
            val index = state.playlistIndex - 1
            moveTo(index, state.playlist.items[index])
        }
    }

    private suspend fun moveTo(index: Int, item: ItemRef) {
        viewModel.mutableState.update { it.copy(playlistIndex = index) }
        // Cancelling the earlier launch means rapid skips play only the last chosen item. playItem
        // runs outside the mutex.
        viewModel.skipJob?.cancel()
        viewModel.skipJob = viewModel.viewModelScope.launch {
            viewModel.playItem(item)
        }
    }
}
