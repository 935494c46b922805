/*
 * Holds one media record with fields for both film-style data (title, releaseDate, video) and
 * series-style data (name, firstAirDate, originCountry). The constructor takes a seen0 bit mask
 * from deserialization: bits 0 and 1 must be set for personId and mediaType, and each higher bit
 * decides whether the matching optional argument is kept or replaced with null. $childSerializers
 * supplies lazily built serializers for the properties that need one, while equals, hashCode and
 * toString cover all twenty fields in constructor order.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

@ClassAnnotation
public final class PersonKnownForInner {
    /**
     * Shared companion instance, created once when the class loads.
     */
    public static final PersonKnownForInnerCompanion Companion = new PersonKnownForInnerCompanion();
    /**
     * One slot per property in constructor order; slots left null have no lazy serializer.
     */
    public static final LazyValue2[] $childSerializers;
    public final Boolean adult;
    public final String backdropPath;
    public final MediaInfo mediaInfo;
    public final String mediaType;
    public final String name;
    public final List originCountry;
    public final String originalLanguage;
    public final String originalName;
    public final String originalTitle;
    public final String overview;
    public final int personId;
    public final String posterPath;
    public final String releaseDate;
    public final BigDecimal voteAverage;
    public final BigDecimal popularity;
    public final Boolean video;
    public final String title;
    public final List genreIds;
    public final String firstAirDate;
    public final Integer voteCount;

    static {
        MediaInfoCompanion mediaInfoCompanion = MediaInfo.Companion;
        SerializerFactory popularitySerializer = new SerializerFactory((byte) 22);
        LazyMode mode = LazyMode.PUBLICATION;
        // Slots 2, 6, 7 and 18 hold lazy factories for popularity, voteAverage, genreIds and
        // originCountry, the same positions as bits 4, 64, 128 and 262144 of seen0. Each factory
        // is built on first use in PUBLICATION mode, and the byte passed to SerializerFactory
        // picks which serializer it produces.
        $childSerializers = new LazyValue2[]{null, null, DbUtil.lazy(mode, popularitySerializer), null, null, null, DbUtil.lazy(mode, new SerializerFactory((byte) 23)), DbUtil.lazy(mode, new SerializerFactory((byte) 24)), null, null, null, null, null, null, null, null, null, null, DbUtil.lazy(mode, new SerializerFactory((byte) 25)), null};
    }

    public PersonKnownForInner(int seen0, int personId, String mediaType, BigDecimal popularity, String posterPath, String backdropPath, Integer voteCount, BigDecimal voteAverage, List genreIds, String overview, String originalLanguage, String title, String originalTitle, String releaseDate, Boolean adult, Boolean video, MediaInfo mediaInfo, String name, String originalName, List originCountry, String firstAirDate) {
        // personId and mediaType are required, so seen0 & 3 must equal 3. For example, seen0 = 7
        // passes, keeps popularity and leaves every other optional field null, while seen0 = 5
        // lacks bit 1 and goes to the missing-field report with this class's serializer
        // descriptor.
        if (3 != (seen0 & 3)) {
            SharedUtils.throwMissingFieldException(seen0, 3, PersonKnownForInner$$serializer.INSTANCE.getDescriptor());
            // throw null ends this path abruptly, so the compiler sees no final field left
            // unassigned after the report call.
            throw null;
        }
        this.personId = personId;
        this.mediaType = mediaType;
        // Each optional field follows the same pattern: when its bit in seen0 is set the argument
        // is kept, and when it is clear null is stored whatever was passed. Bits run from 4 for
        // popularity up to 524288 for firstAirDate, in parameter order.
        if ((seen0 & 4) == 0) {
            this.popularity = null;
        } else {
            this.popularity = popularity;
        }
        if ((seen0 & 8) == 0) {
            this.posterPath = null;
        } else {
            this.posterPath = posterPath;
        }
        if ((seen0 & 16) == 0) {
            this.backdropPath = null;
        } else {
            this.backdropPath = backdropPath;
        }
        if ((seen0 & 32) == 0) {
            this.voteCount = null;
        } else {
            this.voteCount = voteCount;
        }
        if ((seen0 & 64) == 0) {
            this.voteAverage = null;
        } else {
            this.voteAverage = voteAverage;
        }
        if ((seen0 & 128) == 0) {
            this.genreIds = null;
        } else {
            this.genreIds = genreIds;
        }
        if ((seen0 & 256) == 0) {
            this.overview = null;
        } else {
            this.overview = overview;
        }
        if ((seen0 & 512) == 0) {
            this.originalLanguage = null;
        } else {
            this.originalLanguage = originalLanguage;
        }
        if ((seen0 & 1024) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen0 & 2048) == 0) {
            this.originalTitle = null;
        } else {
            this.originalTitle = originalTitle;
        }
        if ((seen0 & 4096) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = releaseDate;
        }
        if ((seen0 & 8192) == 0) {
            this.adult = null;
        } else {
            this.adult = adult;
        }
        if ((seen0 & 16384) == 0) {
            this.video = null;
        } else {
            this.video = video;
        }
        if ((32768 & seen0) == 0) {
            this.mediaInfo = null;
        } else {
            this.mediaInfo = mediaInfo;
        }
        if ((65536 & seen0) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((131072 & seen0) == 0) {
            this.originalName = null;
        } else {
            this.originalName = originalName;
        }
        if ((262144 & seen0) == 0) {
            this.originCountry = null;
        } else {
            this.originCountry = originCountry;
        }
        if ((seen0 & 524288) == 0) {
            this.firstAirDate = null;
        } else {
            this.firstAirDate = firstAirDate;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonKnownForInner)) {
            return false;
        }
        PersonKnownForInner item = (PersonKnownForInner) other;
        // personId is compared as an int first; every other field goes through areEqual in the
        // order the constructor assigns them.
        if (this.personId != item.personId || !EqualityUtil.areEqual(this.mediaType, item.mediaType) || !EqualityUtil.areEqual(this.popularity, item.popularity) || !EqualityUtil.areEqual(this.posterPath, item.posterPath) || !EqualityUtil.areEqual(this.backdropPath, item.backdropPath) || !EqualityUtil.areEqual(this.voteCount, item.voteCount) || !EqualityUtil.areEqual(this.voteAverage, item.voteAverage) || !EqualityUtil.areEqual(this.genreIds, item.genreIds) || !EqualityUtil.areEqual(this.overview, item.overview) || !EqualityUtil.areEqual(this.originalLanguage, item.originalLanguage) || !EqualityUtil.areEqual(this.title, item.title) || !EqualityUtil.areEqual(this.originalTitle, item.originalTitle) || !EqualityUtil.areEqual(this.releaseDate, item.releaseDate) || !EqualityUtil.areEqual(this.adult, item.adult) || !EqualityUtil.areEqual(this.video, item.video) || !EqualityUtil.areEqual(this.mediaInfo, item.mediaInfo) || !EqualityUtil.areEqual(this.name, item.name) || !EqualityUtil.areEqual(this.originalName, item.originalName) || !EqualityUtil.areEqual(this.originCountry, item.originCountry) || !EqualityUtil.areEqual(this.firstAirDate, item.firstAirDate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from personId times 31 combined with mediaType. Each later field is then
        // added, with null counting as 0, and the sum is multiplied by 31. Fields are folded in
        // the same order that equals compares them.
        int hash = IntHash.mix(this.personId * 31, 31, this.mediaType);
        BigDecimal popularity = this.popularity;
        int hash1 = (hash + (popularity == null ? 0 : popularity.hashCode())) * 31;
        String posterPath = this.posterPath;
        int hash2 = (hash1 + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        int hash3 = (hash2 + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        Integer voteCount = this.voteCount;
        int hash4 = (hash3 + (voteCount == null ? 0 : voteCount.hashCode())) * 31;
        BigDecimal voteAverage = this.voteAverage;
        int hash5 = (hash4 + (voteAverage == null ? 0 : voteAverage.hashCode())) * 31;
        List genreIds = this.genreIds;
        int hash6 = (hash5 + (genreIds == null ? 0 : genreIds.hashCode())) * 31;
        String overview = this.overview;
        int hash7 = (hash6 + (overview == null ? 0 : overview.hashCode())) * 31;
        String originalLanguage = this.originalLanguage;
        int hash8 = (hash7 + (originalLanguage == null ? 0 : originalLanguage.hashCode())) * 31;
        String title = this.title;
        int hash9 = (hash8 + (title == null ? 0 : title.hashCode())) * 31;
        String originalTitle = this.originalTitle;
        int hash10 = (hash9 + (originalTitle == null ? 0 : originalTitle.hashCode())) * 31;
        String releaseDate = this.releaseDate;
        int hash11 = (hash10 + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        Boolean adult = this.adult;
        int hash12 = (hash11 + (adult == null ? 0 : adult.hashCode())) * 31;
        Boolean video = this.video;
        int hash13 = (hash12 + (video == null ? 0 : video.hashCode())) * 31;
        MediaInfo mediaInfo = this.mediaInfo;
        int hash14 = (hash13 + (mediaInfo == null ? 0 : mediaInfo.hashCode())) * 31;
        String name = this.name;
        int hash15 = (hash14 + (name == null ? 0 : name.hashCode())) * 31;
        String originalName = this.originalName;
        int hash16 = (hash15 + (originalName == null ? 0 : originalName.hashCode())) * 31;
        List originCountry = this.originCountry;
        int hash17 = (hash16 + (originCountry == null ? 0 : originCountry.hashCode())) * 31;
        String firstAirDate = this.firstAirDate;
        // The last field is added without a final multiply by 31.
        return hash17 + (firstAirDate != null ? firstAirDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output prefix reads PersonResultKnownForInner and labels personId as id, so logged
        // text differs from the class and field names.
        StringBuilder builder = ChangedBitsKt.builderOf(this.personId, "PersonResultKnownForInner(id=", ", mediaType=", this.mediaType, ", popularity=");
        builder.append(this.popularity);
        builder.append(", posterPath=");
        builder.append(this.posterPath);
        builder.append(", backdropPath=");
        builder.append(this.backdropPath);
        builder.append(", voteCount=");
        builder.append(this.voteCount);
        builder.append(", voteAverage=");
        builder.append(this.voteAverage);
        builder.append(", genreIds=");
        builder.append(this.genreIds);
        builder.append(", overview=");
        // Each appendPair call is passed a value, the next label, a second value and the label
        // after it, and the following line appends the value that last label introduces.
        ChangedBitsKt.appendPair(builder, this.overview, ", originalLanguage=", this.originalLanguage, ", title=");
        ChangedBitsKt.appendPair(builder, this.title, ", originalTitle=", this.originalTitle, ", releaseDate=");
        builder.append(this.releaseDate);
        builder.append(", adult=");
        builder.append(this.adult);
        builder.append(", video=");
        builder.append(this.video);
        builder.append(", mediaInfo=");
        builder.append(this.mediaInfo);
        builder.append(", name=");
        ChangedBitsKt.appendPair(builder, this.name, ", originalName=", this.originalName, ", originCountry=");
        builder.append(this.originCountry);
        builder.append(", firstAirDate=");
        return builder.append(this.firstAirDate).append(")").toString();
    }
}
