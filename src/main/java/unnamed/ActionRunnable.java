/*
 * Runnable that hands a broadcaster's source and payload to one listener, using a mode byte fixed
 * at construction to choose between the listener's two handlers.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte mode;
    public final ListenerBroadcaster broadcaster;
    public final BroadcastListener listener;

    public ActionRunnable(ListenerBroadcaster broadcaster, BroadcastListener listener, byte mode) {
        this.mode = mode;
        this.broadcaster = broadcaster;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Mode 0 calls the primary handler. Every other mode value falls through to the secondary
        // handler.
        switch (mode) {
            case 0: {
                listener.handlePrimary(broadcaster.source, broadcaster.payload);
                break;
            }
            default: {
                listener.handleSecondary(broadcaster.source, broadcaster.payload);
            }
        }
    }
}
