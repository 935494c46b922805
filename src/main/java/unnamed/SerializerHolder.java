/*
 * Returns the shared ItemsSerializer.INSTANCE from serializer(), building nothing per call.
 */
package unnamed;

public final class SerializerHolder {
    public final js3 serializer() {
        return ItemsSerializer.INSTANCE;
    }
}
