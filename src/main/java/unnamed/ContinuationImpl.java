/*
 * On resume, stores the result, sets the top bit of label and calls task.resume(null, this) again
 * so the task continues from this continuation.
 */
package unnamed;

public final class ContinuationImpl extends Continuation {
    public Object result;
    public int label;
    public final SuspendTask task;

    public ContinuationImpl(SuspendTask task, Continuation3 continuation3) {
        super(continuation3);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.resume(null, this);
    }
}
