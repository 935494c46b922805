/*
 * Wraps the given serializer in a WrappedSerializer with mode 0.
 */
package unnamed;

public final class SerializerWrapperFactory {
    public final <T> NodeSerializer serializer(NodeSerializer typeSerial0) {
        return new WrappedSerializer(typeSerial0, (byte) 0);
    }
}
