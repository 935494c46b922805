/*
 * Future wrapper that forwards to an inner DelegateFuture while holding its FutureCompleter owner
 * only through a WeakReference, so the wrapper does not keep the owner reachable. Cancelling
 * through it also clears the owner's references when the cancel succeeds.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureWrapper
implements TransformResult {
    public final DelegateFuture delegate = new DelegateFuture(this);
    public final WeakReference ownerRef;

    public WeakFutureWrapper(FutureCompleter owner) {
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is read before cancelling; if it has already been collected, only the delegate
        // is cancelled.
        FutureCompleter owner = (FutureCompleter)this.ownerRef.get();
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        if (cancelled && owner != null) {
            // Tag, future and interrupt task are cleared only after a successful cancel, so a
            // future that already completed leaves the owner untouched.
            owner.tag = null;
            owner.future = null;
            owner.interruptTask.set(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        // Checks the delegate's stored value directly instead of calling a delegate method.
        return this.delegate.value instanceof CancellationMarker;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
