/*
 * Returns the shared JellyfinUserSerializer instance, typed as a NodeSerializer.
 */
package unnamed;

public final class JellyfinUserCompanion {
    public final NodeSerializer serializer() {
        return JellyfinUserSerializer.instance;
    }
}
