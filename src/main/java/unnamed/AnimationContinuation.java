/*
 * Holds the suspended state of AnimationRunner.animate in fields (saved label, state holder, event
 * channel, delta). invokeSuspend stores the resumed result, sets the top bit of labelState and
 * re-enters animate with null and zero arguments plus this object.
 */
package unnamed;

public final class AnimationContinuation extends ContinuationImpl {
    public final AnimationRunner owner;
    public int labelState;
    public AnimationStateHolder state;
    public AnimationEventChannel channel;
    public float delta;
    public Object result;

    public AnimationContinuation(AnimationRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= Integer.MIN_VALUE;
        return owner.animate(null, null, 0.0F, 0.0F, this);
    }

}
