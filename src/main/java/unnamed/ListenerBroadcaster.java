/*
 * Fans player notifications out to registered listeners, each on its own executor. Every notify
 * method walks the copy-on-write list and submits one task per listener, built from this
 * broadcaster, the listener and any payload. Delivery order and thread therefore depend on each
 * listener's executor.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerBroadcaster {
    /**
     * Copy-on-write iteration works over a snapshot, so listeners added or removed during a
     * dispatch do not affect that loop and cannot cause ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList listeners;
    public final int level;
    public final ExecutorRef executor;

    public ListenerBroadcaster(CopyOnWriteArrayList listeners, int level, ExecutorRef executor) {
        this.listeners = listeners;
        this.level = level;
        this.executor = executor;
    }

    public final void dispatchPlayerEvent(PlayerEvent event) {
        Iterable listeners = this.listeners;
        for (Object oi : listeners) {
            ListenerEntry listener = (ListenerEntry) oi;
            PlayerListener playerListener = listener.listener;
            // Submission follows list order, one task per entry, so a listener registered twice
            // gets two tasks.
            ArrayUtil.execute(
                    listener.executor,
                    new EventTask(this, playerListener, event, (byte) 7)
            );
        }
    }

    public final void notifyReady() {
        Iterable listeners = this.listeners;
        for (Object oi : listeners) {
            ListenerEntry listener = (ListenerEntry) oi;
            PlayerListener playerListener = listener.listener;
            ArrayUtil.execute(
                    listener.executor,
                    new NotifyTask(this, playerListener, (byte) 1)
            );
        }
    }

    public final void notifyProgress(int progress) {
        Iterable listeners = this.listeners;
        for (Object oi : listeners) {
            ListenerEntry listener = (ListenerEntry) oi;
            PlayerListener playerListener = listener.listener;
            ArrayUtil.execute(
                    listener.executor,
                    new ProgressTask(this, playerListener, progress, (byte) 1)
            );
        }
    }

    public final void notifyError(Exception error) {
        Iterable listeners = this.listeners;
        for (Object oi : listeners) {
            ListenerEntry listener = (ListenerEntry) oi;
            PlayerListener playerListener = listener.listener;
            ArrayUtil.execute(
                    listener.executor,
                    new EventTask(this, playerListener, error, (byte) 6)
            );
        }
    }

    public final void notifyComplete() {
        Iterable listeners = this.listeners;
        for (Object oi : listeners) {
            ListenerEntry listener = (ListenerEntry) oi;
            PlayerListener playerListener = listener.listener;
            // Completion and readiness share NotifyTask and differ only in the tag.
            ArrayUtil.execute(
                    listener.executor,
                    new NotifyTask(this, playerListener, (byte) 0)
            );
        }
    }
}
