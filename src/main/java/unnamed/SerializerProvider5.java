/*
 * Returns the shared ProvidedModelSerializer singleton as this type's serializer.
 */
package unnamed;

public final class SerializerProvider5 {
    public final KSerializer serializer() { return ProvidedModelSerializer.INSTANCE;
    }
}
