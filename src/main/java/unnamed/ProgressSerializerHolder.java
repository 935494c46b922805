/*
 * Supplies the shared ConcatStringProviderSerializer instance.
 */
package unnamed;

public final class ProgressSerializerHolder {
    public final NodeSerializer serializer() {
        return ConcatStringProviderSerializer.INSTANCE;
    }
}
