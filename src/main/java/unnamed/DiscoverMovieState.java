/*
 * Immutable value object that groups ten fields: an item state, an optional rating, five lists, a
 * cancel flag, a profile loading state and request data. copy$default builds a changed copy from a
 * bitmask, and equals, hashCode and toString all walk the fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DiscoverMovieState {
    public final ItemListState movie;
    /**
     * May be null: hashCode maps a null rating to 0, and equals compares it through zl3.i instead
     * of calling equals on it.
     */
    public final DiscoverRating rating;
    public final List seasons;
    public final List trailers;
    public final List people;
    public final List similar;
    public final List recommended;
    public final boolean canCancelRequest;
    public final ProfileLoadingState profileLoading;
    public final SeerrRequestData requestData;

    public DiscoverMovieState(ItemListState itemListState, DiscoverRating discoverRating, List seasons, List trailers, List people, List similar, List recommended, boolean canCancelRequest, ProfileLoadingState profileLoadingState, SeerrRequestData requestData) {
        this.movie = itemListState;
        this.rating = discoverRating;
        this.seasons = seasons;
        this.trailers = trailers;
        this.people = people;
        this.similar = similar;
        this.recommended = recommended;
        this.canCancelRequest = canCancelRequest;
        this.profileLoading = profileLoadingState;
        this.requestData = requestData;
    }

    /**
     * A set mask bit keeps the field from discoverMovieState and a clear bit takes the argument: 1
     * movie, 2 rating, 8 trailers, 16 people, 32 similar, 64 recommended, 128 canCancelRequest,
     * 512 requestData. For example, mask 1015 (1023 without 8) keeps everything except trailers,
     * which becomes newTrailers.
     */
    public static DiscoverMovieState copy$default(DiscoverMovieState discoverMovieState, ItemListState itemListState, DiscoverRating discoverRating, List newTrailers, ArrayList newPeople, List newSimilar, List newRecommended, boolean newCanCancelRequest, SeerrRequestData seerrRequestData, int mask) {
        ItemListState movie = (mask & 1) != 0 ? discoverMovieState.movie : itemListState;
        DiscoverRating rating = (mask & 2) != 0 ? discoverMovieState.rating : discoverRating;
        // No mask bit is consulted here, so seasons always carries over from the source object.
        List seasons = discoverMovieState.seasons;
        List trailers = (mask & 8) != 0 ? discoverMovieState.trailers : newTrailers;
        List people = (mask & 16) != 0 ? discoverMovieState.people : newPeople;
        List similar = (mask & 32) != 0 ? discoverMovieState.similar : newSimilar;
        List recommended = (mask & 64) != 0 ? discoverMovieState.recommended : newRecommended;
        boolean canCancelRequest = (mask & 128) != 0 ? discoverMovieState.canCancelRequest : newCanCancelRequest;
        // Bit 256 has no matching argument: when it is clear, profileLoading is reset to
        // DefaultProfileLoading.INSTANCE instead of being kept.
        ProfileLoadingState profileLoadingState = (mask & 256) != 0 ? discoverMovieState.profileLoading : DefaultProfileLoading.INSTANCE;
        SeerrRequestData requestData = (mask & 512) != 0 ? discoverMovieState.requestData : seerrRequestData;
        discoverMovieState.getClass();
        // Throws NullPointerException when the chosen requestData is null, for instance a null
        // seerrRequestData with bit 512 clear, so this path never builds a copy with a null
        // requestData.
        requestData.getClass();
        return new DiscoverMovieState(movie, rating, seasons, trailers, people, similar, recommended, canCancelRequest, profileLoadingState, requestData);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoverMovieState)) {
            return false;
        }
        DiscoverMovieState discoverMovieState = (DiscoverMovieState) obj;
        return this.movie.equals(discoverMovieState.movie) && zl3.i(this.rating, discoverMovieState.rating) && this.seasons.equals(discoverMovieState.seasons) && this.trailers.equals(discoverMovieState.trailers) && this.people.equals(discoverMovieState.people) && this.similar.equals(discoverMovieState.similar) && this.recommended.equals(discoverMovieState.recommended) && this.canCancelRequest == discoverMovieState.canCancelRequest && this.profileLoading.equals(discoverMovieState.profileLoading) && this.requestData.equals(discoverMovieState.requestData);
    }

    public final int hashCode() {
        int hashCode = this.movie.hashCode() * 31;
        DiscoverRating discoverRating = this.rating;
        // Folds the fields in declaration order with multiplier 31 through rq7.i; canCancelRequest
        // contributes 1231 or 1237, the values Boolean.hashCode uses, and a null rating adds 0.
        return this.requestData.hashCode() + ((this.profileLoading.hashCode() + ((rq7.i(this.recommended, rq7.i(this.similar, rq7.i(this.people, rq7.i(this.trailers, rq7.i(this.seasons, (hashCode + (discoverRating == null ? 0 : discoverRating.hashCode())) * 31, 31), 31), 31), 31), 31) + (this.canCancelRequest ? 1231 : 1237)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DiscoverMovieState(movie=");
        sb.append(this.movie);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", seasons=");
        StringBuilderUtils.appendPair(sb, this.seasons, ", trailers=", this.trailers, ", people=");
        StringBuilderUtils.appendPair(sb, this.people, ", similar=", this.similar, ", recommended=");
        sb.append(this.recommended);
        sb.append(", canCancelRequest=");
        sb.append(this.canCancelRequest);
        sb.append(", profileLoading=");
        sb.append(this.profileLoading);
        sb.append(", requestData=");
        sb.append(this.requestData);
        sb.append(")");
        return sb.toString();
    }
}
