/*
 * Abstract display listener that keeps a Choreographer and a DisplayManager for subclasses, which
 * supply start and stop. Display added and removed events are final no-ops.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayVsyncListener implements DisplayManager.DisplayListener {
    public final Choreographer choreographer;
    public final DisplayManager displayManager;
    /**
     * Both timestamps start at Long.MIN_VALUE + 1 and are volatile, so writes are visible across
     * threads.
     */
    public volatile long lastFrameNanos = -9223372036854775807L;
    public volatile long lastVsyncNanos = -9223372036854775807L;

    public DisplayVsyncListener(Choreographer choreographer, DisplayManager displayManager) {
        this.choreographer = choreographer;
        this.displayManager = displayManager;
    }

    public abstract void start();

    public abstract void stop();

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int displayId) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int displayId) {
    }
}
