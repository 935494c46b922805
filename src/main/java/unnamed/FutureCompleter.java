/*
 * Completes a wrapped future once from outside, either with a value or with an exception. If the
 * completer is garbage collected first, finalize fails the future so waiters are not left hanging.
 * After a successful completion it drops its references, so later calls do nothing.
 */
package unnamed;

public final class FutureCompleter {
    public WeakFutureWrapper future;
    /**
     * Set by every set or setException call, even one that loses a race; finalize interrupts the
     * task only while this is still false.
     */
    public boolean attempted;
    public Object tag;
    public InterruptTask interruptTask;

    public final void setException(Throwable exception) {
        attempted = true;

        if (future != null) {
            boolean didSetException = future.delegate.setException(exception);
            if (didSetException) {
                tag = null;
                future = null;
                interruptTask = null;
            }
        }
    }

    public final void set(Object object) {
        attempted = true;

        if (future != null) {
            DelegateFuture delegate = future.delegate;
            // A null result is stored as BaseFuture.NULL, so the CAS from null can tell "no value
            // yet" apart from "completed with null".
            Object value = object == null ? BaseFuture.NULL : object;
            // Succeeds only if no value has been set yet; a losing call keeps its references.
            boolean didSet = BaseFuture.ATOMIC_HELPER.casValue(delegate, null, value);
            if (didSet) {
                BaseFuture.complete(delegate);
                tag = null;
                future = null;
                interruptTask = null;
            }
        }
    }

    @Override
    public final void finalize() {
        if (future != null) {
            BaseFuture delegate = future.delegate;
            if (!delegate.isDone()) {
                delegate.setException(new GarbageCollectedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + tag, (byte) 2));
            }
        }
        if (!attempted && interruptTask != null) {
            interruptTask.interrupt(null);
        }
    }
}
