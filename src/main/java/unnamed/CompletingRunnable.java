/*
 * Runs a ResultSupplier and reports the outcome to a FutureCompleter, unless the shared
 * AtomicBoolean cancelled is already true when run starts. A computed value goes to callback.set.
 * Any Throwable raised inside the try goes to callback.setException instead, so failures reach the
 * callback rather than escaping on the executing thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletingRunnable implements Runnable {
    public final byte mode;
    public final AtomicBoolean cancelled;
    public final FutureCompleter callback;
    public final ResultSupplier supplier;

    public CompletingRunnable(AtomicBoolean cancelled, FutureCompleter callback, ResultSupplier supplier, byte mode) {
        this.mode = mode;
        this.cancelled = cancelled;
        this.callback = callback;
        this.supplier = supplier;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        ResultSupplier supplier = this.supplier;
        FutureCompleter callback = this.callback;
        AtomicBoolean cancelled = this.cancelled;
        switch (mode) {
            case 0:
                // Cancellation is checked once, before computing, so setting the flag while
                // compute is running does not stop the result from being delivered.
                if (!cancelled.get()) {
                    try {
                        callback.set(supplier.compute());
                    } catch (Throwable t) {
                        callback.setException(t);
                    }
                }
                return;
            default:
                if (!cancelled.get()) {
                    try {
                        callback.set(supplier.compute());
                    } catch (Throwable t) {
                        callback.setException(t);
                    }
                }
                return;
        }
    }
}
