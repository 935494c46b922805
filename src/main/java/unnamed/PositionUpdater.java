/*
 * Frame callback that drives a SeekAnimationState with frame times in nanoseconds. Mode 0 only
 * records the frame time as the baseline. Any other mode takes the time since the previous frame,
 * stores the new frame time, and divides the elapsed time by durationScale. It then advances the
 * running animations and the current animation by that scaled amount. Running animations are
 * flagged finished before the transition advances, and entries still flagged afterwards are
 * removed from the list in place.
 */
package unnamed;

public final class PositionUpdater implements PlayAction {
    public final byte mode;
    public final SeekAnimationState state;

    public PositionUpdater(SeekAnimationState state, byte mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object onResourceReady(Object obj) {
        long frameTimeNanos = (Long) obj;
        switch (mode)  {
            case 0:
                state.lastFrameTimeNanos = frameTimeNanos;
                return Unit.INSTANCE;
            default:
                long elapsed = frameTimeNanos - state.lastFrameTimeNanos;
                state.lastFrameTimeNanos = frameTimeNanos;
                // Example: 16,000,000 ns elapsed with a durationScale of 2.0 gives 8,000,000; the
                // division is done in double and then rounded to a long.
                long scaledElapsed = SelectionUtils.roundToLong((double) elapsed / state.durationScale);
                ObjectList objectList = state.runningAnimations;
                if (objectList.isNotEmpty()) {
                    Object[] objArr = objectList.content;
                    int size = objectList.size;
                    int removed = 0;
                    for (int i = 0; i < size; i++) {
                        SeekAnimation animation = (SeekAnimation) objArr[i];
                        SeekAnimationState.updateAnimation(animation, scaledElapsed);
                        // Each animation is flagged finished after its update; the compaction
                        // below, which runs after advanceAnimations, drops every entry still
                        // flagged.
                        animation.isFinished = true;
                    }
                    Transition transition = state.transition;
                    if (transition != null) {
                        transition.advanceAnimations();
                    }
                    // The size and backing array are read again after advanceAnimations, so the
                    // compaction works on the list as it is at this point.
                    int newSize = objectList.size;
                    Object[] items = objectList.content;
                    IndexRange range = CardBuilder.until(0, newSize);
                    int index = range.first;
                    int last = range.last;
                    // Compact the list, dropping finished animations
                    if (index <= last) {
                        while (true) {
                            Object item = items[index];
                            items[index - removed] = item;
                            if (((SeekAnimation) item).isFinished) {
                                removed++;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                    // The vacated tail slots are nulled so they no longer reference removed
                    // animations, and then the size shrinks by the same count.
                    ArraysKt.fill(newSize - removed, newSize, null, items);
                    objectList.size -= removed;
                }
                SeekAnimation value = state.currentAnimation;
                if (value != null) {
                    // The current animation takes the state's total duration before each update.
                    value.durationNanos = state.totalDurationNanos;

                    SeekAnimationState.updateAnimation(value, scaledElapsed);

                    state.setFraction(value.value);
                    // A value of exactly 1.0 ends the current animation, and onFrameProcessed
                    // still runs for that final frame.
                    if (value.value == 1.0f) {
                        state.currentAnimation = null;
                    }
                    state.onFrameProcessed();
                }
                return Unit.INSTANCE;
        }
    }
}
