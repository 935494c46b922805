/*
 * On click, rebuilds a query for the chosen filter and hands it to sink. List filters copy the
 * current selection, add or remove the payload, and pass null instead of an empty list, while
 * single-value filters pass the payload directly. Mode 0 treats operation as an ItemFilter on a
 * DiscoverQuery, and any other mode treats it as a QueryFilter on a FilterQuery. After the sink
 * runs, state is set to null if the filter reports itself inactive; an unknown filter reports
 * unreachable and returns null without touching sink or state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

// Adds or removes the selected value of a filter and publishes the resulting query
public final class SelectionUpdater implements ClickHandler2 {
    /**
     * 0 selects the discover-query branch; every other value selects the filter-query branch.
     */
    public final byte mode;
    public final SelectionOperation operation;
    /**
     * A value that isn't a List is treated as an empty selection.
     */
    public final Object current;        // Currently selected values
    public final Object base;           // Query the filter is applied to
    public final SelectionPayload payload;      // Selected value
    public final Action sink;           // State update callback
    public final boolean remove;               // Remove mode or not
    public final g15 state;     // Cleared when the filter is no longer active

    public SelectionUpdater(SelectionOperation operation, Object current, Object base, SelectionPayload payload, Action sink, boolean remove, g15 state, byte mode) {
        this.mode = mode;
        this.operation = operation;
        this.current = current;
        this.base = base;
        this.payload = payload;
        this.sink = sink;
        this.remove = remove;
        this.state = state;
    }

    @Override
    public final Object execute() {
        byte mode = this.mode;
        yj8 unit = yj8.a;
        List emptyList = j62.t;
        g15 state = this.state;
        boolean remove = this.remove;
        Action sink = this.sink;
        SelectionPayload payload = this.payload;
        Object base = this.base;
        Object current = this.current;
        SelectionOperation operation = this.operation;

        switch (mode) {
            case 0: {
                // The casts require an ItemFilter and a DiscoverQuery in mode 0, otherwise
                // ClassCastException is thrown.
                SelectionOperation op = (ItemFilter) operation;
                DiscoverQuery query = (DiscoverQuery) base;
                DiscoverQuery queryResult;

                if (op.equals(DiscoverMovieGenreFilter.INSTANCE) || op.equals(DiscoverTvGenreFilter.INSTANCE) || op.equals(ReleaseYearFilter.INSTANCE) || op.equals(RuntimeFilter.INSTANCE)) {
                    List<Integer> source = (current instanceof List) ? (List<Integer>) current : null;
                    // Copying into a new ArrayList leaves the caller's list untouched; when there
                    // is no current list, it starts from the empty list.
                    ArrayList<Integer> target = new ArrayList<>(source != null ? source : emptyList);
                    if (remove) {
                        Object item = payload.item;
                        MutableCollections.asMutable(target).remove(item);
                    } else {
                        Object item = payload.item;
                        // Adding doesn't check for duplicates, and a non-Integer item throws
                        // ClassCastException; e.g. current [12, 16] plus 28 gives [12, 16, 28].
                        target.add((Integer) item);
                    }
                    // Removing the last value, e.g. 12 from [12], leaves an empty list that is
                    // passed as null.
                    queryResult = (DiscoverQuery) op.apply(target.isEmpty() ? null : target, query);
                } else if (op.equals(SortOptionFilter.INSTANCE)) {
                    List<ItemRef> source = (current instanceof List) ? (List<ItemRef>) current : null;
                    ArrayList<ItemRef> target = new ArrayList<>(source != null ? source : emptyList);
                    if (remove) {
                        Object item = payload.item;
                        MutableCollections.asMutable(target).remove(item);
                    } else {
                        Object item = payload.item;
                        target.add((ItemRef) item);
                    }
                    queryResult = (DiscoverQuery) op.apply(target.isEmpty() ? null : target, query);
                } else if (op.equals(ContentRatingFilter.INSTANCE) || op.equals(KeywordFilter.INSTANCE)) {
                    List<String> source = (current instanceof List) ? (List<String>) current : null;
                    ArrayList<String> target = new ArrayList<>(source != null ? source : emptyList);
                    if (remove) {
                        Object item = payload.item;
                        MutableCollections.asMutable(target).remove(item);
                    } else {
                        Object item = payload.item;
                        target.add((String) item);
                    }
                    queryResult = (DiscoverQuery) op.apply(target.isEmpty() ? null : target, query);
                } else if (op.equals(VoteAverageFilter.INSTANCE)) {
                    Object item = payload.item;
                    // Vote average takes a single value: an Integer item is passed as is and
                    // anything else becomes null, ignoring remove and current.
                    queryResult = (DiscoverQuery) op.apply(item instanceof Integer ? (Integer) item : null, query);
                } else {
                    // Returns before sink or state is used, so no query is published.
                    ErrorReporter3.reportUnreachable();
                    return null;
                }
                // The sink receives the new query before the active check, so state is cleared
                // only after publishing.
                sink.apply(queryResult);
                if (!op.isActive()) {
                    state.setValue(null);
                }
                return unit;
            }
            default: {
                // Same cast rule as mode 0, with QueryFilter and FilterQuery.
                SelectionOperation filter = (QueryFilter) operation;
                FilterQuery filterQuery = (FilterQuery) base;
                FilterQuery filterResult;

                if (filter.equals(UuidFilter.INSTANCE) || filter.equals(UuidGroupFilter.INSTANCE)) {
                    List<UUID> source = (current instanceof List) ? (List<UUID>) current : null;
                    ArrayList<UUID> target = new ArrayList<>(source != null ? source : emptyList);
                    if (remove) {
                        Object item = payload.item;
                        MutableCollections.asMutable(target).remove(item);
                    } else {
                        Object item = payload.item;
                        target.add((UUID) item);
                    }
                    filterResult = (FilterQuery) filter.apply(target.isEmpty() ? null : target, filterQuery);
                } else if (filter.equals(BooleanFilter.INSTANCE) || filter.equals(ToggleFilter.INSTANCE)) {
                    // Parses payload.value instead of using the list: "true" in any letter case
                    // gives true, and anything else, including null, gives false.
                    filterResult = (FilterQuery) filter.apply(Boolean.parseBoolean(payload.value), filterQuery);
                } else if (filter.equals(TextFilter.INSTANCE)) {
                    List<String> source = (current instanceof List) ? (List<String>) current : null;
                    ArrayList<String> target = new ArrayList<>(source != null ? source : emptyList);
                    if (remove) {
                        // Text values come from payload.value rather than item; ArrayList.remove
                        // drops only the first equal string and does nothing if it is absent.
                        target.remove(payload.value);
                    } else {
                        target.add(payload.value);
                    }
                    filterResult = (FilterQuery) filter.apply(target.isEmpty() ? null : target, filterQuery);
                } else if (filter.equals(EntryFilter.INSTANCE)) {
                    List<FilterEntry> source = (current instanceof List) ? (List<FilterEntry>) current : null;
                    ArrayList<FilterEntry> target = new ArrayList<>(source != null ? source : emptyList);
                    if (remove) {
                        Object item = payload.item;
                        MutableCollections.asMutable(target).remove(item);
                    } else {
                        Object item = payload.item;
                        target.add((FilterEntry) item);
                    }
                    filterResult = (FilterQuery) filter.apply(target.isEmpty() ? null : target, filterQuery);
                } else if (filter.equals(IntegerFilter.INSTANCE) || filter.equals(NumberFilter.INSTANCE)) {
                    List<Integer> source = (current instanceof List) ? (List<Integer>) current : null;
                    ArrayList<Integer> target = new ArrayList<>(source != null ? source : emptyList);
                    if (remove) {
                        Object item = payload.item;
                        MutableCollections.asMutable(target).remove(item);
                    } else {
                        Object item = payload.item;
                        target.add((Integer) item);
                    }
                    filterResult = (FilterQuery) filter.apply(target.isEmpty() ? null : target, filterQuery);
                } else if (filter.equals(SingleValueFilter.INSTANCE)) {
                    Object item = payload.item;
                    // Same single-value rule as vote average: a non-Integer item is applied as
                    // null.
                    filterResult = (FilterQuery) filter.apply(item instanceof Integer ? (Integer) item : null, filterQuery);
                } else {
                    ErrorReporter3.reportUnreachable();
                    return null;
                }
                sink.apply(filterResult);
                if (!filter.isActive()) {
                    state.setValue(null);
                }
                return unit;
            }
        }
    }
}
