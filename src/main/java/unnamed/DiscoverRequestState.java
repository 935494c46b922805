/*
 * Holds an immutable snapshot of a discovery request: the loading state, a start index, the sort
 * and filter option lists, the current filter query and the sort choice. copy$default builds a
 * modified copy, and equals, hashCode and toString compare, hash and print all six fields in
 * declaration order.
 */
package unnamed;

import java.util.List;

public final class DiscoverRequestState {
    public final ItemListState loading;
    public final int startIndex;
    public final List sortOptions;
    public final List filterOptions;
    public final DiscoverQuery filter;
    public final SortDirection sortAndDirection;

    static {
        // Reads the companions only so that their classes get initialised.
        SortDirectionCompanion sortDirectionCompanion = SortDirection.Companion;
        DiscoverQueryCompanion discoverQueryCompanion = DiscoverQuery.Companion;
    }

    public DiscoverRequestState(ItemListState itemListState, int i, List list, List list2, DiscoverQuery discoverQuery, SortDirection sortDirection) {
        this.loading = itemListState;
        this.startIndex = i;
        this.sortOptions = list;
        this.filterOptions = list2;
        this.filter = discoverQuery;
        this.sortAndDirection = sortDirection;
    }

    /**
     * Each set bit in mask keeps the original's field and each clear bit takes the argument: bit 0
     * is loading, 1 startIndex, 2 sortOptions, 3 filterOptions, 0x10 filter and 0x20
     * sortAndDirection. With mask 0x3D only bit 1 is clear, so the copy differs from the original
     * only in startIndex.
     */
    public static DiscoverRequestState copy$default(
            DiscoverRequestState original,
            ItemListState loading,
            int startIndex,
            List sortOptions,
            List filterOptions,
            DiscoverQuery filter,
            SortDirection sortAndDirection,
            int mask
    ) {
        ItemListState newLoading = (mask & 1) != 0 ? original.loading : loading;
        int newStartIndex = (mask & 2) != 0 ? original.startIndex : startIndex;
        List newSortOptions = (mask & 4) != 0 ? original.sortOptions : sortOptions;
        List newFilterOptions = (mask & 8) != 0 ? original.filterOptions : filterOptions;
        DiscoverQuery newFilter = (mask & 0x10) != 0 ? original.filter : filter;
        SortDirection newSort = (mask & 0x20) != 0 ? original.sortAndDirection : sortAndDirection;
        // The original, both option lists and the filter must be non-null, or getClass throws a
        // NullPointerException; loading and sortAndDirection are not checked here.
        original.getClass();
        newSortOptions.getClass();
        newFilterOptions.getClass();
        newFilter.getClass();
        return new DiscoverRequestState(newLoading, newStartIndex, newSortOptions, newFilterOptions, newFilter, newSort);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DiscoverRequestState) {
            DiscoverRequestState discoverRequestState = (DiscoverRequestState) obj;
            // Every field except startIndex is compared with equals called on this side, so those
            // fields must be non-null on this instance.
            if (this.loading.equals(discoverRequestState.loading) && this.startIndex == discoverRequestState.startIndex && this.sortOptions.equals(discoverRequestState.sortOptions) && this.filterOptions.equals(discoverRequestState.filterOptions) && this.filter.equals(discoverRequestState.filter) && this.sortAndDirection.equals(discoverRequestState.sortAndDirection)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash follows a multiply-by-31 chain over the fields in declaration order, with the
        // two lists folded in through HashCodes.combine.
        int result = (this.loading.hashCode() * 31 + this.startIndex) * 31;
        int withSortOptions = HashCodes.combine(this.sortOptions, result, 31);
        int withFilterOptions = HashCodes.combine(this.filterOptions, withSortOptions, 31);
        int withFilter = (this.filter.hashCode() + withFilterOptions) * 31;
        return this.sortAndDirection.hashCode() + withFilter;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DiscoverRequestState(loading=");
        sb.append(this.loading);
        sb.append(", startIndex=");
        sb.append(this.startIndex);
        sb.append(", sortOptions=");
        ComposeError.appendList(sb, this.sortOptions, ", filterOptions=", this.filterOptions, ", filter=");
        sb.append(this.filter);
        sb.append(", sortAndDirection=");
        sb.append(this.sortAndDirection);
        sb.append(")");
        return sb.toString();
    }
}
