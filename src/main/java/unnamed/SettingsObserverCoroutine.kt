/*
 * Handles one pointer gesture. After a touch or stylus down, it waits up to the long-press timeout
 * for the pointer to lift. On timeout, it launches onLongPress in the outer scope and then waits
 * for the up event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SettingsObserverCoroutine(
    private val scope: CoroutineScope,
    private val handler: PressHandler,
) {
    suspend operator fun invoke(pointerScope: TouchEventScope) {
        val stateFlow = MutableStateFlow(false)
        val timeoutMillis: Long = pointerScope.viewConfig.longPressTimeout
        val pass = Stage.Initial
        val down = pointerScope.awaitDown()
        // Only touch (1) and stylus (3) input is handled
        if (down.type != 1.toByte() && down.type != 3.toByte()) return
        try {
            pointerScope.withTimeout(timeoutMillis) { awaitUp(pass) }
        } catch (e: PointerTimeoutException) {
            // UNDISPATCHED starts onLongPress right away, before the up event is awaited.
            scope.launch(start = CoroutineStart.UNDISPATCHED) { onLongPress(stateFlow, handler) }
            pointerScope.awaitUp(pass)?.consume()
        } finally {
            // stateFlow is reset to false whether the pointer lifted in time, timed out or threw.
            stateFlow.value = false
        }
    }
}
