/*
 * Returns the MediaItemDestinationSerializer singleton from serializer(), so every call gives the
 * same instance.
 */
package unnamed;

public final class SerializerProvider {
    public final NodeSerializer serializer() {
        NodeSerializer mediaItemDestinationSerializer = MediaItemDestinationSerializer.INSTANCE;
        return mediaItemDestinationSerializer;
    }
}
