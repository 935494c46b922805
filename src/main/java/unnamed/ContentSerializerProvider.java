/*
 * Returns the JellyfinServerSerializer singleton from serializer(), so every call gives the same
 * instance.
 */
package unnamed;

public final class ContentSerializerProvider {
    public final NodeSerializer serializer() {
        NodeSerializer jellyfinServerSerializer = JellyfinServerSerializer.INSTANCE;
        return jellyfinServerSerializer;
    }
}
