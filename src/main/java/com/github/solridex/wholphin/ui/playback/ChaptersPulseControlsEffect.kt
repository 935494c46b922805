/*
 * Pulses the controls when run as a coroutine effect, but only if isFocused was true when it was
 * built.
 */
package com.github.solridex.wholphin.ui.playback

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

@Suppress("ktlint:trailing-comma-on-call-site", "ktlint:trailing-comma-on-declaration-site")
internal class ChaptersPulseControlsEffect(
    private val isFocused: Boolean,
    private val controllerViewState: ControllerViewState,
) : Function2<CoroutineScope, Continuation<Unit>?, Any?> {
    /**
     * Runs once per launch and returns Unit at once without suspending. A later focus change
     * therefore needs a new instance.
     */
    override fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Unit>?,
    ): Any? {
        if (isFocused) {
            controllerViewState.pulseControls()
        }
        return Unit
    }
}
