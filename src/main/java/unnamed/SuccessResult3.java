/*
 * Immutable result of an image load: the drawable, the request, the data source, optional memory
 * and disk cache keys, and two flags. As a TrackProvider it returns the image from getAudioTrack
 * and the request from getVideoTrack. equals and hashCode cover the same seven fields, so equal
 * results hash alike.
 */
package unnamed;

public final class SuccessResult3 implements TrackProvider {

    public final CanvasDrawable image;

    public final ImageRequest request;

    public final DataSource dataSource;

    public final MemoryCacheKey memoryCacheKey;

    public final String diskCacheKey;

    public final boolean isSampled;
    public final boolean isPlaceholderCached;

    public SuccessResult3(CanvasDrawable image, ImageRequest request, DataSource dataSource, MemoryCacheKey memoryCacheKey, String diskCacheKey, boolean isSampled, boolean isPlaceholderCached) {
        this.image = image;
        this.request = request;
        this.dataSource = dataSource;
        this.memoryCacheKey = memoryCacheKey;
        this.diskCacheKey = diskCacheKey;
        this.isSampled = isSampled;
        this.isPlaceholderCached = isPlaceholderCached;
    }

    /**
     * This getter returns the image drawable.
     */
    @Override
    public final CanvasDrawable getAudioTrack() {
        return this.image;
    }

    @Override
    public final ImageRequest getVideoTrack() {
        return this.request;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SuccessResult3)) {
            return false;
        }
        SuccessResult3 successResult3 = (SuccessResult3) object;
        // dataSource is compared by reference, and image and request by equals, so those two must
        // be non-null. The two cache keys may be null on both sides.
        if (this.image.equals(successResult3.image) && this.request.equals(successResult3.request) && this.dataSource == successResult3.dataSource && EqualsKt.isEqual(this.memoryCacheKey, successResult3.memoryCacheKey) && EqualsKt.isEqual(this.diskCacheKey, successResult3.diskCacheKey) && this.isSampled == successResult3.isSampled && this.isPlaceholderCached == successResult3.isPlaceholderCached) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.image.hashCode() * 31;
        result = (this.request.hashCode() + result) * 31;
        // dataSource must be non-null because its hashCode is called directly.
        result = (this.dataSource.hashCode() + result) * 31;
        final MemoryCacheKey memoryCacheKey = this.memoryCacheKey;
        result = (result + (memoryCacheKey == null ? 0 : memoryCacheKey.hashCode())) * 31;
        final String diskCacheKey = this.diskCacheKey;
        // The flags hash as 1231 for true and 1237 for false. For example, with r the sum so far,
        // d the disk key hash, isSampled true and isPlaceholderCached false, the tail is ((r + d)
        // * 31 + 1231) * 31 + 1237.
        return ((result + (diskCacheKey != null ? diskCacheKey.hashCode() : 0)) * 31 + (this.isSampled ? 1231 : 1237)) * 31 + (this.isPlaceholderCached ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SuccessResult(image=");
        stringBuilder.append(this.image);
        stringBuilder.append(", request=");
        stringBuilder.append(this.request);
        stringBuilder.append(", dataSource=");
        stringBuilder.append(this.dataSource);
        stringBuilder.append(", memoryCacheKey=");
        stringBuilder.append(this.memoryCacheKey);
        stringBuilder.append(", diskCacheKey=");
        stringBuilder.append(this.diskCacheKey);
        stringBuilder.append(", isSampled=");
        stringBuilder.append(this.isSampled);
        stringBuilder.append(", isPlaceholderCached=");
        // The last flag and the closing parenthesis go through appendBoolean, whose return value
        // is the finished string.
        return WorkUtils.appendBoolean(stringBuilder, this.isPlaceholderCached, ")");
    }
}
