/*
 * Holds a player state, a track list, a loading flag and a pending queue. await refreshes a
 * loader, which is built only when a player state is given.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class TrackSource2(
    val trackRef: PlayerState?,
    val tracks: List<Any?>,
) {
    val loadingState = mutableStateOf(false)
    val pendingQueue = TaggedJob(0)

    private val loadJob: QueueRefresher? = trackRef?.let {
        createWithCopiedArray(trackRef, 8, intArrayOf(13), ActionFunction2(this))
    }

    suspend fun await() {
        loadJob?.refresh()
    }
}
