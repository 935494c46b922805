package unnamed;

import io.github.peerless2012.ass.AssFrame;
import io.github.peerless2012.ass.AssRender;

public final class AssFrameRenderTask implements Runnable {
    public final AssRender renderer;

    public AssRenderCallback callback;

    /**
     * Divided by 1000 before rendering with integer division, so 2500 becomes 2 and the remainder
     * is dropped.
     */
    public long timestampMillis;

    /**
     * True only while run is executing.
     */
    public boolean rendering;

    /**
     * Creates a new task for rendering ASS frames.
     *
     * @param renderer the AssRender instance to use
     */
    public AssFrameRenderTask(final AssRender renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void run() {
        rendering = true;
        AssFrame result = null;
        try {
            // Render the frame using the AssRender instance
            result = renderer.renderFrame(timestampMillis / 1000L, AssFrameType.BITMAP_ALPHA);
        } catch (final Exception e) {
            // A failed render is reported to the callback as a null frame
        } finally {
            if (callback != null) {
                callback.onFrame(result);
            }
            rendering = false;
            // The callback fires at most once per run, receiving null after a failed render. It
            // must be set again before the next run.
            callback = null;
        }
    }
}
