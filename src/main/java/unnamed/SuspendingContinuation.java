/*
 * Suspension frame for SuspendingAction.run that records the resume result and calls run again
 * with itself.
 */
package unnamed;

public final class SuspendingContinuation extends SuspendFrame {
    public final SuspendingAction owner;
    public int label;

    public Object result;

    public SuspendingContinuation(SuspendingAction suspendingAction, Continuation3 continuation3) {
        super(continuation3);
        this.owner = suspendingAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and all six value arguments to run are
        // null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, null, null, null, this);
    }
}
