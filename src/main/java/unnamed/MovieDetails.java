/*
 * Immutable movie-detail record in which every one of the 31 data fields may be null. The
 * constructor's flags mask decides which arguments are kept, and CHILD_SERIALIZERS holds one slot
 * per field in constructor order. equals, hashCode and toString walk the fields in that same
 * order. Adding, removing or reordering a field therefore means updating the constructor bit, the
 * array slot and all three methods together.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

@ClassAnnotation
public final class MovieDetails {
	public final Boolean adult;
	public final String backdropPath;
	public final Integer budget;
	public final Collection2 collection;
	public final List productionCompanies;
	public final List productionCountries;
	public final Credits credits;
	public final ExternalIds externalIds;
	public final List genres;
	public final String homepage;
	public final Integer id;
	public final String imdbId;
	public final MediaInfo mediaInfo;
	public final String originalLanguage;
	public final String originalTitle;
	public final String overview;
	public final BigDecimal popularity;
	public final String posterPath;
	public final Releases releases;
	public final String releaseDate;
	public final BigDecimal revenue;
	public final BigDecimal runtime;
	public final List spokenLanguages;
	public final String status;
	public final String tagline;
	public final String title;
	public final List relatedVideos;
	public final Boolean video;
	public final BigDecimal voteAverage;
	public final Integer voteCount;
	public final List watchProviders;

	/**
	 * Static fields initialize in textual order, so this instance exists before the static block
	 * fills CHILD_SERIALIZERS.
	 */
	public static final MovieDetailsCompanion Companion = new MovieDetailsCompanion();
	public static final byte VERSION = 8;

	/**
	 * Has 31 entries, one per field in constructor parameter order. Only the ten List and
	 * BigDecimal fields (genres, relatedVideos, popularity, productionCompanies,
	 * productionCountries, revenue, runtime, spokenLanguages, voteAverage, watchProviders) get a
	 * non-null entry; every other slot is null.
	 */
	public static final LazyValue2[] CHILD_SERIALIZERS;

	/**
	 * Bit n of flags keeps the n-th argument after flags, counting from zero at id; a clear bit
	 * stores null whatever was passed. For example, flags = 5 (bits 0 and 2) keeps only id and
	 * adult, and flags = 0 yields an all-null record.
	 */
	public MovieDetails(int flags, Integer id, String imdbId, Boolean adult, String backdropPath, String posterPath, Integer budget, List genres, String homepage, List relatedVideos, String originalLanguage, String originalTitle, String overview, BigDecimal popularity, List productionCompanies, List productionCountries, String releaseDate, Releases releases, BigDecimal revenue, BigDecimal runtime, List spokenLanguages, String status, String tagline, String title, Boolean video, BigDecimal voteAverage, Integer voteCount, Credits credits, Collection2 collection, ExternalIds externalIds, MediaInfo mediaInfo, List watchProviders) {
		// Each block below tests one power of two, doubling from 1 up to 1073741824 in the same
		// order as the parameters.
		if ((flags & 1) == 0) {
			this.id = null;
		} else {
			this.id = id;
		}
		if ((flags & 2) == 0) {
			this.imdbId = null;
		} else {
			this.imdbId = imdbId;
		}
		if ((flags & 4) == 0) {
			this.adult = null;
		} else {
			this.adult = adult;
		}
		if ((flags & 8) == 0) {
			this.backdropPath = null;
		} else {
			this.backdropPath = backdropPath;
		}
		if ((flags & 16) == 0) {
			this.posterPath = null;
		} else {
			this.posterPath = posterPath;
		}
		if ((flags & 32) == 0) {
			this.budget = null;
		} else {
			this.budget = budget;
		}
		if ((flags & 64) == 0) {
			this.genres = null;
		} else {
			this.genres = genres;
		}
		if ((flags & 128) == 0) {
			this.homepage = null;
		} else {
			this.homepage = homepage;
		}
		if ((flags & 256) == 0) {
			this.relatedVideos = null;
		} else {
			this.relatedVideos = relatedVideos;
		}
		if ((flags & 512) == 0) {
			this.originalLanguage = null;
		} else {
			this.originalLanguage = originalLanguage;
		}
		if ((flags & 1024) == 0) {
			this.originalTitle = null;
		} else {
			this.originalTitle = originalTitle;
		}
		if ((flags & 2048) == 0) {
			this.overview = null;
		} else {
			this.overview = overview;
		}
		if ((flags & 4096) == 0) {
			this.popularity = null;
		} else {
			this.popularity = popularity;
		}
		if ((flags & 8192) == 0) {
			this.productionCompanies = null;
		} else {
			this.productionCompanies = productionCompanies;
		}
		if ((flags & 16384) == 0) {
			this.productionCountries = null;
		} else {
			this.productionCountries = productionCountries;
		}
		if ((flags & 32768) == 0) {
			this.releaseDate = null;
		} else {
			this.releaseDate = releaseDate;
		}
		if ((flags & 65536) == 0) {
			this.releases = null;
		} else {
			this.releases = releases;
		}
		if ((flags & 131072) == 0) {
			this.revenue = null;
		} else {
			this.revenue = revenue;
		}
		if ((flags & 262144) == 0) {
			this.runtime = null;
		} else {
			this.runtime = runtime;
		}
		if ((flags & 524288) == 0) {
			this.spokenLanguages = null;
		} else {
			this.spokenLanguages = spokenLanguages;
		}
		if ((flags & 1048576) == 0) {
			this.status = null;
		} else {
			this.status = status;
		}
		if ((flags & 2097152) == 0) {
			this.tagline = null;
		} else {
			this.tagline = tagline;
		}
		// title is bit 22 (4194304), so a caller that passes a title but leaves this bit clear
		// gets a null title.
		if ((flags & 4194304) == 0) {
			this.title = null;
		} else {
			this.title = title;
		}
		if ((flags & 8388608) == 0) {
			this.video = null;
		} else {
			this.video = video;
		}
		if ((flags & 16777216) == 0) {
			this.voteAverage = null;
		} else {
			this.voteAverage = voteAverage;
		}
		if ((flags & 33554432) == 0) {
			this.voteCount = null;
		} else {
			this.voteCount = voteCount;
		}
		if ((flags & 67108864) == 0) {
			this.credits = null;
		} else {
			this.credits = credits;
		}
		if ((flags & 134217728) == 0) {
			this.collection = null;
		} else {
			this.collection = collection;
		}
		if ((flags & 268435456) == 0) {
			this.externalIds = null;
		} else {
			this.externalIds = externalIds;
		}
		if ((flags & 536870912) == 0) {
			this.mediaInfo = null;
		} else {
			this.mediaInfo = mediaInfo;
		}
		// Bit 30 is the highest mask tested, so bit 31 of flags has no effect on any field.
		if ((flags & 1073741824) == 0) {
			this.watchProviders = null;
		} else {
			this.watchProviders = watchProviders;
		}
	}
	static {
		// Reading these companion fields forces MediaInfo, Credits and Releases to be initialized
		// before the array below is built.
		MediaInfoCompanion x = MediaInfo.Companion;
		CreditsCompanion y = Credits.Companion;
		ReleasesCompanion z = Releases.Companion;
		// Non-null entries come from DbUtil.lazyOf with LazyMode.PUBLICATION around a
		// SerializerInit whose byte argument runs from 13 through 22 in slot order. Slot positions
		// must stay aligned with the constructor's parameter order.
		CHILD_SERIALIZERS = new LazyValue2[]{
				null, null, null, null, null, null, DbUtil.lazyOf(LazyMode.PUBLICATION, new SerializerInit((byte)13)), null,
				DbUtil.lazyOf(LazyMode.PUBLICATION, new SerializerInit((byte)14)), null, null, null, DbUtil.lazyOf(LazyMode.PUBLICATION, new SerializerInit((byte)15)), DbUtil.lazyOf(LazyMode.PUBLICATION, new SerializerInit((byte)16)), DbUtil.lazyOf(LazyMode.PUBLICATION, new SerializerInit((byte)17)), null, null, DbUtil.lazyOf(LazyMode.PUBLICATION, new SerializerInit((byte)18)),
				DbUtil.lazyOf(LazyMode.PUBLICATION, new SerializerInit((byte)19)), DbUtil.lazyOf(LazyMode.PUBLICATION, new SerializerInit((byte)20)), null, null, null, null, DbUtil.lazyOf(LazyMode.PUBLICATION, new SerializerInit((byte)21)),
				null, null, null, null, null, DbUtil.lazyOf(LazyMode.PUBLICATION, new SerializerInit((byte)22))
		};
	}

	/**
	 * Identity returns true at once. Anything that is not a MovieDetails, including null
	 * (instanceof is false for null), returns false. Otherwise the 31 fields are compared pairwise
	 * with EqualityUtil.equal, returning false at the first mismatch.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MovieDetails)) {
			return false;
		} else {
			MovieDetails otherDetails = (MovieDetails)other;
			// The order of these checks only decides which mismatch ends the comparison first; any
			// order gives the same result.
			if (!EqualityUtil.equal(this.id, otherDetails.id)) {
				return false;
			} else if (!EqualityUtil.equal(this.imdbId, otherDetails.imdbId)) {
				return false;
			} else if (!EqualityUtil.equal(this.adult, otherDetails.adult)) {
				return false;
			} else if (!EqualityUtil.equal(this.backdropPath, otherDetails.backdropPath)) {
				return false;
			} else if (!EqualityUtil.equal(this.posterPath, otherDetails.posterPath)) {
				return false;
			} else if (!EqualityUtil.equal(this.budget, otherDetails.budget)) {
				return false;
			} else if (!EqualityUtil.equal(this.genres, otherDetails.genres)) {
				return false;
			} else if (!EqualityUtil.equal(this.homepage, otherDetails.homepage)) {
				return false;
			} else if (!EqualityUtil.equal(this.relatedVideos, otherDetails.relatedVideos)) {
				return false;
			} else if (!EqualityUtil.equal(this.originalLanguage, otherDetails.originalLanguage)) {
				return false;
			} else if (!EqualityUtil.equal(this.originalTitle, otherDetails.originalTitle)) {
				return false;
			} else if (!EqualityUtil.equal(this.overview, otherDetails.overview)) {
				return false;
			} else if (!EqualityUtil.equal(this.popularity, otherDetails.popularity)) {
				return false;
			} else if (!EqualityUtil.equal(this.productionCompanies, otherDetails.productionCompanies)) {
				return false;
			} else if (!EqualityUtil.equal(this.productionCountries, otherDetails.productionCountries)) {
				return false;
			} else if (!EqualityUtil.equal(this.releaseDate, otherDetails.releaseDate)) {
				return false;
			} else if (!EqualityUtil.equal(this.releases, otherDetails.releases)) {
				return false;
			} else if (!EqualityUtil.equal(this.revenue, otherDetails.revenue)) {
				return false;
			} else if (!EqualityUtil.equal(this.runtime, otherDetails.runtime)) {
				return false;
			} else if (!EqualityUtil.equal(this.spokenLanguages, otherDetails.spokenLanguages)) {
				return false;
			} else if (!EqualityUtil.equal(this.status, otherDetails.status)) {
				return false;
			} else if (!EqualityUtil.equal(this.tagline, otherDetails.tagline)) {
				return false;
			} else if (!EqualityUtil.equal(this.title, otherDetails.title)) {
				return false;
			} else if (!EqualityUtil.equal(this.video, otherDetails.video)) {
				return false;
			} else if (!EqualityUtil.equal(this.voteAverage, otherDetails.voteAverage)) {
				return false;
			} else if (!EqualityUtil.equal(this.voteCount, otherDetails.voteCount)) {
				return false;
			} else if (!EqualityUtil.equal(this.credits, otherDetails.credits)) {
				return false;
			} else if (!EqualityUtil.equal(this.collection, otherDetails.collection)) {
				return false;
			} else if (!EqualityUtil.equal(this.externalIds, otherDetails.externalIds)) {
				return false;
			} else if (!EqualityUtil.equal(this.mediaInfo, otherDetails.mediaInfo)) {
				return false;
			} else if (!EqualityUtil.equal(this.watchProviders, otherDetails.watchProviders)) {
				return false;
			} else {
				// Reached only when all 31 field pairs passed EqualityUtil.equal.
				return true;
			}
		}
	}

	/**
	 * Multiply-by-31 fold: for fields h0..h30 in constructor order, the result is (((h0*31 +
	 * h1)*31 + h2)...)*31 + h30. A null field contributes 0, and int overflow wraps without error.
	 */
	@Override
	public final int hashCode() {
		// Starts at 0 so that a null watchProviders adds nothing at the end.
		int lastHash = 0;
		Integer number = this.id;
		// With id = 1, this step yields 1 * 31 = 31.
		int result = (number != null ? number.hashCode() : 0) * 31;
		String text = this.imdbId;
		// With a null imdbId, the running value becomes (31 + 0) * 31 = 961.
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		Boolean flag = this.adult;
		result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
		text = this.backdropPath;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.posterPath;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		number = this.budget;
		result = (result + (number != null ? number.hashCode() : 0)) * 31;
		List list = this.genres;
		result = (result + (list != null ? list.hashCode() : 0)) * 31;
		text = this.homepage;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		list = this.relatedVideos;
		result = (result + (list != null ? list.hashCode() : 0)) * 31;
		text = this.originalLanguage;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.originalTitle;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.overview;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		BigDecimal decimal = this.popularity;
		// BigDecimal.hashCode depends on scale as well as value, so a popularity of 7.5 and one of
		// 7.50 hash differently.
		result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
		list = this.productionCompanies;
		result = (result + (list != null ? list.hashCode() : 0)) * 31;
		list = this.productionCountries;
		result = (result + (list != null ? list.hashCode() : 0)) * 31;
		text = this.releaseDate;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		Releases releasesValue = this.releases;
		result = (result + (releasesValue != null ? releasesValue.hashCode() : 0)) * 31;
		decimal = this.revenue;
		result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
		decimal = this.runtime;
		result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
		list = this.spokenLanguages;
		result = (result + (list != null ? list.hashCode() : 0)) * 31;
		text = this.status;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.tagline;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = this.title;
		result = (result + (text != null ? text.hashCode() : 0)) * 31;
		flag = this.video;
		// Boolean.hashCode gives 1231 for true and 1237 for false, so a null video (0) hashes
		// differently from either value.
		result = (result + (flag != null ? flag.hashCode() : 0)) * 31;
		decimal = this.voteAverage;
		result = (result + (decimal != null ? decimal.hashCode() : 0)) * 31;
		number = this.voteCount;
		result = (result + (number != null ? number.hashCode() : 0)) * 31;
		Credits creditsValue = this.credits;
		result = (result + (creditsValue != null ? creditsValue.hashCode() : 0)) * 31;
		Collection2 collectionValue = this.collection;
		result = (result + (collectionValue != null ? collectionValue.hashCode() : 0)) * 31;
		ExternalIds externalIdsValue = this.externalIds;
		result = (result + (externalIdsValue != null ? externalIdsValue.hashCode() : 0)) * 31;
		MediaInfo mediaInfoValue = this.mediaInfo;
		result = (result + (mediaInfoValue != null ? mediaInfoValue.hashCode() : 0)) * 31;
		list = this.watchProviders;
		// The last field is added after the final multiply, so its hash is not scaled by 31.
		if (list != null) {
			lastHash = list.hashCode();
		}

		return result + lastHash;
	}

	@Override
	public final String toString() {
		// Fields appear in constructor order; string concatenation prints null fields as the text
		// null.
		return "MovieDetails(id=" + this.id + ", imdbId=" + this.imdbId + ", adult=" + this.adult + ", backdropPath=" + this.backdropPath + ", posterPath=" + this.posterPath + ", budget=" + this.budget + ", genres=" + this.genres + ", homepage=" + this.homepage + ", relatedVideos=" + this.relatedVideos + ", originalLanguage=" + this.originalLanguage + ", originalTitle=" + this.originalTitle + ", overview=" + this.overview + ", popularity=" + this.popularity + ", productionCompanies=" + this.productionCompanies + ", productionCountries=" + this.productionCountries + ", releaseDate=" + this.releaseDate + ", releases=" + this.releases + ", revenue=" + this.revenue + ", runtime=" + this.runtime + ", spokenLanguages=" + this.spokenLanguages + ", status=" + this.status + ", tagline=" + this.tagline + ", title=" + this.title + ", video=" + this.video + ", voteAverage=" + this.voteAverage + ", voteCount=" + this.voteCount + ", credits=" + this.credits + ", collection=" + this.collection + ", externalIds=" + this.externalIds + ", mediaInfo=" + this.mediaInfo + ", watchProviders=" + this.watchProviders + ")";
	}
}
