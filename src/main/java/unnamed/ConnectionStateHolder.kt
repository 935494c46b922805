/*
 * Holds Compose observable state for a server connection; when an api is supplied, it also builds
 * a refresher through observeEvents whose callback runs updatePlayerState.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf

class ConnectionStateHolder(
    private val api: PlayerState?,
) {
    val serverUrl: MutableState<String?> = mutableStateOf(null)
    val serverVersion = mutableStateOf(PlayItemAction.EMPTY)
    val isConnecting: MutableState<Boolean> = mutableStateOf(false)
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val retryDelay: MutableLongState = mutableLongStateOf(-9223372036854775807L)
    /**
     * This is null when api is null, so awaitConnection then returns at once without refreshing.
     */
    private val refresher: QueueRefresher? =
        api?.let { observeEvents(it, 11, intArrayOf(0, 14, 28, 13)) { updatePlayerState(this) } }

    suspend fun awaitConnection() {
        refresher?.refresh()
    }
}
