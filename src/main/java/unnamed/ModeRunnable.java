/*
 * Runnable that forwards a stored index and ModeItem pair to the host's ModeDispatcher, calling
 * dispatchChanged for mode 0 and dispatchDiscarded for every other mode, always with the stored
 * listener.
 */
package unnamed;

import android.util.Pair;

public final class ModeRunnable implements Runnable {
    public final byte mode;
    public final ModeOwner owner;
    public final Pair pair;
    public final ModeListener listener;

    public ModeRunnable(ModeOwner dispatcher, Pair pair, ModeListener looper, byte b) {
        this.mode = b;
        this.owner = dispatcher;
        this.pair = pair;
        this.listener = looper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte event = this.mode;

        ModeDispatcher looper = this.owner.host.dispatcher;
        // pair.second is cast before the switch, so a value that is not a ModeItem fails in either
        // mode.
        ModeItem windowInfo = (ModeItem) this.pair.second;
        switch (event) {
            case 0:
                int groupIndex = ((Integer) this.pair.first).intValue();
                looper.dispatchChanged(groupIndex, windowInfo, this.listener);
                break;

            default:
                // Here pair.first is passed as an Integer rather than unboxed.
                looper.dispatchDiscarded((Integer) this.pair.first, (ModeItem) windowInfo, this.listener);
                break;
        }
    }
}
