/*
 * Runnable that clears the shared pending flag and then calls update with the stored reset and
 * notify flags on the PlaybackStateTarget held as playerHolder.appContext.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlaybackResetTask implements Runnable {
    public final DebouncedDispatcher playerHolder;
    public final AtomicBoolean pending;
    public final boolean shouldReset;
    public final boolean shouldNotify;

    public PlaybackResetTask(DebouncedDispatcher debouncedDispatcher, AtomicBoolean atomicBoolean, boolean z, boolean z2) {
        this.playerHolder = debouncedDispatcher;
        this.pending = atomicBoolean;
        this.shouldReset = z;
        this.shouldNotify = z2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Because the flag is cleared first, code that reads pending during update already sees
        // false.
        this.pending.set(false);
        ((PlaybackStateTarget) this.playerHolder.appContext).update(this.shouldReset, this.shouldNotify);
    }
}
