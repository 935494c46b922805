/*
 * Returns the shared DataClassSerializer singleton as the KSerializer for its data class.
 */
package unnamed;

public final class DataClassSerializers {
    public final KSerializer serializer() {
        return DataClassSerializer.INSTANCE;
    }
}
