/*
 * Keeps the resume value, a LockState and a state word for a suspended ImageLoadTask.execute call;
 * on resumption it stores the result, flags state, and re-enters execute.
 */
package unnamed;

public final class SuspendWrapper extends Continuation {
    public LockState target;
    public Object result;
    public int state;
    public final ImageLoadTask owner;

    public SuspendWrapper(ImageLoadTask imageLoadTask, ContinuationImpl continuation) {
        super(continuation);
        this.owner = imageLoadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
