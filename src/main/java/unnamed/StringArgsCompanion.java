/*
 * Companion whose serializer() hands out the shared TvResultSerializer instance.
 */
package unnamed;

public final class StringArgsCompanion {
    public final NodeSerializer serializer() {
        return TvResultSerializer.INSTANCE;
    }
}
