package unnamed

import kotlinx.coroutines.coroutineScope

/** Runs the transition towards [targetState] inside its own coroutine scope */
suspend fun <T> SliderAnimateAction(
    holder: SliderHolder<T>,
    targetState: T,
    transition: TransitionHandle<T>,
) {
    // Returns only after everything started inside runTransition has completed.
    coroutineScope {
        runTransition(holder, targetState, transition)
    }
}

/** Immediately moves the transition to [targetState] */
suspend fun <T> SliderSnapAction(
    holder: SliderHolder<T>,
    targetState: T,
    transition: TransitionHandle<T>,
) {
    // Running animations are ended before the state is overwritten below.
    holder.endAnimations()
    val currentState = holder.currentState
    holder.lastFrameTime = Long.MIN_VALUE
    holder.updateFraction(0f)
    val targetValue = holder.targetValue.value
    // The reset fraction handed to the transition depends on which known state is requested
    val resetFraction =
        when {
            // The pending target gives -4, the current state -5, any other state -3; only -3 waits
            // for the holder to settle before finishing.
            targetState == targetValue -> -4f
            targetState == currentState.value -> -5f
            else -> -3f
        }
    transition.updateTarget(targetState)
    transition.setPlayTime(0L)
    currentState.value = targetState
    holder.updateFraction(0f)
    holder.applyTarget(targetState)
    transition.resetFraction(resetFraction)
    if (resetFraction == -3f) {
        holder.awaitSettle()
    }
    transition.finish()
}
