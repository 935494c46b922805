/*
 * A data holder for one country's release entry with three nullable fields. The constructor reads
 * a presence bitmask, and equality, hashing and printing all cover the same three fields.
 * childSerializers supplies a lazily created serializer for the list field only.
 */
package unnamed;

import java.util.List;

@ClassAnnotation
public final class MovieReleasesResultsInner {
    public static final MovieReleasesCompanion Companion = new MovieReleasesCompanion();
    public static final SerializerDescriptor[] childSerializers;
    public final String iso31661;
    public final String rating;
    public final List releaseDates;

    /**
     * Bit 1 guards iso31661, bit 2 guards rating and bit 4 guards releaseDates. A clear bit leaves
     * its field null even if an argument is given, so mask 5 keeps iso31661 and releaseDates and
     * drops rating.
     */
    public MovieReleasesResultsInner(int i, String str, String str2, List list) {
        if ((i & 1) == 0) {
            this.iso31661 = null;
        } else {
            this.iso31661 = str;
        }
        if ((i & 2) == 0) {
            this.rating = null;
        } else {
            this.rating = str2;
        }
        if ((i & 4) == 0) {
            this.releaseDates = null;
        } else {
            this.releaseDates = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieReleasesResultsInner)) {
            return false;
        }
        MovieReleasesResultsInner movieReleasesResultsInner = (MovieReleasesResultsInner) obj;
        return EqualityUtil.areEqual(this.iso31661, movieReleasesResultsInner.iso31661) && EqualityUtil.areEqual(this.rating, movieReleasesResultsInner.rating) && EqualityUtil.areEqual(this.releaseDates, movieReleasesResultsInner.releaseDates);
    }

    @Override
    public final int hashCode() {
        String str = this.iso31661;
        // Each field contributes 0 when null, and the running total is multiplied by 31 before the
        // next field is added, giving (h1·31 + h2)·31 + h3.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.rating;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.releaseDates;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.iso31661;
        String str2 = this.rating;
        List list = this.releaseDates;
        StringBuilder sb = ChangedBitsKt.builderOf("MovieDetailsReleasesResultsInner(iso31661=", str, ", rating=", str2, ", releaseDates=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    static {
        SerializerInit serializerInit = new SerializerInit((byte) 26);
        // The slots line up with the fields: the two string fields have null entries, and the list
        // serializer is created on first use in publication mode.
        childSerializers = new SerializerDescriptor[]{null, null, DbUtil.lazy(LazyMode.PUBLICATION, serializerInit)};
    }
}
