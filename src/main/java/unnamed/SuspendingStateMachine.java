/*
 * Holds the suspended state of one owner.execute call. On resume it records the result, sets the
 * sign bit of label and re-enters execute with 0L, null and this frame.
 */
package unnamed;

public final class SuspendingStateMachine extends ContinuationImpl {
    public DeferredJob job;
    public Object result;
    public int label;
    public final TimeoutDensityScope owner;

    public SuspendingStateMachine(TimeoutDensityScope owner, Continuation2 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
