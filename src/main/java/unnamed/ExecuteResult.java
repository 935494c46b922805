/*
 * Immutable record of an image, whether it was sampled, its m81 data source and a disk cache key
 * that may be null, with value equality and a readable toString.
 */
package unnamed;

public final class ExecuteResult {
    public final nb3 image;
    public final boolean isSampled;
    public final m81 dataSource;
    public final String diskCacheKey;

    public ExecuteResult(nb3 image, boolean isSampled, m81 dataSource, String diskCacheKey) {
        this.image = image;
        this.isSampled = isSampled;
        this.dataSource = dataSource;
        this.diskCacheKey = diskCacheKey;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ExecuteResult) {
                ExecuteResult result = (ExecuteResult)other;
                // dataSource is compared by reference, while the cache key, which may be null,
                // goes through zl3.i.
                if(this.image.equals(result.image) && this.isSampled == result.isSampled && this.dataSource == result.dataSource && zl3.i(this.diskCacheKey, result.diskCacheKey)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 chain in field order. isSampled adds 1231 or 1237, as
        // Boolean.hashCode does, and a null key adds 0.
        int result = (this.image.hashCode() * 31 + (this.isSampled ? 1231 : 1237)) * 31;
        result = (this.dataSource.hashCode() + result) * 31;
        String key = this.diskCacheKey;
        return result + (key == null ? 0 : key.hashCode());
    }

    public String toString() {
        return "ExecuteResult(image=" + this.image + ", isSampled=" + this.isSampled + ", dataSource=" + this.dataSource + ", diskCacheKey=" + this.diskCacheKey + ")";
    }
}
