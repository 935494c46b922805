/*
 * Tracks one pointer through a gesture, keeping selected on the tracked pointer and selection on
 * its current change. Each round reads the main pass, then the final pass. Any of these ends the
 * loop, though only after that round's selection update: all pointers released, a consumed change,
 * a change outside the bounds plus touch padding, type 2 (which also sets interrupted), or
 * final-pass consumption.
 */
package unnamed

suspend fun syncSelection(
    state: UiState4,
    selected: ObjectHolder,
    selection: ObjectHolder,
    scope: PointerScope
) {
    var done = false
    while (!done) {
        val event = scope.awaitEvent(EventPass.Main)
        if (event.changes.all { it.isReleased() }) {
            done = true
        }
        if (event.changes.any {
                it.isConsumed() || it.isOutside(scope.node.boundsSize, scope.extendedTouchPadding())
            }
        ) {
            done = true
        }
        if (event.type == 2) {
            state.interrupted = true
            done = true
        }

        val finalEvent = scope.awaitEvent(EventPass.Final)
        if (finalEvent.changes.any { it.isConsumed() }) {
            done = true
        }

        if (isPointerUp(event, (selected.value as PointerChange).id)) {
            // The tracked pointer went up: switch to another pressed pointer, if any
            val pressed = event.changes.firstOrNull { it.pressed }
            if (pressed != null) {
                selected.value = pressed
                selection.value = pressed
            } else {
                done = true
            }
        } else {
            // Becomes null if this event lacks the tracked pointer.
            selection.value = event.changes.firstOrNull { it.id == (selected.value as PointerChange).id }
        }
    }
}
