/*
 * Completion that wakes one waiting thread. complete ignores its result and calls
 * LockSupport.unpark on waitingThread, except when completion runs on that same thread, which
 * cannot be parked at that moment.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class UnparkingResumer extends CompletionBase {
    public final Thread waitingThread;
    public final WaiterNode waiter;

    public UnparkingResumer(CoroutineContext context, Thread waitingThread, WaiterNode waiter) {
        super(context, true);
        this.waitingThread = waitingThread;
        this.waiter = waiter;
    }

    @Override
    public final void complete(Object result) {
        Thread current = Thread.currentThread();
        Thread waitingThread = this.waitingThread;
        if (!EqualsKt.areEqual(current, waitingThread)) {
            LockSupport.unpark(waitingThread);
        }
    }
}
