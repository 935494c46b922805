/*
 * Singleton that answers -1 for every item, failing fast on null, and always returns the shared
 * default TreeSnapshot.
 */
package unnamed;

public final class EmptyTimeline extends yp7 {
    public static final EmptyTimeline INSTANCE = new EmptyTimeline();

    public static final TreeSnapshot DEFAULT_DATA = TreeSnapshotDefaults.DEFAULT;

    @Override
    public final int i(BaseItem item) {
        item.getClass();
        return -1;
    }

    @Override
    public final TreeSnapshot a() {
        return DEFAULT_DATA;
    }
}
