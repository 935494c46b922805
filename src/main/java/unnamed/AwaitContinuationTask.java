/*
 * Wraps a delegate continuation for an await, and reports a cancellation cause taken from the
 * state of the awaited eq3 when that state holds one.
 */
package unnamed;

public final class AwaitContinuationTask extends SeekLoader {
    public final eq3 continuation;

    public AwaitContinuationTask(Continuation2 delegate, eq3 job) {
        super(1, delegate);
        this.continuation = job;
    }

    @Override
    public final String name() {
        return "AwaitContinuation";
    }

    /**
     * Checks the eq3's T() state in order: a FinishingState's non-null root cause, then a
     * HandledThrowable's throwable, and only then falls back to the parent's n().
     */
    @Override
    public final Throwable getCancellationCause(eq3 parent) {
        Object object = this.continuation.T();
        if (object instanceof FinishingState) {
            Throwable cause = ((FinishingState) object).rootCause();
            if (cause != null) {
                return cause;
            }
        }
        if (object instanceof HandledThrowable) {
            return ((HandledThrowable) object).throwable;
        }
        return parent.n();
    }
}
