/*
 * Routes playstate traffic to PlayerViewModel: observeState passes each state collected from its
 * stateFlow to onStateChanged with the caller's scope. handle logs an incoming message's data and
 * applies it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.PlaystateMessage

class PlaystateCommandHandler(private val service: PlayerViewModel) {
    suspend fun observeState(scope: CoroutineScope) {
        collectFlow(StateFlowAdapter(service.stateFlow)) { state ->
            service.onStateChanged(scope, state)
        }
    }

    suspend fun handle(message: PlaystateMessage) {
        // A message without data is dropped before anything is logged.
        val playstateMessage = message.data ?: return
        Log2.instance.log("Received playstate request: %s", playstateMessage)
        // The request is applied on the main dispatcher
        withContext(Dispatchers.Main) {
            service.applyPlaystate(playstateMessage)
        }
    }
}
