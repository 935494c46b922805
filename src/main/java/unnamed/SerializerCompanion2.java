/*
 * Hands out the single shared NodeSerializer from SerializerHolder.
 */
package unnamed;

public final class SerializerCompanion2 {

    public final NodeSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
