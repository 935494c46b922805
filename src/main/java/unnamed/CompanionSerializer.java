/*
 * Returns the shared LocalDateSerializer2 instance as this type's serializer.
 */
package unnamed;

public final class CompanionSerializer {
    public final SerializerHandle serializer() {
        return LocalDateSerializer2.instance;
    }
}
