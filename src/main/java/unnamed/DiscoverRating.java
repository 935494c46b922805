/*
 * Pair of optional critic and audience ratings with value equality. It is built from a RatingInfo,
 * from a CriticRating alone with no audience value, or from raw values.
 */
package unnamed;

public final class DiscoverRating {

    public final Integer criticRating;
    public final Float audienceRating;

    public DiscoverRating(RatingInfo ratingInfo) {
        // The audience score is divided by 10 as a float, so 85 becomes 8.5. A null score stays
        // null.
        this(ratingInfo.criticRating, ratingInfo.audienceScore != null ? Float.valueOf(ratingInfo.audienceScore.intValue() / 10F) : null);
    }

    public DiscoverRating(CriticRating critic) {
        this(critic.criticRating, null);
    }

    public DiscoverRating(Integer num, Float f) {
        this.criticRating = num;
        this.audienceRating = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoverRating)) {
            return false;
        }
        DiscoverRating discoverRating = (DiscoverRating) obj;
        return zl3.i(criticRating, discoverRating.criticRating) && zl3.i(audienceRating, discoverRating.audienceRating);
    }

    @Override
    public final int hashCode() {
        Integer num = criticRating;
        int hashCode = 0;
        // The result is 31 times the critic hash plus the audience hash, with each null counting
        // as 0.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Float f = audienceRating;
        if (f != null) {
            hashCode = f.hashCode();
        }
        return iHashCode + hashCode;
    }

    @Override
    public final String toString() {
        return "DiscoverRating(criticRating=" + criticRating + ", audienceRating=" + audienceRating + ")";
    }
}
