/*
 * Pooled bitmap holder: clear drops the bitmap reference before the base reset, and release hands
 * this object back to its pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PooledBitmap extends TimelineBase {
    public final BitmapPool pool;
    public Bitmap bitmap;

    public PooledBitmap(BitmapPool pool) {
        super();
        this.pool = pool;
    }

    @Override
    public final void clear() {
        this.bitmap = null;
        super.clear();
    }

    @Override
    public final void release() {
        this.pool.recycle(this);
    }
}
