/*
 * Returns the shared ItemTrackModificationSerializer instance from serializer(), as a companion
 * accessor.
 */
package unnamed;

public final class Companion {
    public final KSerializer serializer() {
        return ItemTrackModificationSerializer.INSTANCE;
    }
}
