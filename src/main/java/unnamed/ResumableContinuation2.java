/*
 * Continuation frame that stores the resumed result, sets the sign bit of state, and re-enters
 * SuspendCalls.runSuspend with zero, null and itself.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationImpl {
    public int savedInt;

    public Object result;

    public int state;

    public ResumableContinuation2(Continuation3 continuation3) {
        super(continuation3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return SuspendCalls.runSuspend(0, null, this);
    }
}
