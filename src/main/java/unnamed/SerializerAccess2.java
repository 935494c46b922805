/*
 * Returns the shared PlaybackSerializer2.INSTANCE as a js3 serializer on every call.
 */
package unnamed;

public final class SerializerAccess2 {
    public final js3 serializer() {
        return PlaybackSerializer2.INSTANCE;
    }
}
