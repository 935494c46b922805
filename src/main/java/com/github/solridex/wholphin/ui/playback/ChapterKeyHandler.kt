/*
 * Handles key events for the chapters view by moving the overlay state and reporting whether the
 * event was consumed.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import com.github.solridex.wholphin.data.model.Chapter

@Suppress("ktlint:trailing-comma-on-call-site", "ktlint:trailing-comma-on-declaration-site")
internal class ChapterKeyHandler(
    private val chapters: List<Chapter>,
    private val state: MutableState<OverlayViewState>,
) : Function1<KeyEvent, Boolean> {
    /**
     * A KeyUp event that satisfies isUp switches to CHAPTERS, or to CONTROLLER when the list is
     * empty, and returns true. Any event that satisfies isDown is consumed whatever its type.
     * Everything else returns false.
     */
    override fun invoke(event: KeyEvent): Boolean {
        val isKeyUp = event.type == KeyEventType.KeyUp
        if (isKeyUp && isUp(event)) {
            if (chapters.isNotEmpty()) {
                state.value = OverlayViewState.CHAPTERS
            } else {
                state.value = OverlayViewState.CONTROLLER
            }
            return true
        } else if (isDown(event)) {
            // Down presses are consumed here
            return true
        }
        return false
    }
}
