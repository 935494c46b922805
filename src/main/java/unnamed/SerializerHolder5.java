/*
 * Hands out the shared GeneratedSerializer5 instance as its NodeSerializer.
 */
package unnamed;

public final class SerializerHolder5 {
    public final NodeSerializer serializer() {
        return GeneratedSerializer5.INSTANCE;
    }
}
