/*
 * Holds one crew credit as 25 nullable fields, from ids and titles to vote figures, paths, dates
 * and a nested MediaInfo. The bitmask constructor keeps each argument only when its bit in seen is
 * set, so a field reads null both when its argument was null and when its bit was clear. The
 * static childSerializers table lines up slot by slot with the same field order. equals, hashCode
 * and toString walk those 25 fields in that order too, so a new field has to be added to the
 * constructor mask, the table and all three methods.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.List;

@s37
public final class CreditCrew {
   /**
    * Shared companion object, created once when the class initializes.
    */
   public static final CreditCrewCompanion Companion = new CreditCrewCompanion();
   /**
    * One slot per field in declaration order, 25 in all; only the two List fields and the two
    * BigDecimal fields get an entry, and the rest stay null.
    */
   public static final xv3[] childSerializers;
   public final Integer id;
   public final String originalLanguage;
   public final Integer episodeCount;
   public final String overview;
   /**
    * Raw List with no element type fixed here; its slot, index 4, is one of the four filled ones
    * in childSerializers.
    */
   public final List originCountry;
   public final String originalName;
   public final Integer voteCount;
   public final String name;
   public final String mediaType;
   /**
    * BigDecimal keeps the exact decimal value, and its hashCode depends on scale, so 1.0 and 1.00
    * add different amounts in hashCode.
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
   public final String department;
   public final String job;
   /**
    * Last field, guarded by bit 24 in seen.
    */
   public final MediaInfo mediaInfo;

   static {
      MediaInfoCompanion mediaInfoCompanion = MediaInfo.Companion;
      SerializerProvider originCountryProvider = new SerializerProvider((byte)8);
      kz3 mode = kz3.PUBLICATION;
      // Slots 4, 9, 13 and 14 match originCountry, popularity, voteAverage and genreIds. Each is
      // built by he2.H with the same kz3.PUBLICATION mode and its own SerializerProvider tag, from
      // 8 to 11. Reordering the fields without moving these entries would pair a field with
      // another field's entry.
      childSerializers = new xv3[]{null, null, null, null, he2.H(mode, originCountryProvider), null, null, null, null, he2.H(mode, new SerializerProvider((byte)9)), null,
            null, null, he2.H(mode, new SerializerProvider((byte)10)), he2.H(mode, new SerializerProvider((byte)11)), null, null, null, null, null,
            null, null, null, null, null};
   }

   // Bit n of seen is set when the n-th field was present; missing fields stay null.
   public CreditCrew(int seen, Integer id, String originalLanguage, Integer episodeCount, String overview, List originCountry, String originalName, Integer voteCount, String name, String mediaType,
         BigDecimal popularity, String creditId, String backdropPath, String firstAirDate, BigDecimal voteAverage, List genreIds, String posterPath, String profilePath, String originalTitle, Boolean video,
         String title, Boolean adult, String releaseDate, String department, String job, MediaInfo mediaInfo) {
      // Bit 0 (value 1) guards id, and each later field takes the next bit, so mask value 1 << n
      // belongs to the n-th field. Example: seen = 0x81 sets bits 0 and 7, keeping id and name and
      // nulling the other 23 even when arguments were passed for them.
      if ((seen & 1) == 0) {
         this.id = null;
      } else {
         this.id = id;
      }

      if ((seen & 2) == 0) {
         this.originalLanguage = null;
      } else {
         this.originalLanguage = originalLanguage;
      }

      if ((seen & 4) == 0) {
         this.episodeCount = null;
      } else {
         this.episodeCount = episodeCount;
      }

      if ((seen & 8) == 0) {
         this.overview = null;
      } else {
         this.overview = overview;
      }

      // 0x10 is bit 4, the originCountry slot that also has an entry in childSerializers.
      if ((seen & 0x10) == 0) {
         this.originCountry = null;
      } else {
         this.originCountry = originCountry;
      }

      if ((seen & 0x20) == 0) {
         this.originalName = null;
      } else {
         this.originalName = originalName;
      }

      if ((seen & 0x40) == 0) {
         this.voteCount = null;
      } else {
         this.voteCount = voteCount;
      }

      if ((seen & 0x80) == 0) {
         this.name = null;
      } else {
         this.name = name;
      }

      if ((seen & 0x100) == 0) {
         this.mediaType = null;
      } else {
         this.mediaType = mediaType;
      }

      if ((seen & 0x200) == 0) {
         this.popularity = null;
      } else {
         this.popularity = popularity;
      }

      if ((seen & 0x400) == 0) {
         this.creditId = null;
      } else {
         this.creditId = creditId;
      }

      if ((seen & 0x800) == 0) {
         this.backdropPath = null;
      } else {
         this.backdropPath = backdropPath;
      }

      if ((seen & 0x1000) == 0) {
         this.firstAirDate = null;
      } else {
         this.firstAirDate = firstAirDate;
      }

      if ((seen & 0x2000) == 0) {
         this.voteAverage = null;
      } else {
         this.voteAverage = voteAverage;
      }

      if ((seen & 0x4000) == 0) {
         this.genreIds = null;
      } else {
         this.genreIds = genreIds;
      }

      // From here the test is written as mask & seen, which gives the same result; 0x8000 is bit
      // 15, posterPath.
      if ((0x8000 & seen) == 0) {
         this.posterPath = null;
      } else {
         this.posterPath = posterPath;
      }

      if ((0x10000 & seen) == 0) {
         this.profilePath = null;
      } else {
         this.profilePath = profilePath;
      }

      if ((0x20000 & seen) == 0) {
         this.originalTitle = null;
      } else {
         this.originalTitle = originalTitle;
      }

      if ((0x40000 & seen) == 0) {
         this.video = null;
      } else {
         this.video = video;
      }

      if ((0x80000 & seen) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((0x100000 & seen) == 0) {
         this.adult = null;
      } else {
         this.adult = adult;
      }

      if ((0x200000 & seen) == 0) {
         this.releaseDate = null;
      } else {
         this.releaseDate = releaseDate;
      }

      if ((0x400000 & seen) == 0) {
         this.department = null;
      } else {
         this.department = department;
      }

      if ((0x800000 & seen) == 0) {
         this.job = null;
      } else {
         this.job = job;
      }

      // Bit 24 (0x1000000) is the last bit tested and higher bits are ignored, so a seen value
      // with every field present is 0x1FFFFFF. The early return only ends the constructor after
      // mediaInfo is nulled.
      if ((seen & 0x1000000) == 0) {
         this.mediaInfo = null;
         return;
      }

      this.mediaInfo = mediaInfo;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      }
      if (!(obj instanceof CreditCrew)) {
         return false;
      }
      CreditCrew other = (CreditCrew)obj;
      // Fields are compared with zl3.i in declaration order, and the first mismatch returns false,
      // so two instances are equal only when all 25 pairs pass. A field nulled by the constructor
      // mask compares like any other null.
      if (!zl3.i(this.id, other.id)) {
         return false;
      }
      if (!zl3.i(this.originalLanguage, other.originalLanguage)) {
         return false;
      }
      if (!zl3.i(this.episodeCount, other.episodeCount)) {
         return false;
      }
      if (!zl3.i(this.overview, other.overview)) {
         return false;
      }
      if (!zl3.i(this.originCountry, other.originCountry)) {
         return false;
      }
      if (!zl3.i(this.originalName, other.originalName)) {
         return false;
      }
      if (!zl3.i(this.voteCount, other.voteCount)) {
         return false;
      }
      if (!zl3.i(this.name, other.name)) {
         return false;
      }
      if (!zl3.i(this.mediaType, other.mediaType)) {
         return false;
      }
      if (!zl3.i(this.popularity, other.popularity)) {
         return false;
      }
      if (!zl3.i(this.creditId, other.creditId)) {
         return false;
      }
      if (!zl3.i(this.backdropPath, other.backdropPath)) {
         return false;
      }
      if (!zl3.i(this.firstAirDate, other.firstAirDate)) {
         return false;
      }
      if (!zl3.i(this.voteAverage, other.voteAverage)) {
         return false;
      }
      if (!zl3.i(this.genreIds, other.genreIds)) {
         return false;
      }
      if (!zl3.i(this.posterPath, other.posterPath)) {
         return false;
      }
      if (!zl3.i(this.profilePath, other.profilePath)) {
         return false;
      }
      if (!zl3.i(this.originalTitle, other.originalTitle)) {
         return false;
      }
      if (!zl3.i(this.video, other.video)) {
         return false;
      }
      if (!zl3.i(this.title, other.title)) {
         return false;
      }
      if (!zl3.i(this.adult, other.adult)) {
         return false;
      }
      if (!zl3.i(this.releaseDate, other.releaseDate)) {
         return false;
      }
      if (!zl3.i(this.department, other.department)) {
         return false;
      }
      if (!zl3.i(this.job, other.job)) {
         return false;
      }
      if (!zl3.i(this.mediaInfo, other.mediaInfo)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the 25 fields with a multiplier of 31, with null adding 0, and adds the last field
      // without a final multiply. Example: with every field null the result is 0, and with only
      // job set it is job.hashCode() * 31. The arithmetic is plain int and wraps on overflow.
      int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
      result = (result + (this.originalLanguage == null ? 0 : this.originalLanguage.hashCode())) * 31;
      result = (result + (this.episodeCount == null ? 0 : this.episodeCount.hashCode())) * 31;
      result = (result + (this.overview == null ? 0 : this.overview.hashCode())) * 31;
      result = (result + (this.originCountry == null ? 0 : this.originCountry.hashCode())) * 31;
      result = (result + (this.originalName == null ? 0 : this.originalName.hashCode())) * 31;
      result = (result + (this.voteCount == null ? 0 : this.voteCount.hashCode())) * 31;
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.mediaType == null ? 0 : this.mediaType.hashCode())) * 31;
      result = (result + (this.popularity == null ? 0 : this.popularity.hashCode())) * 31;
      result = (result + (this.creditId == null ? 0 : this.creditId.hashCode())) * 31;
      result = (result + (this.backdropPath == null ? 0 : this.backdropPath.hashCode())) * 31;
      result = (result + (this.firstAirDate == null ? 0 : this.firstAirDate.hashCode())) * 31;
      result = (result + (this.voteAverage == null ? 0 : this.voteAverage.hashCode())) * 31;
      result = (result + (this.genreIds == null ? 0 : this.genreIds.hashCode())) * 31;
      result = (result + (this.posterPath == null ? 0 : this.posterPath.hashCode())) * 31;
      result = (result + (this.profilePath == null ? 0 : this.profilePath.hashCode())) * 31;
      result = (result + (this.originalTitle == null ? 0 : this.originalTitle.hashCode())) * 31;
      result = (result + (this.video == null ? 0 : this.video.hashCode())) * 31;
      result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
      result = (result + (this.adult == null ? 0 : this.adult.hashCode())) * 31;
      result = (result + (this.releaseDate == null ? 0 : this.releaseDate.hashCode())) * 31;
      result = (result + (this.department == null ? 0 : this.department.hashCode())) * 31;
      result = (result + (this.job == null ? 0 : this.job.hashCode())) * 31;
      return result + (this.mediaInfo != null ? this.mediaInfo.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order as name=value; StringBuilder.append shows a null
      // field as the text null.
      StringBuilder builder = new StringBuilder("CreditCrew(id=");
      builder.append(this.id);
      builder.append(", originalLanguage=");
      builder.append(this.originalLanguage);
      builder.append(", episodeCount=");
      builder.append(this.episodeCount);
      builder.append(", overview=");
      builder.append(this.overview);
      builder.append(", originCountry=");
      builder.append(this.originCountry);
      builder.append(", originalName=");
      builder.append(this.originalName);
      builder.append(", voteCount=");
      builder.append(this.voteCount);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", mediaType=");
      builder.append(this.mediaType);
      builder.append(", popularity=");
      builder.append(this.popularity);
      builder.append(", creditId=");
      // appendTwo carries the creditId and backdropPath values, each with the label that follows
      // it, and leaves firstAirDate to the next append. The same pattern repeats for profilePath
      // and originalTitle, and for department and job.
      StringBuilderOutline.appendTwo(builder, this.creditId, ", backdropPath=", this.backdropPath, ", firstAirDate=");
      builder.append(this.firstAirDate);
      builder.append(", voteAverage=");
      builder.append(this.voteAverage);
      builder.append(", genreIds=");
      builder.append(this.genreIds);
      builder.append(", posterPath=");
      builder.append(this.posterPath);
      builder.append(", profilePath=");
      StringBuilderOutline.appendTwo(builder, this.profilePath, ", originalTitle=", this.originalTitle, ", video=");
      builder.append(this.video);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", adult=");
      builder.append(this.adult);
      builder.append(", releaseDate=");
      builder.append(this.releaseDate);
      builder.append(", department=");
      StringBuilderOutline.appendTwo(builder, this.department, ", job=", this.job, ", mediaInfo=");
      // Closes the text with a parenthesis, giving the shape CreditCrew(id=..., ...,
      // mediaInfo=...).
      return builder.append(this.mediaInfo).append(")").toString();
   }
}
