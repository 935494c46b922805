/*
 * Returns a pointer-input loop on the Main pass that shows the hover state when a mouse pointer
 * enters and dismisses it when the pointer exits.
 */
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Reacts to a mouse pointer entering or leaving the element
fun hoverHandler(scope: CoroutineScope, state: HoverState): suspend AwaitPointerEventScope.() -> Unit = {
    val pass = PointerEventPass.Main
    while (true) {
        val event = awaitPointerEvent(pass)
        // Only the first change in each event is checked, so touch and stylus events are ignored.
        if (event.changes[0].type == PointerType.Mouse) {
            if (event.type == PointerEventType.Enter) {
                // show is a suspend call, so it is launched in the given scope; the loop can then
                // read the next event without waiting for it.
                scope.launch { state.show() }
            } else if (event.type == PointerEventType.Exit) {
                state.dismiss()
            }
        }
    }
}
