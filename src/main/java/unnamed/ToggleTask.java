/*
 * Runs one of two deferred actions chosen by kind. Kind 0 pushes an enabled flag to a player and
 * notifies its listeners. Kind 1 retries a prepared source holder's load when enabled.
 */
package unnamed;

import java.io.IOException;

public final class ToggleTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final boolean enabled;

    public ToggleTask(ListenerBox target, boolean enabled) {
        this.kind = (byte) 0;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        boolean enabled = this.enabled;
        Object target = this.target;
        switch (kind) {
            case 0: {
                PlayerListener selector = (PlayerListener) ((ListenerBox) target).listener;
                String tag = ArrayUtil.LABEL;
                PlayerImpl player = ((RenderListener) selector).player;
                // Event 23 is sent only when the flag actually changes, so repeating the same
                // value sends nothing.
                if (player.flagEnabled != enabled) {
                    player.flagEnabled = enabled;
                    player.listeners.sendEvent(23, new FlagEvent((byte) 1, enabled));
                }
                return;
            }
            default: {
                CallbackHolder callbacks = ((LoaderHost) ((LoadTask) target).owner).callbackHolder;
                // getClass throws NullPointerException here if the callback holder is null.
                callbacks.getClass();
                SourceHolder holder = (SourceHolder) callbacks.target;
                PreconditionUtil.checkState(holder.prepared);
                // Retries only when enabled is true and the holder has no pending error.
                // holder.prepared must already be true, or checkState fails first.
                if (enabled && holder.pendingError == null) {
                    holder.retry();
                }
                return;
            }
        }
    }

    public ToggleTask(LoadTask target, IOException e, boolean enabled) {
        this.kind = (byte) 1;
        this.target = target;
        this.enabled = enabled;
    }
}
