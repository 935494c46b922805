/*
 * Handle whose release() passes this instance back to the HandleRecycler given at construction.
 */
package unnamed;

public final class ReleasableHandle
extends OffsetTimeline {
    public final HandleRecycler owner;

    public ReleasableHandle(HandleRecycler recycler) {
        this.owner = recycler;
    }

    @Override
    public final void release() {
        this.owner.release(this);
    }
}
