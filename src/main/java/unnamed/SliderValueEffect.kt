/*
 * Moves a slider's transition from one value toward another by resetting or short-circuiting its
 * state, setting the transition to the target fraction, then running and finishing the animation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.SliderValueEffect(
    from: Any,
    to: Any,
    state: SliderState,
    transition: Transition<Any>,
    targetValue: Float
) {
    if (from != to) {
        state.reset()
    } else {
        state.pending = null
        // Same endpoints whose target already equals from need no animation, so it returns early.
        if (state.targetState.value == from) return
    }
    if (from != to) {
        transition.setCurrentState(from)
        transition.setRootPlayTime(0L)
        state.valueState.value = from
        transition.setFraction(targetValue)
    }
    state.updateFraction(targetValue)
    // SliderState2 is launched only when animations exist; otherwise lastFrameTime is set to
    // Long.MIN_VALUE.
    if (state.animations.isNotEmpty()) {
        launch(block = SliderState2(10, null, state))
    } else {
        state.lastFrameTime = Long.MIN_VALUE
    }
    state.runAnimation()
    state.finish()
}
