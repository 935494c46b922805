/*
 * Supplies the shared DiscoverTvGet200ResponseSerializer instance.
 */
package unnamed;

public final class MediaSourceSerializerHolder {
    public final NodeSerializer serializer() {
        return DiscoverTvGet200ResponseSerializer.INSTANCE;
    }
}
