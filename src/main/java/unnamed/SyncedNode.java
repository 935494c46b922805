/*
 * Snapshot record holding a ListData value and an int version.
 */
package unnamed;

public final class SyncedNode extends SnapshotRecord {
    public ListData data;

    public int version;

    public SyncedNode(long id, ListData data) {
        super(id);
        this.data = data;
    }

    @Override
    public final void copyFrom(SnapshotRecord other) {
        // Both fields are copied while the shared lock is held, so the pair is updated as one step
        // for any code that takes the same lock.
        synchronized (ItemCardComposable.LOCK) {
            this.data = ((SyncedNode) other).data;
            this.version = ((SyncedNode) other).version;
        }
    }

    @Override
    public final SnapshotRecord duplicate() {
        // The copy takes the current snapshot's id and the same data. version is not copied, so it
        // starts at 0.
        return new SyncedNode(SnapshotState.current().id(), this.data);
    }

    @Override
    public final SnapshotRecord withId(long id) {
        return new SyncedNode(id, this.data);
    }
}
