/*
 * Holds an optional set of item-query filters and turns them into a Jellyfin GetItemsRequest. The
 * constructor takes a presence bitmask plus one argument per property and keeps an argument only
 * when its bit is set, so absent properties stay null. toGetItemsRequest copies properties into
 * fixed positional slots of the request and leaves every other slot null. equals, hashCode and
 * toString all walk the same 21 properties in the constructor's bit order, and the Companion and
 * childSerializers statics are set up once when the class initialises.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.UUID;

import org.jellyfin.sdk.model.api.request.GetItemsRequest;

/**
 * All 21 property fields are final and any of them may be null.
 */
@s37
public final class HomeGetItemsFilter {

    /**
     * Assigned in the static block at the end of the class, so it is non-null once class
     * initialisation has finished.
     */
    public static final HomeGetItemsFilterCompanion Companion;
    /**
     * One slot per property in the constructor's bit order, 21 in all; the non-null slots (indexes
     * 0 to 2, 7, 8, 11 to 14, 17 and 18) line up with the List, Collection and UUID properties,
     * each built by he2.H from a SerializerProvider3 with its own byte selector, while the Double,
     * Boolean, String and r84 properties have null.
     */
    public static final xv3[] childSerializers = new xv3[]{
            he2.H(kz3.PUBLICATION, new SerializerProvider3((byte) 1)),
            he2.H(kz3.PUBLICATION, new SerializerProvider3((byte) 4)),
            he2.H(kz3.PUBLICATION, new SerializerProvider3((byte) 5)),
            null, null, null, null,
            he2.H(kz3.PUBLICATION, new SerializerProvider3((byte) 6)),
            he2.H(kz3.PUBLICATION, new SerializerProvider3((byte) 7)),
            null, null,
            he2.H(kz3.PUBLICATION, new SerializerProvider3((byte) 8)),
            he2.H(kz3.PUBLICATION, new SerializerProvider3((byte) 9)),
            he2.H(kz3.PUBLICATION, new SerializerProvider3((byte) 10)),
            he2.H(kz3.PUBLICATION, new SerializerProvider3((byte) 11)), null, null,
            he2.H(kz3.PUBLICATION, new SerializerProvider3((byte) 2)),
            he2.H(kz3.PUBLICATION, new SerializerProvider3((byte) 3)),
            null, null
    };
    /**
     * Each property below is null when its presence bit was clear at construction or when the
     * caller passed null for it.
     */
    public final UUID parentId;
    public final Boolean recursive;
    public final List sortBy;
    public final Double minCriticRating;
    public final List tags;
    public final List sortOrder;
    public final List includeItemTypes;
    public final List ids;
    public final String minOfficialRating;
    public final String searchTerm;
    public final Boolean isFavorite;
    public final Boolean isPlayed;
    public final Double minCommunityRating;
    public final Boolean hasOfficialRating;
    public final Collection officialRatings;
    public final List genreIds;
    public final List studioIds;
    public final List years;
    public final List personIds;
    public final r84 minPremiereDate;
    public final r84 maxPremiereDate;

    /**
     * Bit i of seenMask guards the i-th property in the order sortBy, sortOrder, ids,
     * minCommunityRating, minCriticRating, recursive, searchTerm, parentId, includeItemTypes,
     * isFavorite, isPlayed, officialRatings, tags, years, personIds, minOfficialRating,
     * hasOfficialRating, studioIds, genreIds, minPremiereDate, maxPremiereDate (bits 0 to 20). A
     * clear bit discards the matching argument: seenMask 129 (1 + 128) keeps only sortBy and
     * parentId and sets the other 19 fields to null whatever was passed. Bits above 20 are never
     * tested.
     */
    public HomeGetItemsFilter(int seenMask, List sortBy, List sortOrder, List ids, Double minCommunityRating,
                              Double minCriticRating, Boolean recursive, String searchTerm, UUID parentId,
                              List includeItemTypes, Boolean isFavorite, Boolean isPlayed,
                              Collection officialRatings, List tags, List years, List personIds,
                              String minOfficialRating, Boolean hasOfficialRating,
                              List studioIds, List genreIds, r84 minPremiereDate, r84 maxPremiereDate) {

        // Each block below repeats this test with the next power of two, so the masks run 1, 2, 4
        // and so on up to 1048576.
        if ((seenMask & 1) == 0) {
            this.sortBy = null;
        } else {
            this.sortBy = sortBy;
        }

        if ((seenMask & 2) == 0) {
            this.sortOrder = null;
        } else {
            this.sortOrder = sortOrder;
        }

        if ((seenMask & 4) == 0) {
            this.ids = null;
        } else {
            this.ids = ids;
        }

        if ((seenMask & 8) == 0) {
            this.minCommunityRating = null;
        } else {
            this.minCommunityRating = minCommunityRating;
        }

        if ((seenMask & 16) == 0) {
            this.minCriticRating = null;
        } else {
            this.minCriticRating = minCriticRating;
        }

        if ((seenMask & 32) == 0) {
            this.recursive = null;
        } else {
            this.recursive = recursive;
        }

        if ((seenMask & 64) == 0) {
            this.searchTerm = null;
        } else {
            this.searchTerm = searchTerm;
        }

        if ((seenMask & 128) == 0) {
            this.parentId = null;
        } else {
            this.parentId = parentId;
        }

        if ((seenMask & 256) == 0) {
            this.includeItemTypes = null;
        } else {
            this.includeItemTypes = includeItemTypes;
        }

        if ((seenMask & 512) == 0) {
            this.isFavorite = null;
        } else {
            this.isFavorite = isFavorite;
        }

        if ((seenMask & 1024) == 0) {
            this.isPlayed = null;
        } else {
            this.isPlayed = isPlayed;
        }

        if ((seenMask & 2048) == 0) {
            this.officialRatings = null;
        } else {
            this.officialRatings = officialRatings;
        }

        if ((seenMask & 4096) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }

        if ((seenMask & 8192) == 0) {
            this.years = null;
        } else {
            this.years = years;
        }

        if ((seenMask & 16384) == 0) {
            this.personIds = null;
        } else {
            this.personIds = personIds;
        }

        if ((seenMask & 32768) == 0) {
            this.minOfficialRating = null;
        } else {
            this.minOfficialRating = minOfficialRating;
        }

        if ((seenMask & 65536) == 0) {
            this.hasOfficialRating = null;
        } else {
            this.hasOfficialRating = hasOfficialRating;
        }

        if ((seenMask & 131072) == 0) {
            this.studioIds = null;
        } else {
            this.studioIds = studioIds;
        }

        if ((seenMask & 262144) == 0) {
            this.genreIds = null;
        } else {
            this.genreIds = genreIds;
        }

        // The last two masks, 524288 and 1048576, are 1 << 19 and 1 << 20, the highest bits the
        // constructor reads.
        if ((seenMask & 524288) == 0) {
            this.minPremiereDate = null;
        } else {
            this.minPremiereDate = minPremiereDate;
        }

        if ((seenMask & 1048576) == 0) {
            this.maxPremiereDate = null;
        } else {
            this.maxPremiereDate = maxPremiereDate;
        }
    }

    /**
     * Builds the request purely by argument position: each filter goes into one fixed slot and
     * every other slot gets null, so inserting or reordering an argument here shifts every value
     * after it. The three trailing int constants and the final null are passed as they stand and
     * are not taken from any field.
     */
    public final GetItemsRequest toGetItemsRequest() {
        return new GetItemsRequest(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, minCommunityRating, minCriticRating, null, null, null, null, null, null, null, null,
                null, null, null, null, null,
                null, null, null, recursive, searchTerm, sortOrder, parentId, null, null, includeItemTypes, null,
                isFavorite, null, null, sortBy, isPlayed, null, officialRatings, tags, years, null, null, null,
                null, personIds, null, null, null, null, null, null, null, null, null, ids, null, minOfficialRating,
                null, null, hasOfficialRating, null, null,
                null, null, null, null, null, null, null, null, studioIds, genreIds, null, null, -393217, -17746553,
                3407723, null);
    }

    /**
     * Identity short-cut first, then a type check, then each property pair goes through zl3.i in
     * the constructor's order; the first pair it rejects returns false, and the result for
     * maxPremiereDate is returned directly.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HomeGetItemsFilter)) {
            return false;
        } else {
            HomeGetItemsFilter filter = (HomeGetItemsFilter) other;
            // The order of these checks changes only how soon a mismatch returns, not the outcome.
            if (!zl3.i(this.sortBy, filter.sortBy)) {
                return false;
            } else if (!zl3.i(this.sortOrder, filter.sortOrder)) {
                return false;
            } else if (!zl3.i(this.ids, filter.ids)) {
                return false;
            } else if (!zl3.i(this.minCommunityRating, filter.minCommunityRating)) {
                return false;
            } else if (!zl3.i(this.minCriticRating, filter.minCriticRating)) {
                return false;
            } else if (!zl3.i(this.recursive, filter.recursive)) {
                return false;
            } else if (!zl3.i(this.searchTerm, filter.searchTerm)) {
                return false;
            } else if (!zl3.i(this.parentId, filter.parentId)) {
                return false;
            } else if (!zl3.i(this.includeItemTypes, filter.includeItemTypes)) {
                return false;
            } else if (!zl3.i(this.isFavorite, filter.isFavorite)) {
                return false;
            } else if (!zl3.i(this.isPlayed, filter.isPlayed)) {
                return false;
            } else if (!zl3.i(this.officialRatings, filter.officialRatings)) {
                return false;
            } else if (!zl3.i(this.tags, filter.tags)) {
                return false;
            } else if (!zl3.i(this.years, filter.years)) {
                return false;
            } else if (!zl3.i(this.personIds, filter.personIds)) {
                return false;
            } else if (!zl3.i(this.minOfficialRating, filter.minOfficialRating)) {
                return false;
            } else if (!zl3.i(this.hasOfficialRating, filter.hasOfficialRating)) {
                return false;
            } else if (!zl3.i(this.studioIds, filter.studioIds)) {
                return false;
            } else if (!zl3.i(this.genreIds, filter.genreIds)) {
                return false;
            } else if (!zl3.i(this.minPremiereDate, filter.minPremiereDate)) {
                return false;
            } else {
                return zl3.i(this.maxPremiereDate, filter.maxPremiereDate);
            }
        }
    }

    /**
     * Folds each property's hash into a running int with multiplier 31, a null property counting
     * as 0, in the same order equals uses. With only sortBy set to a list whose hash is h, the
     * result is h * 31^20, wrapping on int overflow.
     */
    @Override
    public final int hashCode() {
        int result = this.sortBy == null ? 0 : this.sortBy.hashCode();
        result = result * 31 + (this.sortOrder == null ? 0 : this.sortOrder.hashCode());
        result = result * 31 + (this.ids == null ? 0 : this.ids.hashCode());
        result = result * 31 + (this.minCommunityRating == null ? 0 : this.minCommunityRating.hashCode());
        result = result * 31 + (this.minCriticRating == null ? 0 : this.minCriticRating.hashCode());
        result = result * 31 + (this.recursive == null ? 0 : this.recursive.hashCode());
        result = result * 31 + (this.searchTerm == null ? 0 : this.searchTerm.hashCode());
        result = result * 31 + (this.parentId == null ? 0 : this.parentId.hashCode());
        result = result * 31 + (this.includeItemTypes == null ? 0 : this.includeItemTypes.hashCode());
        result = result * 31 + (this.isFavorite == null ? 0 : this.isFavorite.hashCode());
        result = result * 31 + (this.isPlayed == null ? 0 : this.isPlayed.hashCode());
        result = result * 31 + (this.officialRatings == null ? 0 : this.officialRatings.hashCode());
        result = result * 31 + (this.tags == null ? 0 : this.tags.hashCode());
        result = result * 31 + (this.years == null ? 0 : this.years.hashCode());
        result = result * 31 + (this.personIds == null ? 0 : this.personIds.hashCode());
        result = result * 31 + (this.minOfficialRating == null ? 0 : this.minOfficialRating.hashCode());
        result = result * 31 + (this.hasOfficialRating == null ? 0 : this.hasOfficialRating.hashCode());
        result = result * 31 + (this.studioIds == null ? 0 : this.studioIds.hashCode());
        result = result * 31 + (this.genreIds == null ? 0 : this.genreIds.hashCode());
        // The two r84 dates contribute the hash of their t field rather than of the r84 object
        // itself.
        result = result * 31 + (this.minPremiereDate == null ? 0 : this.minPremiereDate.t.hashCode());
        return result * 31 + (this.maxPremiereDate == null ? 0 : this.maxPremiereDate.t.hashCode());
    }

    /**
     * Produces text of the form HomeGetItemsFilter(sortBy=..., ..., maxPremiereDate=...) in bit
     * order; StringBuilder.append writes a null property as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("HomeGetItemsFilter(sortBy=");
        builder.append(this.sortBy);
        builder.append(", sortOrder=");
        builder.append(this.sortOrder);
        builder.append(", ids=");
        builder.append(this.ids);
        builder.append(", minCommunityRating=");
        builder.append(this.minCommunityRating);
        builder.append(", minCriticRating=");
        builder.append(this.minCriticRating);
        builder.append(", recursive=");
        builder.append(this.recursive);
        builder.append(", searchTerm=");
        builder.append(this.searchTerm);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", includeItemTypes=");
        builder.append(this.includeItemTypes);
        builder.append(", isFavorite=");
        builder.append(this.isFavorite);
        builder.append(", isPlayed=");
        builder.append(this.isPlayed);
        builder.append(", officialRatings=");
        builder.append(this.officialRatings);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", years=");
        builder.append(this.years);
        builder.append(", personIds=");
        builder.append(this.personIds);
        builder.append(", minOfficialRating=");
        builder.append(this.minOfficialRating);
        builder.append(", hasOfficialRating=");
        builder.append(this.hasOfficialRating);
        builder.append(", studioIds=");
        builder.append(this.studioIds);
        builder.append(", genreIds=");
        builder.append(this.genreIds);
        builder.append(", minPremiereDate=");
        builder.append(this.minPremiereDate);
        builder.append(", maxPremiereDate=");
        builder.append(this.maxPremiereDate);
        builder.append(')');
        return builder.toString();
    }

    static {
        // Static initialisers run in source order, so childSerializers is already filled in when
        // this runs.
        Companion = new HomeGetItemsFilterCompanion();
    }
}
