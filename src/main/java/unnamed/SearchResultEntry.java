/*
 * Immutable search result entry with one required int id and 21 optional fields, built by a
 * serializer constructor. That constructor's seen bit mask tells which fields came from the input.
 * Unset fields become null, except mediaType, which becomes "person". equals compares all 22
 * fields, hashCode combines them in the same order, and toString lists them after the text
 * "SearchGet200ResponseResultsInner(".
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

@ClassAnnotation
public final class SearchResultEntry {
    public final String backdropPath;
    public final Boolean adult;
    public final MediaInfo mediaInfo;
    public final String name;
    public final String overview;
    public final String mediaType;
    public final String firstAirDate;
    public final List originCountry;
    public final String profilePath;
    public final BigDecimal popularity;
    public final String originalLanguage;
    public final String title;
    public final String originalName;
    public final BigDecimal voteAverage;
    public final String originalTitle;
    public final String posterPath;
    public final List genreIds;
    public final String releaseDate;
    public final List knownFor;
    public final int id;

    public final Integer voteCount;

    public final Boolean video;

    /**
     * There is one slot per field, in constructor parameter order. The non-null slots are
     * positions 2, 6, 7, 18 and 21, which fall on popularity, voteAverage, genreIds, originCountry
     * and knownFor. Each is built lazily from a SerializerFactory kind 4 to 8.
     */
    public static final LazyValue2[] $childSerializers = {null, null, Lazies.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 4)), null, null, null, Lazies.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 5)), Lazies.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 6)), null, null, null, null, null, null, null, null, null, null, Lazies.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 7)), null, null, Lazies.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 8))};
    public static final SearchResultEntryCompanion Companion = new SearchResultEntryCompanion();

    /**
     * Bit k of seen stands for the k-th field after seen: bit 0 is id, bit 1 is mediaType, and bit
     * 21 is knownFor. An argument whose bit is clear is ignored even if it is non-null.
     */
    public SearchResultEntry(int seen, int id, String mediaType, BigDecimal popularity, String posterPath, String backdropPath, Integer voteCount, BigDecimal voteAverage, List genreIds, String overview, String originalLanguage, String title, String originalTitle, String releaseDate, Boolean adult, Boolean video, MediaInfo mediaInfo, String name, String originalName, List originCountry, String firstAirDate, String profilePath, List knownFor) {
        // id is the only required field. If bit 0 is clear, for example with seen = 2,
        // throwMissingField reports it using the required mask 1 and the serializer's descriptor.
        // throw null stops construction if that call returns.
        if (1 != (seen & 1)) {
            CircularProgressIndicator.throwMissingField(seen, 1, SearchResultEntrySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // An absent mediaType gets the default "person" rather than null. For example, seen = 1
        // yields id only, with mediaType "person" and every other field null.
        if ((seen & 2) == 0) {
            this.mediaType = "person";
        } else {
            this.mediaType = mediaType;
        }
        // Bit 2 (value 4) is popularity. From here on, each block checks the next power of two and
        // stores null when the bit is clear.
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
        // Bit 7 (value 128) is genreIds. A list that is absent from the input stays null, not
        // empty.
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
        // Bit 10 (value 1024) is title. Movie-style fields like title and releaseDate and TV-style
        // fields like name and firstAirDate are separate bits, so either set may be null.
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
        // Bit 14 (value 16384) is video. The two Boolean flags are nullable, so absent differs
        // from false.
        if ((seen & 16384) == 0) {
            this.video = null;
        } else {
            this.video = video;
        }
        if ((seen & 32768) == 0) {
            this.mediaInfo = null;
        } else {
            this.mediaInfo = mediaInfo;
        }
        if ((seen & 65536) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 131072) == 0) {
            this.originalName = null;
        } else {
            this.originalName = originalName;
        }
        // Bit 18 (value 262144) is originCountry.
        if ((seen & 262144) == 0) {
            this.originCountry = null;
        } else {
            this.originCountry = originCountry;
        }
        if ((seen & 524288) == 0) {
            this.firstAirDate = null;
        } else {
            this.firstAirDate = firstAirDate;
        }
        if ((seen & 1048576) == 0) {
            this.profilePath = null;
        } else {
            this.profilePath = profilePath;
        }
        // Bit 21 (value 2097152) is knownFor, the highest bit read. Bits above it in seen are
        // ignored.
        if ((seen & 2097152) == 0) {
            this.knownFor = null;
        } else {
            this.knownFor = knownFor;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        boolean array = object instanceof SearchResultEntry;
        if (!array) {
            return false;
        }
        SearchResultEntry e = (SearchResultEntry) object;
        // The int id is compared first, so entries with different ids are rejected before any
        // object comparison.
        if (this.id != e.id) {
            return false;
        }
        // The remaining fields are compared in constructor order, and any single difference
        // returns false.
        if (!EqualsKt.isEqual(this.mediaType, e.mediaType)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.popularity, e.popularity)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.posterPath, e.posterPath)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.backdropPath, e.backdropPath)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.voteCount, e.voteCount)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.voteAverage, e.voteAverage)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.genreIds, e.genreIds)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.overview, e.overview)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.originalLanguage, e.originalLanguage)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.title, e.title)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.originalTitle, e.originalTitle)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.releaseDate, e.releaseDate)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.adult, e.adult)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.video, e.video)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.mediaInfo, e.mediaInfo)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.name, e.name)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.originalName, e.originalName)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.originCountry, e.originCountry)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.firstAirDate, e.firstAirDate)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.profilePath, e.profilePath)) {
            return false;
        }
        if (!EqualsKt.isEqual(this.knownFor, e.knownFor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id and mediaType are folded in first. Each following field adds its hash, 0 for
        // null, and then multiplies by 31.
        int result = HashCodes.mix(this.id * 31, 31, this.mediaType);
        final BigDecimal popularity = this.popularity;
        // For example, if the result so far is r and popularity is null, this step leaves r * 31.
        result = (result + (popularity == null ? 0 : popularity.hashCode())) * 31;

        final String posterPath = this.posterPath;
        result = (result + (posterPath == null ? 0 : posterPath.hashCode())) * 31;

        final String backdropPath = this.backdropPath;
        result = (result + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;

        final Integer voteCount = this.voteCount;
        result = (result + (voteCount == null ? 0 : voteCount.hashCode())) * 31;

        final BigDecimal voteAverage = this.voteAverage;
        result = (result + (voteAverage == null ? 0 : voteAverage.hashCode())) * 31;

        final List genreIds = this.genreIds;
        result = (result + (genreIds == null ? 0 : genreIds.hashCode())) * 31;

        final String overview = this.overview;
        result = (result + (overview == null ? 0 : overview.hashCode())) * 31;

        final String originalLanguage = this.originalLanguage;
        result = (result + (originalLanguage == null ? 0 : originalLanguage.hashCode())) * 31;

        final String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;

        final String originalTitle = this.originalTitle;
        result = (result + (originalTitle == null ? 0 : originalTitle.hashCode())) * 31;

        final String releaseDate = this.releaseDate;
        result = (result + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;

        final Boolean adult = this.adult;
        // Boolean hashes are 1231 for true and 1237 for false, so a null flag (0) hashes
        // differently from false.
        result = (result + (adult == null ? 0 : adult.hashCode())) * 31;

        final Boolean video = this.video;
        result = (result + (video == null ? 0 : video.hashCode())) * 31;

        final MediaInfo mediaInfo = this.mediaInfo;
        result = (result + (mediaInfo == null ? 0 : mediaInfo.hashCode())) * 31;

        final String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;

        final String originalName = this.originalName;
        result = (result + (originalName == null ? 0 : originalName.hashCode())) * 31;

        final List originCountry = this.originCountry;
        result = (result + (originCountry == null ? 0 : originCountry.hashCode())) * 31;

        final String firstAirDate = this.firstAirDate;
        result = (result + (firstAirDate == null ? 0 : firstAirDate.hashCode())) * 31;

        final String profilePath = this.profilePath;
        result = (result + (profilePath == null ? 0 : profilePath.hashCode())) * 31;

        final List knownFor = this.knownFor;
        // The last field is added without the trailing multiply by 31, ending the sequence.
        return result + (knownFor == null ? 0 : knownFor.hashCode());
    }

    @Override
    public final String toString() {
        // The output starts with the label "SearchGet200ResponseResultsInner(" followed by id and
        // mediaType; the class name does not appear.
        StringBuilder stringBuilder = ChangedBitsKt.startBuilder(this.id, "SearchGet200ResponseResultsInner(id=", ", mediaType=", this.mediaType, ", popularity=");
        stringBuilder.append(this.popularity);
        stringBuilder.append(", posterPath=");
        stringBuilder.append(this.posterPath);
        stringBuilder.append(", backdropPath=");
        stringBuilder.append(this.backdropPath);
        stringBuilder.append(", voteCount=");
        stringBuilder.append(this.voteCount);
        stringBuilder.append(", voteAverage=");
        stringBuilder.append(this.voteAverage);
        stringBuilder.append(", genreIds=");
        stringBuilder.append(this.genreIds);
        stringBuilder.append(", overview=");
        // Each appendPair call is passed two field values with the labels around them, in output
        // order.
        ChangedBitsKt.appendPair(stringBuilder, this.overview, ", originalLanguage=", this.originalLanguage, ", title=");
        ChangedBitsKt.appendPair(stringBuilder, this.title, ", originalTitle=", this.originalTitle, ", releaseDate=");
        stringBuilder.append(this.releaseDate);
        stringBuilder.append(", adult=");
        stringBuilder.append(this.adult);
        stringBuilder.append(", video=");
        stringBuilder.append(this.video);
        stringBuilder.append(", mediaInfo=");
        stringBuilder.append(this.mediaInfo);
        stringBuilder.append(", name=");
        ChangedBitsKt.appendPair(stringBuilder, this.name, ", originalName=", this.originalName, ", originCountry=");
        stringBuilder.append(this.originCountry);
        stringBuilder.append(", firstAirDate=");
        stringBuilder.append(this.firstAirDate);
        stringBuilder.append(", profilePath=");
        stringBuilder.append(this.profilePath);
        stringBuilder.append(", knownFor=");
        stringBuilder.append(this.knownFor);
        // The closing parenthesis is appended once, after knownFor.
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
