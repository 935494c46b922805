/*
 * Returns the static RequestRequestIdPutRequestSerializer.instance, the same object on every call.
 */
package unnamed;

public final class SerializerHolder6 {
    public final js3 serializer() {
        return RequestRequestIdPutRequestSerializer.instance;
    }
}
