/*
 * Singleton whose snapshot field is set to TreeSnapshotDefaults.EMPTY when the instance is
 * created.
 */
package unnamed;

public final class SnapshotHolder {
    public static final SnapshotHolder INSTANCE = new SnapshotHolder();
    public final TreeSnapshot snapshot;

    public SnapshotHolder() {
        TreeSnapshot snapshot = TreeSnapshotDefaults.EMPTY;
        this.snapshot = snapshot;
    }
}
