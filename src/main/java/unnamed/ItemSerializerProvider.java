/*
 * Supplies the shared ItemSerializer instance as this type's NodeSerializer.
 */
package unnamed;

public final class ItemSerializerProvider {
    public final NodeSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
