/*
 * An OffsetTimeline whose release hands the object back to its pool. pool must be set before
 * release is called.
 */
package unnamed;

public final class RecyclableHolder extends OffsetTimeline {
    public HolderPool pool;

    @Override
    public final void release() {
        this.pool.recycle(this);
    }
}
