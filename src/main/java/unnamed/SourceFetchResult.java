/*
 * Fetch result that pairs a FetchSource with an optional MIME type and the DataSource it came
 * from.
 */
package unnamed;

public final class SourceFetchResult implements FetchResult {
    public final FetchSource source;
    public final String mimeType;
    public final DataSource dataSource;

    public SourceFetchResult(FetchSource source, String mimeType, DataSource dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // dataSource is compared by identity while source and mimeType use areEqual, and
            // hashCode combines the same three fields in the same order.
            return (other instanceof SourceFetchResult && Intrinsics.areEqual(this.source, ((SourceFetchResult)other).source) && Intrinsics.areEqual(this.mimeType, ((SourceFetchResult)other).mimeType) && this.dataSource == ((SourceFetchResult)other).dataSource);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // source and dataSource are dereferenced, so both must be non-null; a null mimeType
        // contributes 0.
        int hashCode = this.source.hashCode() * 31;
        String str = this.mimeType;
        int hashCode2 = str == null ? 0 : str.hashCode();
        return ((hashCode + hashCode2) * 31 + this.dataSource.hashCode());
    }

    @Override
    public final String toString() {
        return "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
    }
}
