/*
 * Returns the shared ProfileSerializer instance as this type's serializer.
 */
package unnamed;

public final class ProfileSerializers {
    public final NodeSerializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
