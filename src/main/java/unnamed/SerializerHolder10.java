/*
 * Returns the shared PreferenceSerializer instance on each call.
 */
package unnamed;

public final class SerializerHolder10 {
    public final KSerializer serializer() {
        return PreferenceSerializer.INSTANCE;
    }
}
