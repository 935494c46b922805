/*
 * Returns the shared SerializersHolderSerializer singleton as this type's KSerializer.
 */
package unnamed;

public final class SerializersHolder {
    public final KSerializer serializer() {
        return SerializersHolderSerializer.INSTANCE;
    }
}
