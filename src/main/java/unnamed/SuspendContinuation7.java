/*
 * Saves the state of a suspended FlowSource.collect call. On resumption it stores the result, sets
 * the sign bit of label and re-enters collect with itself.
 */
package unnamed;

public final class SuspendContinuation7 extends Continuation {
    public final FlowSource owner;
    public int label;
    public Object result;
    public SuspendContinuation7(FlowSource flowSource, Continuation2 continuation2) {
        super(continuation2);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while leaving the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
