/*
 * Hands out the shared GeneratedNodeSerializer.INSTANCE on every call.
 */
package unnamed;

public final class SerializerHolder7 {

    public final NodeSerializer serializer() {
        return GeneratedNodeSerializer.INSTANCE;
    }
}
