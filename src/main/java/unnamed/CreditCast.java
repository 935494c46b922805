/*
 * Immutable record of one credit entry with twenty-four nullable fields. It is built through a
 * constructor whose leading int is a presence bitmask. Bit k of that mask decides whether the k-th
 * field takes its argument or is left null. equals, hashCode and toString all walk the same
 * twenty-four fields in declaration order. The class-level @Companion, the shared Companion
 * instance and the childSerializers table sit beside the record. Four of the table's slots hold
 * lazily created serializer factories.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

/**
 * Annotation marking the class as having the Companion field declared below.
 */
@Companion
public final class CreditCast {
    /**
     * Created once during class initialisation and shared by every caller.
     */
    public static final CreditCastCompanion Companion = new CreditCastCompanion();

    static {
        // Touches MediaInfo's companion before the serializer table is built
        MediaInfoCompanion mediaInfoCompanion = MediaInfo.Companion;
    }

    /**
     * Holds one slot per field in declaration order, twenty-four in all. Only indices 4, 9, 13 and
     * 14 are filled, and they line up with originCountry, popularity, voteAverage and genreIds,
     * the List and BigDecimal fields. Each filled slot wraps a SerializerFactory in DbUtil.lazy
     * with LazyMode.PUBLICATION, so no factory is built until the slot is first read. Any
     * reordering of the fields has to be mirrored here, or a slot will point at the wrong field.
     */
    public static final LazyValue2[] childSerializers = {
            null,
            null,
            null,
            null,
            DbUtil.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 4)),
            null,
            null,
            null,
            null,
            DbUtil.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 5)),
            null,
            null,
            null,
            DbUtil.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 6)),
            DbUtil.lazy(LazyMode.PUBLICATION, new SerializerFactory((byte) 7)),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
    };

    public final Integer id;

    public final String originalLanguage;

    public final Integer episodeCount;

    public final String overview;

    /**
     * List is raw, so nothing at compile time restricts the element type.
     */
    public final List originCountry;

    public final String originalName;

    public final Integer voteCount;

    public final String name;

    public final String mediaType;

    /**
     * BigDecimal.hashCode depends on scale, so 1.0 and 1.00 produce different hashes here.
     */
    public final BigDecimal popularity;

    public final String creditId;

    public final String backdropPath;

    public final String firstAirDate;

    public final BigDecimal voteAverage;

    public final List genreIds;

    public final String posterPath;

    public final String profilePath;

    public final String originalTitle;

    public final Boolean video;

    public final String title;

    public final Boolean adult;

    public final String releaseDate;

    public final String character;

    public final MediaInfo mediaInfo;

    /**
     * Mask i selects which arguments are kept: bit 0 maps to id and bit 23 (8388608) to mediaInfo.
     * Each clear bit stores null whatever was passed, so the caller must set a field's bit for its
     * value to survive. For example, i = 5 sets bits 0 and 2, which keeps id and episodeCount and
     * nulls the other twenty-two. With i = 0 every field is null, and bits above 23 are never
     * tested.
     */
    public CreditCast(int i, Integer id, String originalLanguage, Integer episodeCount, String overview, List originCountry, String originalName, Integer voteCount, String name, String mediaType, BigDecimal popularity, String creditId, String backdropPath, String firstAirDate, BigDecimal voteAverage, List genreIds, String posterPath, String profilePath, String originalTitle, Boolean video, String title, Boolean adult, String releaseDate, String character, MediaInfo mediaInfo) {
        // Each clear bit stores null even when the matching argument is non-null.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((i & 2) == 0) {
            this.originalLanguage = null;
        } else {
            this.originalLanguage = originalLanguage;
        }
        if ((i & 4) == 0) {
            this.episodeCount = null;
        } else {
            this.episodeCount = episodeCount;
        }
        if ((i & 8) == 0) {
            this.overview = null;
        } else {
            this.overview = overview;
        }
        if ((i & 16) == 0) {
            this.originCountry = null;
        } else {
            this.originCountry = originCountry;
        }
        if ((i & 32) == 0) {
            this.originalName = null;
        } else {
            this.originalName = originalName;
        }
        if ((i & 64) == 0) {
            this.voteCount = null;
        } else {
            this.voteCount = voteCount;
        }
        if ((i & 128) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 256) == 0) {
            this.mediaType = null;
        } else {
            this.mediaType = mediaType;
        }
        if ((i & 512) == 0) {
            this.popularity = null;
        } else {
            this.popularity = popularity;
        }
        if ((i & 1024) == 0) {
            this.creditId = null;
        } else {
            this.creditId = creditId;
        }
        if ((i & 2048) == 0) {
            this.backdropPath = null;
        } else {
            this.backdropPath = backdropPath;
        }
        if ((i & 4096) == 0) {
            this.firstAirDate = null;
        } else {
            this.firstAirDate = firstAirDate;
        }
        if ((i & 8192) == 0) {
            this.voteAverage = null;
        } else {
            this.voteAverage = voteAverage;
        }
        if ((i & 16384) == 0) {
            this.genreIds = null;
        } else {
            this.genreIds = genreIds;
        }
        // The operands are written mask first from here on, but the test is the same bitwise AND
        // against i.
        if ((32768 & i) == 0) {
            this.posterPath = null;
        } else {
            this.posterPath = posterPath;
        }
        if ((65536 & i) == 0) {
            this.profilePath = null;
        } else {
            this.profilePath = profilePath;
        }
        if ((131072 & i) == 0) {
            this.originalTitle = null;
        } else {
            this.originalTitle = originalTitle;
        }
        if ((262144 & i) == 0) {
            this.video = null;
        } else {
            this.video = video;
        }
        if ((524288 & i) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((1048576 & i) == 0) {
            this.adult = null;
        } else {
            this.adult = adult;
        }
        if ((2097152 & i) == 0) {
            this.releaseDate = null;
        } else {
            this.releaseDate = releaseDate;
        }
        if ((4194304 & i) == 0) {
            this.character = null;
        } else {
            this.character = character;
        }
        // Bit 23 is the highest one tested, so it caps the fields the mask can address.
        if ((i & 8388608) == 0) {
            this.mediaInfo = null;
        } else {
            this.mediaInfo = mediaInfo;
        }
    }

    /**
     * Identity short-circuits first, and the instanceof check rejects both null and any other type
     * before the cast.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreditCast)) {
            return false;
        }
        CreditCast that = (CreditCast) other;
        // Fields are compared pairwise in declaration order with EqualityUtil.areEqual, and the &&
        // chain stops at the first pair that differs. The field set is the same one hashCode
        // mixes, which keeps the two methods in step.
        return EqualityUtil.areEqual(this.id, that.id) && EqualityUtil.areEqual(this.originalLanguage, that.originalLanguage) && EqualityUtil.areEqual(this.episodeCount, that.episodeCount) && EqualityUtil.areEqual(this.overview, that.overview) && EqualityUtil.areEqual(this.originCountry, that.originCountry) && EqualityUtil.areEqual(this.originalName, that.originalName) && EqualityUtil.areEqual(this.voteCount, that.voteCount) && EqualityUtil.areEqual(this.name, that.name) && EqualityUtil.areEqual(this.mediaType, that.mediaType) && EqualityUtil.areEqual(this.popularity, that.popularity) && EqualityUtil.areEqual(this.creditId, that.creditId) && EqualityUtil.areEqual(this.backdropPath, that.backdropPath) && EqualityUtil.areEqual(this.firstAirDate, that.firstAirDate) && EqualityUtil.areEqual(this.voteAverage, that.voteAverage) && EqualityUtil.areEqual(this.genreIds, that.genreIds) && EqualityUtil.areEqual(this.posterPath, that.posterPath) && EqualityUtil.areEqual(this.profilePath, that.profilePath) && EqualityUtil.areEqual(this.originalTitle, that.originalTitle) && EqualityUtil.areEqual(this.video, that.video) && EqualityUtil.areEqual(this.title, that.title) && EqualityUtil.areEqual(this.adult, that.adult) && EqualityUtil.areEqual(this.releaseDate, that.releaseDate) && EqualityUtil.areEqual(this.character, that.character) && EqualityUtil.areEqual(this.mediaInfo, that.mediaInfo);
    }

    /**
     * Builds a base-31 polynomial over the fields in declaration order, with a null field
     * contributing 0. After each field's hash is added the running total is multiplied by 31,
     * except after mediaInfo, which is added last. If every field is null the result is 0. If only
     * id = 2 is set, the result is 2 times 31 to the 23rd power, wrapped to 32 bits by int
     * overflow.
     */
    public final int hashCode() {
        Integer id = this.id;
        // id needs no prior addition, so its hash is multiplied by 31 straight away.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String originalLanguage = this.originalLanguage;
        result = (result + (originalLanguage == null ? 0 : originalLanguage.hashCode())) * 31;
        Integer episodeCount = this.episodeCount;
        result = (result + (episodeCount == null ? 0 : episodeCount.hashCode())) * 31;
        String overview = this.overview;
        result = (result + (overview == null ? 0 : overview.hashCode())) * 31;
        List originCountry = this.originCountry;
        result = (result + (originCountry == null ? 0 : originCountry.hashCode())) * 31;
        String originalName = this.originalName;
        result = (result + (originalName == null ? 0 : originalName.hashCode())) * 31;
        Integer voteCount = this.voteCount;
        result = (result + (voteCount == null ? 0 : voteCount.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String mediaType = this.mediaType;
        result = (result + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
        BigDecimal popularity = this.popularity;
        result = (result + (popularity == null ? 0 : popularity.hashCode())) * 31;
        String creditId = this.creditId;
        result = (result + (creditId == null ? 0 : creditId.hashCode())) * 31;
        String backdropPath = this.backdropPath;
        result = (result + (backdropPath == null ? 0 : backdropPath.hashCode())) * 31;
        String firstAirDate = this.firstAirDate;
        result = (result + (firstAirDate == null ? 0 : firstAirDate.hashCode())) * 31;
        BigDecimal voteAverage = this.voteAverage;
        result = (result + (voteAverage == null ? 0 : voteAverage.hashCode())) * 31;
        List genreIds = this.genreIds;
        result = (result + (genreIds == null ? 0 : genreIds.hashCode())) * 31;
        String posterPath = this.posterPath;
        result = (result + (posterPath == null ? 0 : posterPath.hashCode())) * 31;
        String profilePath = this.profilePath;
        result = (result + (profilePath == null ? 0 : profilePath.hashCode())) * 31;
        String originalTitle = this.originalTitle;
        result = (result + (originalTitle == null ? 0 : originalTitle.hashCode())) * 31;
        Boolean video = this.video;
        result = (result + (video == null ? 0 : video.hashCode())) * 31;
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        Boolean adult = this.adult;
        result = (result + (adult == null ? 0 : adult.hashCode())) * 31;
        String releaseDate = this.releaseDate;
        result = (result + (releaseDate == null ? 0 : releaseDate.hashCode())) * 31;
        String character = this.character;
        result = (result + (character == null ? 0 : character.hashCode())) * 31;
        MediaInfo mediaInfo = this.mediaInfo;
        // The last field is added without the trailing multiplication.
        return result + (mediaInfo != null ? mediaInfo.hashCode() : 0);
    }

    /**
     * Writes "CreditCast(" followed by each name=value pair in declaration order and a closing
     * ')'. A null field is written as the text null by StringBuilder.append.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreditCast(id=");
        sb.append(this.id);
        sb.append(", originalLanguage=");
        sb.append(this.originalLanguage);
        sb.append(", episodeCount=");
        sb.append(this.episodeCount);
        sb.append(", overview=");
        sb.append(this.overview);
        sb.append(", originCountry=");
        sb.append(this.originCountry);
        sb.append(", originalName=");
        sb.append(this.originalName);
        sb.append(", voteCount=");
        sb.append(this.voteCount);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", mediaType=");
        sb.append(this.mediaType);
        sb.append(", popularity=");
        sb.append(this.popularity);
        sb.append(", creditId=");
        // Three fields are handed to ChangedBitsKt.appendAll: creditId, the backdropPath label,
        // backdropPath and then the firstAirDate label. Its value is appended on the next line.
        ChangedBitsKt.appendAll(sb, this.creditId, ", backdropPath=", this.backdropPath, ", firstAirDate=");
        sb.append(this.firstAirDate);
        sb.append(", voteAverage=");
        sb.append(this.voteAverage);
        sb.append(", genreIds=");
        sb.append(this.genreIds);
        sb.append(", posterPath=");
        sb.append(this.posterPath);
        sb.append(", profilePath=");
        // The same helper covers profilePath, originalTitle and the label for video.
        ChangedBitsKt.appendAll(sb, this.profilePath, ", originalTitle=", this.originalTitle, ", video=");
        sb.append(this.video);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", adult=");
        sb.append(this.adult);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", character=");
        sb.append(this.character);
        sb.append(", mediaInfo=");
        sb.append(this.mediaInfo);
        sb.append(')');
        return sb.toString();
    }
}
