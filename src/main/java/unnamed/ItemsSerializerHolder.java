/*
 * Returns the shared ItemsSerializer instance on each call and holds no state of its own.
 */
package unnamed;

public final class ItemsSerializerHolder {
    public final NodeSerializer serializer() {
        return ItemsSerializer.INSTANCE;
    }
}
