/*
 * Sends a listener source's start message for kind 0, using WebSocketManager.PERIOD, or its stop
 * message for any other kind, through the manager.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.jellyfin.sdk.model.api.InboundWebSocketMessage
import org.jellyfin.sdk.model.socket.PeriodicListenerPeriod

/**
 * Sends the start (kind 0) or stop (other kinds) message of a listener source.
 */
class WebSocketMessageSuspendLambda(
	val manager: WebSocketManager,
	val source: ListenerSource,
	val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		when (kind) {
			0.toByte() -> {
				// If the source returns anything other than an InboundWebSocketMessage, this cast
				// throws.
				val message = source.startMessage(WebSocketManager.PERIOD) as InboundWebSocketMessage
				manager.sendMessage(message)
			}

			else -> {
				val message = source.stopMessage() as InboundWebSocketMessage
				val period: PeriodicListenerPeriod = WebSocketManager.PERIOD
				manager.sendMessage(message)
			}
		}
	}
}
