/*
 * Holds four DetailText values: basic plus three ratings. basic is dereferenced directly in equals
 * and hashCode, so it must be non-null; the three ratings may be null.
 */
package unnamed;

public final class QuickDetailsData {
   public final DetailText basic;
   public final DetailText officialRating;
   public final DetailText criticRating;
   public final DetailText communityRating;

   public QuickDetailsData(DetailText basic, DetailText officialRating, DetailText criticRating, DetailText communityRating) {
      this.basic = basic;
      this.officialRating = officialRating;
      this.criticRating = criticRating;
      this.communityRating = communityRating;
   }

   /**
    * Calls basic.equals directly and compares the three ratings through areEqual. Two objects
    * match only when all four fields match.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof QuickDetailsData) {
            QuickDetailsData data = (QuickDetailsData) other;
            if (this.basic.equals(data.basic) && ObjectUtils.areEqual(this.officialRating, data.officialRating)
                    && ObjectUtils.areEqual(this.criticRating, data.criticRating) && ObjectUtils.areEqual(this.communityRating, data.communityRating)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   /**
    * Each null rating adds 0 before the next multiply by 31. With all three ratings null, the hash
    * is basic.hashCode() times 29791, which is 31 cubed.
    */
   @Override
   public final int hashCode() {
      int result = this.basic.hashCode() * 31;
      DetailText officialRating = this.officialRating;
      int withOfficial = (result + (officialRating == null ? 0 : officialRating.hashCode())) * 31;
      DetailText criticRating = this.criticRating;
      int withCritic = (withOfficial + (criticRating == null ? 0 : criticRating.hashCode())) * 31;
      DetailText communityRating = this.communityRating;
      return withCritic + (communityRating != null ? communityRating.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "QuickDetailsData(basic=" + this.basic + ", officialRating=" + this.officialRating + ", criticRating=" + this.criticRating
              + ", communityRating=" + this.communityRating + ")";
   }
}
