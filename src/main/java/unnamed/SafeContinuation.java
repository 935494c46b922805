/*
 * Wraps a continuation so that a result is passed on only once. The result field starts as
 * COROUTINE_SUSPENDED and changes only through atomic compare-and-set. resumeWith loops until a
 * compare-and-set succeeds or the field shows the continuation has already resumed. The context
 * and caller frame both come from the delegate.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements Continuation3, StackFrame {
    /**
     * Updates the volatile result field atomically; the field name given here must match the
     * declaration below.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(
            SafeContinuation.class, Object.class, "result"
    );
    public final Continuation3 delegate;
    private volatile Object result;

    public SafeContinuation(Continuation3 delegate) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        this.delegate = delegate;
        this.result = suspended;
    }

    @Override
    public void resumeWith(Object result) {
        // A failed compare-and-set means another thread changed the field, so the loop reads it
        // again.
        for (; ; ) {
            Object current = this.result;
            CoroutineState undecided = CoroutineState.UNDECIDED;
            if (current == undecided) {
                // From UNDECIDED, the result is stored in the field itself rather than sent to the
                // delegate.
                if (resultUpdater.compareAndSet(this, undecided, result)) {
                    return;
                }
            } else {
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                if (current == suspended) {
                    CoroutineState resumed = CoroutineState.RESUMED;
                    // Only the thread that moves the field from suspended to RESUMED forwards the
                    // result, so the delegate is called at most once.
                    if (resultUpdater.compareAndSet(this, suspended, resumed)) {
                        delegate.resumeWith(result);
                        return;
                    }
                } else {
                    // Any later result is logged and dropped rather than thrown.
                    Logger2.error("Already resumed");
                    return;
                }
            }
        }
    }

    @Override
    public ExecutionContext getContext() {
        return delegate.getContext();
    }

    @Override
    public StackFrame getCallerFrame() {
        Continuation3 continuation = delegate;
        // Returns null when the delegate is not a StackFrame.
        return continuation instanceof StackFrame ? (StackFrame) continuation : null;
    }

    @Override
    public String toString() {
        return "SafeContinuation for " + delegate;
    }
}
