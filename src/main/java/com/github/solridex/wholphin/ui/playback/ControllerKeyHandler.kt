/*
 * Switches the overlay to the controller view on a key-up event that satisfies isUp.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type

@Suppress("ktlint:trailing-comma-on-call-site", "ktlint:trailing-comma-on-declaration-site")
internal class ControllerKeyHandler(
    private val state: MutableState<OverlayViewState>,
) : Function1<KeyEvent, Boolean> {
    /**
     * Only a KeyUp event satisfying isUp is consumed. Key-down events and all other keys return
     * false and pass on to other handlers.
     */
    override fun invoke(event: KeyEvent): Boolean =
        if (event.type == KeyEventType.KeyUp && isUp(event)) {
            state.value = OverlayViewState.CONTROLLER
            true
        } else {
            false
        }
}
