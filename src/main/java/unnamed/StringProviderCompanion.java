/*
 * Companion whose serializer() hands out the shared TvDetailsSerializer instance.
 */
package unnamed;

public final class StringProviderCompanion {
    public final NodeSerializer serializer() {
        return TvDetailsSerializer.INSTANCE;
    }
}
