/*
 * Immutable season and episode pair with value equality, plus a constructor that checks a presence
 * mask and rejects input missing either field.
 */
package unnamed;

@ClassAnnotation
public final class SeasonEpisode {
   public static final SeasonEpisodeCompanion Companion = new SeasonEpisodeCompanion();
   public final int episode;
   public final int season;

   public SeasonEpisode(int season, int episode) {
      this.season = season;
      this.episode = episode;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeasonEpisode)) {
         return false;
      } else {
         SeasonEpisode that = (SeasonEpisode)other;
         if (this.season != that.season) {
            return false;
         } else {
            return this.episode == that.episode;
         }
      }
   }

   @Override
   public int hashCode() {
      // Example: season 2, episode 5 gives 2 * 31 + 5 = 67.
      return this.season * 31 + this.episode;
   }

   @Override
   public String toString() {
      return CommonUtils.concatWithInts(this.season, this.episode, "SeasonEpisode(season=", ", episode=", ")");
   }

   /**
    * Both low bits must be set, and higher bits are ignored. A mask of 1 gives 1 & 3 = 1, which is
    * not 3, so reportMissingFields runs; if it returns, throw null raises NullPointerException.
    */
   public SeasonEpisode(int seenMask, int season, int episode) {
      // both fields are required
      if (3 != (seenMask & 3)) {
         SerializationChecks.reportMissingFields(seenMask, 3, SeasonEpisodeSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.season = season;
         this.episode = episode;
      }
   }
}
