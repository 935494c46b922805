/*
 * Supplies the shared ValueSerializer instance as this type's NodeSerializer.
 */
package unnamed;

public final class ValueSerializerProvider {
    public final NodeSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
