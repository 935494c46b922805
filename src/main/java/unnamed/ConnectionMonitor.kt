/*
 * Builds an update job from the connection source at construction and collects it in
 * ensureConnected; with a null source both stay inert.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class ConnectionMonitor(val connectionSource: PlayerControls2?) {
    val isLoading = mutableStateOf(false)

    val updateJob = connectionSource
        ?.let {
            ItemSource2.create(
                connectionSource,
                13,
                IntArray(0),
                ComposeError(this, 17),
            )
        }

    suspend fun ensureConnected() {
        updateJob?.collect()
    }
}
