/*
 * Drives a state-to-state animation. It holds the current and target states, the segment between
 * them, the play time, and a list of per-value animations plus child transitions. The constructor
 * registers the transition with its TransitionState. setCurrentState, updateTarget and
 * setTargetState change states; seek, setPlayTime, start and advanceAnimations move the
 * animations; finish returns the tree to idle. Most operations walk the animations first and then
 * recurse into childTransitions, so one call on the root reaches the whole tree. The play time is
 * stored only on the root, and children read it through parent.
 */
package unnamed;

public final class Transition {

    public final ParcelableSnapshotStateList animations;
    public final ParcelableSnapshotStateList childTransitions;
    /**
     * Holds the state being shown; setCurrentState and updateTarget write it.
     */
    public final StateHolder3 currentState;
    public final StateHolder3 isRunning;
    public final String label;
    public final StateHolder3 targetChangedState;
    public final StateHolder3 segment;
    /**
     * Starts as null; setTargetState reacts when it drops from non-null back to null.
     */
    public final StateHolder3 targetState;
    /**
     * Written only on the root through setRootPlayTime; children read the root's value through
     * getPlayTime.
     */
    public final LongStateHolder playTimeNanos;
    /**
     * Long.MIN_VALUE means not started. seek and setPlayTime record the first play time here, and
     * finish and updateTarget put the sentinel back.
     */
    public final LongStateHolder startTimeNanos;
    public final Transition parent;
    public final TransitionState transitionState;
    public final DerivedState hasPendingChanges;

    public Transition(TransitionState transitionState, Transition transition, String str) {
        this.transitionState = transitionState;
        this.parent = transition;
        this.label = str;
        this.currentState = StateFlowKt.mutableStateOf(transitionState.getCurrentState());
        this.targetState = StateFlowKt.mutableStateOf(null);
        // The initial segment runs from the current state to itself, so no change shows until a
        // new state arrives.
        this.segment = StateFlowKt.mutableStateOf(new SegmentPair(transitionState.getCurrentState(), transitionState.getCurrentState()));
        this.playTimeNanos = new LongStateHolder(0L);
        this.startTimeNanos = new LongStateHolder(Long.MIN_VALUE);
        Boolean bool = Boolean.FALSE;
        this.isRunning = StateFlowKt.mutableStateOf(bool);
        ParcelableSnapshotStateList list = new ParcelableSnapshotStateList();
        this.animations = list;
        ParcelableSnapshotStateList list2 = new ParcelableSnapshotStateList();
        this.childTransitions = list2;
        this.targetChangedState = StateFlowKt.mutableStateOf(bool);
        this.hasPendingChanges = SnapshotState3.derivedStateOf(new TransitionCallback(this, (byte) 2));
        // Registration comes last, so every field is set before this object is handed to the state
        // holder.
        transitionState.registerTransition(this);
    }

    /**
     * Longest play time across this tree, 0 when it is empty; animations at 300 and 500 and a
     * child reporting 700 give 700.
     */
    public final long getMaxDuration() {
        ParcelableSnapshotStateList list = this.animations;
        int size = list.size();
        long longValue = 0;
        for (int i = 0; i < size; i++) {
            longValue = Math.max(longValue, ((PlayerCallback) list.get(i)).playTime.getLongValue());
        }
        ParcelableSnapshotStateList list2 = this.childTransitions;
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            longValue = Math.max(longValue, ((Transition) list2.get(i2)).getMaxDuration());
        }
        return longValue;
    }

    /**
     * Walks up parent links to the root and reads its playTimeNanos, so a child's own field is
     * never read.
     */
    public final long getPlayTime() {
        Transition transition = this.parent;
        return transition != null ? transition.getPlayTime() : this.playTimeNanos.getLongValue();
    }

    public final Segment getSegment() {
        return (Segment) this.segment.getValue();
    }

    /**
     * An animation counts as pending while its animation field is non-null; start sets it, and
     * advanceAnimations, resetAnimations and setFraction clear it.
     */
    public final boolean hasPendingAnimation() {
        ParcelableSnapshotStateList list = this.animations;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (((PlayerCallback) list.get(i)).animation != null) {
                return true;
            }
        }
        ParcelableSnapshotStateList list2 = this.childTransitions;
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            if (((Transition) list2.get(i2)).hasPendingAnimation()) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasStarted() {
        return this.startTimeNanos.getLongValue() != Long.MIN_VALUE;
    }

    public final boolean hasTargetChanged() {
        return ((Boolean) this.targetChangedState.getValue()).booleanValue();
    }

    /**
     * Hands over the animations that start linked to an AnimationState. The earlier animation is
     * sampled at the elapsed point, and that value seeds the current animation, so motion
     * continues from the sampled value.
     */
    public final void advanceAnimations() {
        ParcelableSnapshotStateList list = this.animations;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PlayerCallback playerCallback = (PlayerCallback) list.get(i);
            AnimationState animationState = playerCallback.animation;
            if (animationState != null && playerCallback.startAnimation != null) {
                // Elapsed nanos are the AnimationState's duration scaled by its value and rounded:
                // a duration of 1,000,000 with value 0.25 gives 250,000.
                long elapsed = SelectionUtils.roundToLong((double) animationState.durationNanos * animationState.value);
                Object valueAt = playerCallback.startAnimation.getValueAt(elapsed);
                // Once started, both ends move to the sampled value; before that, only the start
                // value changes.
                if (playerCallback.started) {
                    playerCallback.getAnimation().setEndValue(valueAt);
                }
                playerCallback.getAnimation().setStartValue(valueAt);
                long durationNanos = playerCallback.getAnimation().getDurationNanos();
                playerCallback.playTime.setLongValue(durationNanos);
                // setCurrentState writes the fraction -2.0f. With any other fraction on an
                // animation not yet started, the play time is reapplied from the offset; otherwise
                // the sampled value becomes current.
                if (playerCallback.fraction.getFloatValue() != -2.0f && !playerCallback.started) {
                    playerCallback.setPlayTime(playerCallback.offset.getOffset());
                } else {
                    playerCallback.setCurrentValue(valueAt);
                }
                // When elapsed reaches the old duration both links are dropped, which ends the
                // handover; otherwise isFinished is reset to false.
                if (elapsed >= animationState.durationNanos) {
                    playerCallback.animation = null;
                    playerCallback.startAnimation = null;
                } else {
                    animationState.isFinished = false;
                }
            }
        }
        ParcelableSnapshotStateList list2 = this.childTransitions;
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((Transition) list2.get(i2)).advanceAnimations();
        }
    }

    /**
     * Unless a target change is pending, obj is pushed into currentState. While the remembered
     * derived state reads true, a coroutine scope and an action are remembered and bound to this
     * transition. Bits 6 and 48 of i tell whether obj and this are already known; when they are
     * not, the composer is asked and its answers are folded into i2.
     */
    public final void content(final Object obj, Composer composer, final int i) {
        composer.g0(-1493585151);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.g(obj) : composer.i(obj)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(this) ? 32 : 16;
        }
        if (composer.W(i2 & 1, (i2 & 19) != 18)) {
            // While hasTargetChanged is true, the supplied obj is ignored, so the states set by
            // updateTarget are not overwritten.
            if (!hasTargetChanged()) {
                composer.f0(466062241);
                setCurrentState(obj);
                // thisChanged holds when bits 112 of i2 equal 32, and it forces the derived state
                // and the action to be rebuilt.
                boolean thisChanged = (i2 & 112) == 32;
                Object pendingState = composer.R();
                if (thisChanged || pendingState == ConstantsHolder.EMPTY) {
                    pendingState = SnapshotState3.derivedStateOf(new TransitionCallback(this, (byte) 1));
                    composer.o0(pendingState);
                }
                if (((Boolean) ((BooleanState) pendingState).getValue()).booleanValue()) {
                    composer.f0(466470356);
                    Object scope = composer.R();
                    if (scope == ConstantsHolder.EMPTY) {
                        scope = ActionBuilder.rememberScope(composer);
                        composer.o0(scope);
                    }
                    CoroutineScope2 coroutineScope2 = (CoroutineScope2) scope;
                    boolean changed = composer.i(coroutineScope2) | thisChanged;
                    Object action = composer.R();
                    // The action is rebuilt when either the scope or this transition changed, so
                    // it never keeps a stale pair.
                    if (changed || action == ConstantsHolder.EMPTY) {
                        action = new DispatchLambda2(coroutineScope2, this, (byte) 18);
                        composer.o0(action);
                    }
                    ActionBuilder.bindAction(coroutineScope2, this, (Action) action, composer);
                    composer.r(false);
                } else {
                    composer.f0(467712929);
                    composer.r(false);
                }
                composer.r(false);
            } else {
                composer.f0(467722849);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        RecomposeScope recomposeScope = composer.v();
        if (recomposeScope != null) {
            // The stored update block captures this transition, obj and the original i.
            recomposeScope.updateBlock = new RecomposeBlock(this, obj, i, (byte) 12);
        }
    }

    /**
     * Start time goes back to the sentinel, a MutableTransitionState is synced to currentState,
     * the root play time becomes 0 and the running flag clears, and then every child finishes too.
     */
    public final void finish() {
        this.startTimeNanos.setLongValue(Long.MIN_VALUE);
        TransitionState transitionState = this.transitionState;
        if (transitionState instanceof MutableTransitionState) {
            transitionState.setState(this.currentState.getValue());
        }
        setRootPlayTime(0L);
        ((StateHolder3) transitionState.running).setValue(Boolean.FALSE);
        ParcelableSnapshotStateList list = this.childTransitions;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((Transition) list.get(i)).finish();
        }
    }

    public final void resetAnimations() {
        ParcelableSnapshotStateList list = this.animations;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PlayerCallback playerCallback = (PlayerCallback) list.get(i);
            playerCallback.startAnimation = null;
            playerCallback.animation = null;
            playerCallback.started = false;
        }
        ParcelableSnapshotStateList list2 = this.childTransitions;
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((Transition) list2.get(i2)).resetAnimations();
        }
    }

    public final void seek(long playTime, boolean z) {
        LongStateHolder longStateHolder = this.startTimeNanos;
        TransitionState transitionState = this.transitionState;
        // The first seek records playTime as the start and marks the state holder running; later
        // seeks only raise the running flag again if it was cleared.
        if (longStateHolder.getLongValue() == Long.MIN_VALUE) {
            longStateHolder.setLongValue(playTime);
            ((StateHolder3) transitionState.running).setValue(Boolean.TRUE);
        } else if (!((Boolean) ((StateHolder3) transitionState.running).getValue()).booleanValue()) {
            ((StateHolder3) transitionState.running).setValue(Boolean.TRUE);
        }
        setRunning(false);
        ParcelableSnapshotStateList list = this.animations;
        int size = list.size();
        boolean allFinished = true;
        for (int i = 0; i < size; i++) {
            PlayerCallback playerCallback = (PlayerCallback) list.get(i);
            StateHolder3 finished = playerCallback.finished;
            if (!((Boolean) finished.getValue()).booleanValue()) {
                long time;
                // With z true, each animation is evaluated at its full duration, so all of them
                // finish and finish() follows; otherwise each is evaluated at playTime.
                if (z) {
                    time = playerCallback.getAnimation().getDurationNanos();
                } else {
                    time = playTime;
                }
                playerCallback.setCurrentValue(playerCallback.getAnimation().getValueAt(time));
                playerCallback.velocity = playerCallback.getAnimation().getVelocityAt(time);
                AnimationSnapshot animation = playerCallback.getAnimation();
                animation.getClass();
                // Once the time is at or past an animation's end, the animation is marked finished
                // and skipped on later seeks.
                if (WorkUtils.isAtOrAfter(animation, time)) {
                    finished.setValue(Boolean.TRUE);
                }
            }
            if (!((Boolean) finished.getValue()).booleanValue()) {
                allFinished = false;
            }
        }
        ParcelableSnapshotStateList list2 = this.childTransitions;
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Transition transition = (Transition) list2.get(i2);
            StateHolder3 childState = transition.currentState;
            TransitionState transitionState2 = transition.transitionState;
            // Only children still between states are seeked; a child that is still mismatched
            // afterwards keeps allFinished false.
            if (!EqualityUtil.areEqual(childState.getValue(), transitionState2.getCurrentState())) {
                transition.seek(playTime, z);
            }
            if (!EqualityUtil.areEqual(transition.currentState.getValue(), transitionState2.getCurrentState())) {
                allFinished = false;
            }
        }
        // With no animations and no unsettled children, allFinished stays true, so seek ends the
        // transition at once.
        if (allFinished) {
            finish();
        }
    }

    /**
     * Does nothing when obj equals the current state. Otherwise the segment records the old and
     * new states, the state holder is moved to the old value if it lagged, and each animation's
     * fraction is set to -2.0f, which advanceAnimations checks.
     */
    public final void setCurrentState(Object obj) {
        StateHolder3 stateHolder3 = this.currentState;
        if (!EqualityUtil.areEqual(stateHolder3.getValue(), obj)) {
            this.segment.setValue(new SegmentPair(stateHolder3.getValue(), obj));
            TransitionState transitionState = this.transitionState;
            if (!EqualityUtil.areEqual(transitionState.getCurrentState(), stateHolder3.getValue())) {
                transitionState.setState(stateHolder3.getValue());
            }
            stateHolder3.setValue(obj);
            // Running is raised only while no start time has been recorded.
            if (!hasStarted()) {
                setRunning(true);
            }
            ParcelableSnapshotStateList list = this.animations;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((PlayerCallback) list.get(i)).fraction.setFloatValue(-2.0f);
            }
        }
    }

    /**
     * -4.0f and -5.0f snap the animations instead of storing a fraction: -4.0f settles on the end
     * value and -5.0f on the start value. Before that, any start-linked animation is first
     * collapsed onto its end value. Any other f is stored, and the call always recurses into the
     * children.
     */
    public final void setFraction(float f) {
        ParcelableSnapshotStateList list = this.animations;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PlayerCallback playerCallback = (PlayerCallback) list.get(i);
            playerCallback.getClass();
            if (f == -4.0f || f == -5.0f) {
                AnimationSnapshot animationSnapshot = playerCallback.startAnimation;
                if (animationSnapshot != null) {
                    playerCallback.getAnimation().setStartValue(animationSnapshot.endValue);
                    playerCallback.animation = null;
                    playerCallback.startAnimation = null;
                }
                Object endValue = f == -4.0f ? playerCallback.getAnimation().endValue : playerCallback.getAnimation().startValue;
                playerCallback.getAnimation().setStartValue(endValue);
                playerCallback.getAnimation().setEndValue(endValue);
                playerCallback.setCurrentValue(endValue);
                long durationNanos = playerCallback.getAnimation().getDurationNanos();
                playerCallback.playTime.setLongValue(durationNanos);
            } else {
                playerCallback.fraction.setFloatValue(f);
            }
        }
        ParcelableSnapshotStateList list2 = this.childTransitions;
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((Transition) list2.get(i2)).setFraction(f);
        }
    }

    /**
     * The first call fixes the start time. Each animation then gets the same play time, and
     * children are advanced only while their current state differs from their state holder's.
     */
    public final void setPlayTime(long playTime) {
        LongStateHolder longStateHolder = this.startTimeNanos;
        if (longStateHolder.getLongValue() == Long.MIN_VALUE) {
            longStateHolder.setLongValue(playTime);
        }
        setRootPlayTime(playTime);
        // Driving time directly clears isRunning, as seek does.
        setRunning(false);
        ParcelableSnapshotStateList list = this.animations;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((PlayerCallback) list.get(i)).setPlayTime(playTime);
        }
        ParcelableSnapshotStateList list2 = this.childTransitions;
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            Transition transition = (Transition) list2.get(i2);
            if (!EqualityUtil.areEqual(transition.currentState.getValue(), transition.transitionState.getCurrentState())) {
                transition.setPlayTime(playTime);
            }
        }
    }

    /**
     * Children skip this, so the only clock is the root's.
     */
    public final void setRootPlayTime(long playTime) {
        if (this.parent == null) {
            this.playTimeNanos.setLongValue(playTime);
        }
    }

    public final void setRunning(boolean z) {
        this.isRunning.setValue(Boolean.valueOf(z));
    }

    /**
     * Work happens only when the target falls from non-null to null while currentState matches the
     * holder. The segment then runs from the old target to the current state, and the holder is
     * moved back to the old target.
     */
    public final void setTargetState(Object obj) {
        StateHolder3 stateHolder3 = this.targetState;
        Object previous = stateHolder3.getValue();
        boolean z = previous != null && obj == null && EqualityUtil.areEqual(this.currentState.getValue(), this.transitionState.getCurrentState());
        stateHolder3.setValue(obj);
        if (z) {
            Object value = this.currentState.getValue();
            this.segment.setValue(new SegmentPair(previous, value));
            this.transitionState.setState(previous);
            if (!hasStarted()) {
                setRunning(true);
            }
            ParcelableSnapshotStateList list = this.animations;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ((PlayerCallback) list.get(i)).fraction.setFloatValue(-2.0f);
            }
        }
    }

    /**
     * For each animation whose start and end differ, the current snapshot becomes startAnimation
     * and animationState is attached for advanceAnimations. Every animation then gets a new
     * snapshot resting at its target with its current velocity, its play time set to that
     * duration, and started set.
     */
    public final void start(AnimationState animationState) {
        ParcelableSnapshotStateList list = this.animations;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PlayerCallback playerCallback = (PlayerCallback) list.get(i);
            StateHolder3 stateHolder3 = playerCallback.targetValue;
            if (!EqualityUtil.areEqual(playerCallback.getAnimation().startValue, playerCallback.getAnimation().endValue)) {
                playerCallback.startAnimation = playerCallback.getAnimation();
                playerCallback.animation = animationState;
            }
            playerCallback.snapshotState.setValue(new AnimationSnapshot(playerCallback.converter, playerCallback.spec, stateHolder3.getValue(), stateHolder3.getValue(), playerCallback.velocity.toVector()));
            playerCallback.playTime.setLongValue(playerCallback.getAnimation().getDurationNanos());
            playerCallback.started = true;
        }
        ParcelableSnapshotStateList list2 = this.childTransitions;
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((Transition) list2.get(i2)).start(animationState);
        }
    }

    /**
     * Every entry is followed by ", ", including the last; an empty list gives only the prefix.
     */
    @Override
    public final String toString() {
        String message = "Transition animation values: ";
        ParcelableSnapshotStateList list = this.animations;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            message = new StringBuilder(message).append((PlayerCallback) list.get(i)).append(", ").toString();
        }
        return message;
    }

    /**
     * Clears the start time and the running flag first. Unless the target already changed to
     * exactly obj and obj2, the holder moves to obj, currentState to obj2, and the segment is
     * recorded. Children with a changed target reapply their own states, and every animation is
     * rewound to play time 0.
     */
    public final void updateTarget(Object obj, Object obj2) {
        this.startTimeNanos.setLongValue(Long.MIN_VALUE);
        TransitionState transitionState = this.transitionState;
        ((StateHolder3) transitionState.running).setValue(Boolean.FALSE);
        boolean zHasTargetChanged = hasTargetChanged();
        StateHolder3 stateHolder3 = this.currentState;
        if (!zHasTargetChanged || !EqualityUtil.areEqual(transitionState.getCurrentState(), obj) || !EqualityUtil.areEqual(stateHolder3.getValue(), obj2)) {
            if (!EqualityUtil.areEqual(transitionState.getCurrentState(), obj) && (transitionState instanceof MutableTransitionState)) {
                transitionState.setState(obj);
            }
            stateHolder3.setValue(obj2);
            this.targetChangedState.setValue(Boolean.TRUE);
            this.segment.setValue(new SegmentPair(obj, obj2));
        }
        ParcelableSnapshotStateList list = this.childTransitions;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Transition transition = (Transition) list.get(i);
            transition.getClass();
            if (transition.hasTargetChanged()) {
                transition.updateTarget(transition.transitionState.getCurrentState(), transition.currentState.getValue());
            }
        }
        ParcelableSnapshotStateList list2 = this.animations;
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((PlayerCallback) list2.get(i2)).setPlayTime(0L);
        }
    }
}
