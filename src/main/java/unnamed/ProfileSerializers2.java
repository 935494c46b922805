/*
 * Returns the shared ProfileSerializer2 instance as this type's serializer.
 */
package unnamed;

public final class ProfileSerializers2 {
    public final NodeSerializer serializer() {
        return ProfileSerializer2.INSTANCE;
    }
}
