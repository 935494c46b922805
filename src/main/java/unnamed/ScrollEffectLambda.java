/*
 * Effect that launches an animation toward the target in the given scope when its current value
 * differs from the target. It returns a disposable either way.
 */
package unnamed;

public final class ScrollEffectLambda extends LambdaBase implements Action
{
    public final StateHolder2 state;
    public final float target;
    public final CoroutineScope2 scope;

    public ScrollEffectLambda(final StateHolder2 state, final float target, final CoroutineScope2 scope) {
        super(1);
        this.state = state;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public final Object apply(final Object o) {
        final DisposableScope disposableScope = (DisposableScope)o;
        final StateHolder2 state = this.state;
        // Exact float comparison: a value of 0.5 with target 0.5 launches nothing, while 0.49
        // launches the animation.
        if (((Number)state.valueState.getValue()).floatValue() != this.target) {
            ColorMatrix.launch(this.scope, null, null, new AnimateToBlock(state, this.target, null, (byte)2), 3);
        }
        return new NoOpDisposable((byte)2);
    }
}
