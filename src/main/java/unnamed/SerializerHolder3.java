/*
 * serializer() always returns the shared NodeSerializerImpl.INSTANCE.
 */
package unnamed;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return NodeSerializerImpl.INSTANCE;
    }
}
