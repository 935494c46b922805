/*
 * Movie search result whose constructor takes a bitmask of the fields that were present. Each
 * optional value is kept only when its bit is set, and construction fails when id or mediaType is
 * missing. equals, hashCode and toString cover the same sixteen fields in one order, id first and
 * mediaInfo last. The static block builds a sixteen-slot array in that same field order, in which
 * only three slots hold lazily created ItemSerializer values.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

// Serializable movie search result.
@Serializable2
public final class MovieResult {

    public static final SerializerHolder3 Companion = new SerializerHolder3();
    /**
     * One entry per field in constructor order; a null entry has no serializer set here.
     */
    public static final SerializerDescriptor[] serializers;

    public final Boolean adult;
    public final String backdropPath;
    public final List genreIds;
    /**
     * Always present, since the constructor rejects input without bit 1.
     */
    public final int id;
    public final ItemRepository mediaInfo;
    /**
     * Required like id, but still a nullable reference, because the bitmask check does not test
     * its value.
     */
    public final String mediaType;
    public final String originalLanguage;
    public final String originalTitle;
    public final String overview;
    /**
     * An absent optional field is stored as null in these boxed and BigDecimal fields.
     */
    public final BigDecimal popularity;
    public final String posterPath;
    public final String releaseDate;
    public final String title;
    public final Boolean video;
    public final BigDecimal voteAverage;
    public final Integer voteCount;

    /**
     * seen is a presence bitmask: 1 for id, 2 for mediaType, then 4 for popularity, 8 for
     * posterPath, and so on, doubling up to 32768 for mediaInfo.
     */
    public MovieResult(int seen, int id, String mediaType, BigDecimal popularity, String posterPath, String backdropPath,
                        Integer voteCount, BigDecimal voteAverage, List genreIds, String overview, String originalLanguage,
                        String title, String originalTitle, String releaseDate, Boolean adult, Boolean video,
                        ItemRepository mediaInfo) {
        // Both low bits must be set; for seen = 1 the masked value is 1, not 3, so
        // throwMissingFields is called with the expected mask 3 and the descriptor.
        int required = seen & 3;
        if (3 != required) {
            CircularProgressIndicator.throwMissingFields(seen, 3, MovieResultSerializer.INSTANCE.getDescriptor());
            // Reached only if throwMissingFields returns; throw null then raises
            // NullPointerException.
            throw null;
        }

        this.id = id;
        // id and mediaType are stored without a bit test because the check above guarantees both
        // are present.
        this.mediaType = mediaType;

        // A cleared bit stores null even when a non-null argument was passed; e.g. seen = 11 (1 +
        // 2 + 8) keeps only posterPath among the optional fields.
        if ((seen & 4) == 0) {
            this.popularity = null;
        } else {
            this.popularity = popularity;
        }

        if ((seen & 8) == 0) {
            this.posterPath = null;
        } else {
            this.posterPath = posterPath;
        }

        if ((seen & 16) == 0) {
            this.backdropPath = null;
        } else {
            this.backdropPath = backdropPath;
        }

        if ((seen & 32) == 0) {
            this.voteCount = null;
        } else {
            this.voteCount = voteCount;
        }

        if ((seen & 64) == 0) {
            this.voteAverage = null;
        } else {
            this.voteAverage = voteAverage;
        }

        if ((seen & 128) == 0) {
            this.genreIds = null;
        } else {
            this.genreIds = genreIds;
        }

        if ((seen & 256) == 0) {
            this.overview = null;
        } else {
            this.overview = overview;
        }

        if ((seen & 512) == 0) {
            this.originalLanguage = null;
        } else {
            this.originalLanguage = originalLanguage;
        }

        if ((seen & 1024) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen & 2048) == 0) {
            this.originalTitle = null;
        } else {
            this.originalTitle = originalTitle;
        }

        if ((seen & 4096) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = releaseDate;
        }

        if ((seen & 8192) == 0) {
            this.adult = null;
        } else {
            this.adult = adult;
        }

        if ((seen & 16384) == 0) {
            this.video = null;
        } else {
            this.video = video;
        }

        // 32768 is the highest bit read, so any higher bits in seen have no effect.
        if ((seen & 32768) == 0) {
            this.mediaInfo = null;
        } else {
            this.mediaInfo = mediaInfo;
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; any object that is not a MovieResult, including
        // null, is unequal.
        if (this == other) {
            return true;
        } else if (!(other instanceof MovieResult)) {
            return false;
        } else {
            MovieResult results = (MovieResult) other;

            // Fields are compared in the constructor's parameter order, returning at the first
            // mismatch; id is compared as an int and every other field through EqualsKt.areEqual.
            if (this.id != results.id) {
                return false;
            } else if (!EqualsKt.areEqual(this.mediaType, results.mediaType)) {
                return false;
            } else if (!EqualsKt.areEqual(this.popularity, results.popularity)) {
                return false;
            } else if (!EqualsKt.areEqual(this.posterPath, results.posterPath)) {
                return false;
            } else if (!EqualsKt.areEqual(this.backdropPath, results.backdropPath)) {
                return false;
            } else if (!EqualsKt.areEqual(this.voteCount, results.voteCount)) {
                return false;
            } else if (!EqualsKt.areEqual(this.voteAverage, results.voteAverage)) {
                return false;
            } else if (!EqualsKt.areEqual(this.genreIds, results.genreIds)) {
                return false;
            } else if (!EqualsKt.areEqual(this.overview, results.overview)) {
                return false;
            } else if (!EqualsKt.areEqual(this.originalLanguage, results.originalLanguage)) {
                return false;
            } else if (!EqualsKt.areEqual(this.title, results.title)) {
                return false;
            } else if (!EqualsKt.areEqual(this.originalTitle, results.originalTitle)) {
                return false;
            } else if (!EqualsKt.areEqual(this.releaseDate, results.releaseDate)) {
                return false;
            } else if (!EqualsKt.areEqual(this.adult, results.adult)) {
                return false;
            } else if (!EqualsKt.areEqual(this.video, results.video)) {
                return false;
            } else if (!EqualsKt.areEqual(this.mediaInfo, results.mediaInfo)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // id and mediaType are folded in first; each later field's hash is added and the sum
        // multiplied by 31, with null counting as 0.
        int h1 = IntHash.combine(this.id * 31, 31, this.mediaType);

        // h2 is reused as the scratch value for each field's hash.
        int h2 = 0;
        if (this.popularity == null) {
            h2 = 0;
        } else {
            h2 = this.popularity.hashCode();
        }

        // h3 mixes popularity into h1, and each following step mixes in the next field the same
        // way.
        int h3 = (h1 + h2) * 31;
        if (this.posterPath == null) {
            h2 = 0;
        } else {
            h2 = this.posterPath.hashCode();
        }

        int h4 = (h3 + h2) * 31;
        if (this.backdropPath == null) {
            h2 = 0;
        } else {
            h2 = this.backdropPath.hashCode();
        }

        int h5 = (h4 + h2) * 31;
        if (this.voteCount == null) {
            h2 = 0;
        } else {
            h2 = this.voteCount.hashCode();
        }

        int h6 = (h5 + h2) * 31;
        if (this.voteAverage == null) {
            h2 = 0;
        } else {
            h2 = this.voteAverage.hashCode();
        }

        int h7 = (h6 + h2) * 31;
        if (this.genreIds == null) {
            h2 = 0;
        } else {
            h2 = this.genreIds.hashCode();
        }

        int h8 = (h7 + h2) * 31;
        if (this.overview == null) {
            h2 = 0;
        } else {
            h2 = this.overview.hashCode();
        }

        int h9 = (h8 + h2) * 31;
        if (this.originalLanguage == null) {
            h2 = 0;
        } else {
            h2 = this.originalLanguage.hashCode();
        }

        int h10 = (h9 + h2) * 31;
        if (this.title == null) {
            h2 = 0;
        } else {
            h2 = this.title.hashCode();
        }

        int h11 = (h10 + h2) * 31;
        if (this.originalTitle == null) {
            h2 = 0;
        } else {
            h2 = this.originalTitle.hashCode();
        }

        int h12 = (h11 + h2) * 31;
        if (this.releaseDate == null) {
            h2 = 0;
        } else {
            h2 = this.releaseDate.hashCode();
        }

        int h13 = (h12 + h2) * 31;
        if (this.adult == null) {
            h2 = 0;
        } else {
            h2 = this.adult.hashCode();
        }

        int h14 = (h13 + h2) * 31;
        if (this.video == null) {
            h2 = 0;
        } else {
            h2 = this.video.hashCode();
        }

        int h15 = (h14 + h2) * 31;
        if (this.mediaInfo == null) {
            h2 = 0;
        } else {
            h2 = this.mediaInfo.hashCode();
        }

        // With every optional field null, the result is h1 multiplied by 31 thirteen times,
        // wrapping on int overflow.
        return h15 + h2;
    }

    @Override
    public final String toString() {
        // Fields are written in the same order that equals uses; the fields appended directly show
        // null as the text null.
        StringBuilder sb = DensityProvider.newStringBuilder(
                this.id, "MovieResult(id=", ", mediaType=", this.mediaType, ", popularity=");

        sb.append(this.popularity);
        sb.append(", posterPath=");
        sb.append(this.posterPath);
        sb.append(", backdropPath=");
        sb.append(this.backdropPath);
        sb.append(", voteCount=");
        sb.append(this.voteCount);
        sb.append(", voteAverage=");
        sb.append(this.voteAverage);
        sb.append(", genreIds=");
        sb.append(this.genreIds);
        sb.append(", overview=");

        // The helper receives overview, originalLanguage and the separator texts in output order.
        DensityProvider.appendStringAndString(sb, this.overview, ", originalLanguage=",
                this.originalLanguage, ", title=");

        DensityProvider.appendStringAndString(sb, this.title, ", originalTitle=",
                this.originalTitle, ", releaseDate=");

        sb.append(this.releaseDate);
        sb.append(", adult=");
        sb.append(this.adult);
        sb.append(", video=");
        sb.append(this.video);
        sb.append(", mediaInfo=");
        sb.append(this.mediaInfo);
        sb.append(")");

        return sb.toString();
    }

    static {
        ItemRepositoryCompanion companion = ItemRepository.Companion;
        ItemSerializer first = new ItemSerializer((byte) 4);

        // PUBLICATION lets concurrent first reads each run the initializer, and one computed value
        // is then kept for all callers.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // Sixteen slots match the sixteen fields; in the constructor's order, indices 2, 6 and 7
        // are popularity, voteAverage and genreIds.
        SerializerDescriptor[] serializerDescriptorArr = new SerializerDescriptor[16];

        serializerDescriptorArr[0] = null;
        serializerDescriptorArr[1] = null;
        // The ItemSerializer instance acts as the initializer, so its result is produced only on
        // first read.
        serializerDescriptorArr[2] = LazyKt.lazy(mode, first);
        serializerDescriptorArr[3] = null;
        serializerDescriptorArr[4] = null;
        serializerDescriptorArr[5] = null;

        ItemSerializer second = new ItemSerializer((byte) 5);

        serializerDescriptorArr[6] = LazyKt.lazy(mode, second);

        ItemSerializer third = new ItemSerializer((byte) 6);

        serializerDescriptorArr[7] = LazyKt.lazy(mode, third);

        serializerDescriptorArr[8] = null;
        serializerDescriptorArr[9] = null;
        serializerDescriptorArr[10] = null;
        serializerDescriptorArr[11] = null;
        serializerDescriptorArr[12] = null;
        serializerDescriptorArr[13] = null;
        serializerDescriptorArr[14] = null;
        serializerDescriptorArr[15] = null;

        serializers = serializerDescriptorArr;
    }
}
