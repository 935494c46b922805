/*
 * Waits for a press to be released while a delayed press emission runs alongside it. It then emits
 * a release or cancel event for any recorded press and clears that press.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaybackWaitCoroutine(
    private val holder: ReleaseAwaiter,
    private val state: PressState,
    private val timeoutMillis: Long,
    private val flow: InteractionSink,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val delayedPress = scope.launch { emitPressAfterDelay(state, timeoutMillis, flow) }
        val released: Boolean = this.holder.awaitRelease()
        // The delayed emission is cancelled as soon as awaitRelease returns, whether or not the
        // timeout has passed.
        delayedPress.cancel()
        val press = state.press
        if (press != null) {
            // released true gives ReleaseEvent, and false gives CancelEvent.
            val event: InteractionEvent = if (released) ReleaseEvent(press) else CancelEvent(press)
            this.flow.emit(event)
        }
        state.press = null
    }
}
