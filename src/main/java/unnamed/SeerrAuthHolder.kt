package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds an authentication flag and, when [platformAuth] is present,
 * an action built from it.
 */
class SeerrAuthHolder(
    val platformAuth: PlayerControls2?
) {
    val authState = MutableStateFlow(false)

    /**
     * This is null when platformAuth is null, so awaitResult then does nothing.
     */
    val authAction: QueueRefresher? =
        platformAuth?.let { platform ->
            ActionFunction2.create(
                platform, 13, IntArray(0), PlayerControls2Action(this, 0.toByte())
            )
        }

    /**
     * Runs [authAction]; returns at once when there is none.
     */
    suspend fun awaitResult() {
        authAction?.start()
    }
}
