/*
 * Supplies the shared SeasonSerializer instance on every call, with no per-call state.
 */
package unnamed;

public final class ResponseSerializerProvider {
    public final NodeSerializer serializer() {
        return SeasonSerializer.INSTANCE;
    }
}
