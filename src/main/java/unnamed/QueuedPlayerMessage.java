/*
 * Carries a message for the player's internal playback thread. send posts it once to that thread's
 * handler. If the player is released or its thread is dead, send instead logs a warning and wakes
 * any thread waiting on this object.
 */
package unnamed;

import android.os.Looper;

public final class QueuedPlayerMessage {
    public final PlayerInternal internal;
    public final ItemConsumer target;
    public boolean delivered;
    public Object payload;
    public final Looper looper;
    public short retryCount;

    public QueuedPlayerMessage(PlayerInternal internal, ItemConsumer target, PlaybackTimeline timeline, int windowIndex, Looper looper) {
        this.internal = internal;
        this.target = target;
        this.looper = looper;
    }

    public final synchronized void signal(boolean z) {
        notifyAll();
    }

    public final void send() {
        // checkState makes a second send fail, because delivered is set before posting.
        PreconditionUtil.checkState(!delivered);
        delivered = true;
        PlayerInternal internal = this.internal;
        if (!internal.released && internal.playbackLooper.getThread().isAlive()) {
            internal.handler.obtainMessage(14, this).sendToTarget();
            return;
        }
        ComposeUiHelpers.logWarning("ExoPlayerImplInternal", "Ignoring messages sent after release.");
        signal(false);
    }
}
