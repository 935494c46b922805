/*
 * Presents a fixed Surface through the SurfaceHolder interface, using a frame rectangle as its
 * size and keeping at most one callback. Only setFixedSize changes the frame after construction,
 * and it reports the new size to the registered callback. Canvas locking is unsupported, and the
 * remaining setters do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;

/**
 * A minimal {@link SurfaceHolder} that wraps a given {@link Surface}.
 */
public final class SimpleSurfaceHolder implements SurfaceHolder {

    public final Surface surface;
    /**
     * Stays all zeros when built with the single-argument constructor, until setFixedSize runs.
     */
    public final Rect surfaceFrame = new Rect();
    public Callback callback;

    public SimpleSurfaceHolder(Surface surface, int width, int height) {
        this.surface = surface;
        surfaceFrame.set(0, 0, width, height);
    }

    public SimpleSurfaceHolder(Surface surface) {
        this.surface = surface;
    }

    @Override
    public void addCallback(Callback callback) {
        // Replaces any earlier callback instead of adding to a list.
        this.callback = callback;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }

    @Override
    public Rect getSurfaceFrame() {
        return surfaceFrame;
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public Canvas lockCanvas() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Canvas lockCanvas(Rect rect) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeCallback(Callback callback) {
        // Clears only when the given callback is the registered one, matched by identity.
        if (this.callback == callback) {
            this.callback = null;
        }
    }

    @Override
    public void setFixedSize(int width, int height) {
        surfaceFrame.set(0, 0, width, height);
        if (callback != null) {
            callback.surfaceChanged(this, 1, width, height);
        }
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {}

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {}

    @Override
    public void setFormat(int i) {}

    @Override
    public void setSizeFromLayout() {}

    @Override
    public void setType(int i) {}}
