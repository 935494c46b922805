/*
 * Returns NodeSerializerImpl.INSTANCE as the serializer on every call.
 */
package unnamed;

public final class Companion3 {
    public final NodeSerializer serializer() {
        return NodeSerializerImpl.INSTANCE;
    }
}
