/*
 * Holds one page of a paged TV discovery response: page number, total pages, total results and the
 * result list, each of which may be null. The mask constructor keeps only the fields whose
 * presence bit is set and leaves the rest null. equals, hashCode and toString cover all four
 * fields.
 */
package unnamed;

import java.util.List;

@ClassAnnotation
public final class DiscoverTvGet200Response {
    public static final DiscoverTvGet200ResponseCompanion Companion = new DiscoverTvGet200ResponseCompanion();
    /**
     * Only the results slot, index 3, has a child serializer, which is created lazily; the three
     * Integer fields use null slots.
     */
    public static final LazyValue2[] childSerializers;
    public final Integer page;
    public final Integer totalPages;
    public final Integer totalResults;
    public final List results;

    static {
        ResultListSerializer resultListSerializer = new ResultListSerializer((byte) 20);
        childSerializers = new LazyValue2[]{null, null, null, DbUtil.lazy(LazyMode.PUBLICATION, resultListSerializer)};
    }

    /**
     * Bit 1 selects page, bit 2 totalPages, bit 4 totalResults and bit 8 results. A mask of 5
     * keeps page and totalResults and nulls the other two, even if values were passed for them.
     */
    public DiscoverTvGet200Response(int i, Integer num, Integer num2, Integer num3, List list) {
        if ((i & 1) == 0) {
            this.page = null;
        } else {
            this.page = num;
        }
        if ((i & 2) == 0) {
            this.totalPages = null;
        } else {
            this.totalPages = num2;
        }
        if ((i & 4) == 0) {
            this.totalResults = null;
        } else {
            this.totalResults = num3;
        }
        if ((i & 8) == 0) {
            this.results = null;
        } else {
            this.results = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoverTvGet200Response)) {
            return false;
        }
        DiscoverTvGet200Response other = (DiscoverTvGet200Response) obj;
        return EqualityUtil.areEqual(this.page, other.page) && EqualityUtil.areEqual(this.totalPages, other.totalPages) && EqualityUtil.areEqual(this.totalResults, other.totalResults) && EqualityUtil.areEqual(this.results, other.results);
    }

    @Override
    public final int hashCode() {
        // Combines the four fields in order with a multiplier of 31, counting null as 0. With page
        // 1 and everything else null, the result is ((1*31)*31)*31 = 29791.
        int iHashCode;
        Integer num = this.page;
        int iHashCode2 = 0;
        if (num == null) {
            iHashCode = 0;
        } else {
            iHashCode = num.hashCode();
        }
        int i = iHashCode * 31;
        Integer num2 = this.totalPages;
        if (num2 == null) {
            iHashCode = 0;
        } else {
            iHashCode = num2.hashCode();
        }
        int i2 = (i + iHashCode) * 31;
        Integer num3 = this.totalResults;
        if (num3 != null) {
            iHashCode2 = num3.hashCode();
        }
        int i3 = (i2 + iHashCode2) * 31;
        List list = this.results;
        return i3 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DiscoverTvGet200Response(page=" + this.page + ", totalPages=" + this.totalPages + ", totalResults=" + this.totalResults + ", results=" + this.results + ")";
    }
}
