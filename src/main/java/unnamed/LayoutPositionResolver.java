/*
 * Gives one offset and scroll interface over either a TV lazy grid (layoutKind 0) or a TV lazy
 * list (any other value), casting the shared state to the matching type in each method.
 * getItemOffset returns a laid-out item's real offset. For an index outside the visible range, it
 * estimates the offset from the average line or item size, less the first visible item's scroll
 * offset. getViewportStart and getMaxIndex give the first and last visible indices that decide
 * which path is taken. scrollTo forwards to the state, and map always defers to the delegate.
 */
package unnamed;

import java.util.List;

public final class LayoutPositionResolver implements FloatMapper {
    /**
     * 0 selects the grid and every other value selects the list; state must be of the matching
     * concrete type, or the casts in each method fail.
     */
    public final byte layoutKind;
    public final LazyScrollState state;
    public final FloatMapper delegate;


    @Override
    public final float map(float input) {
        switch (layoutKind) {
            case 0:
                return delegate.map(input);
            default:
                return delegate.map(input);
        }
    }

    public final int getItemOffset(int index) {
        switch (layoutKind) {
            case 0:
                TvLazyGridState gridState = (TvLazyGridState) state;
                GridLayoutInfo gridLayoutInfo = gridState.getLayoutInfo();
                List<GridItemInfo> gridVisibleItems = gridLayoutInfo.visibleItemsInfo;

                // With no visible items there is nothing to measure, so the offset is 0.
                if (gridVisibleItems.isEmpty()) {
                    return 0;
                } else {
                    // Item is currently laid out: use its actual offset
                    if (index <= getMaxIndex() && getViewportStart() <= index) {
                        GridItemInfo itemInfo = null;
                        for (GridItemInfo item : gridVisibleItems) {
                            if (item.index == index) {
                                itemInfo = item;
                                break;
                            }
                        }
                        // The grid offset packs two ints into a long: a vertical grid uses the low
                        // 32 bits and any other orientation uses the high 32 bits. An index inside
                        // the visible range that has no matching entry gives 0.
                        if (gridLayoutInfo.orientation == Orientation.Vertical) {
                            return itemInfo != null ? (int)(itemInfo.offset & 4294967295L) : 0;
                        }
                        return itemInfo != null ? (int)(itemInfo.offset >> 32) : 0;
                    }

                    // Otherwise estimate from the average line size
                    int itemsPerRow = ((GridLayoutInfo) gridState.layoutInfoState.getValue()).itemsPerLine;
                    int rowHeight = MatrixEqualsKt.averageLineSize(gridLayoutInfo);

                    int gridViewportStartLineIndex = gridState.getFirstVisibleItemIndex();
                    // A bias of ±(itemsPerRow - 1) pushes the row division away from the first
                    // visible index. For example, with 4 per row, first visible index 8, index 13,
                    // line size 100 and scroll offset 30, the value is (3 + 5) / 4 = 2 rows, so 2
                    // * 100 - 30 = 170.
                    int estimatedRowIndexOffset = index < gridViewportStartLineIndex ? -1 : 1;
                    int offsetFromGridStartItemIndex = (estimatedRowIndexOffset * (itemsPerRow - 1)) + (index - gridState.getFirstVisibleItemIndex());

                    return ((offsetFromGridStartItemIndex / itemsPerRow) * rowHeight) - gridState.getFirstVisibleItemScrollOffset();
                }

            default:
                TvLazyListState lazyState = (TvLazyListState) state;
                ListLayoutInfo info = lazyState.getLayoutInfo();
                List<ListItemInfo> visibleItems = info.visibleItemsInfo;

                // An empty list also gives 0, as in the grid branch.
                if (visibleItems.isEmpty()) return 0;

                // Item is currently laid out: use its actual offset
                if (index <= getMaxIndex() && getViewportStart() <= index) {
                    ListItemInfo targetItem = null;
                    for (ListItemInfo item : visibleItems) {
                        if (item.index == index) {
                            targetItem = item;
                            break;
                        }
                    }
                    // List items carry a single int offset, so no unpacking is needed; an in-range
                    // index with no entry gives 0.
                    return targetItem != null ? targetItem.offset : 0;
                }

                // Otherwise estimate from the average item height
                int avgItemHeight = MediaUiHelpers.averageHeight(info);
                int currentFirstIndex = lazyState.getFirstVisibleItemIndex();
                int itemsToSkip = index - currentFirstIndex;
                return (itemsToSkip * avgItemHeight) - lazyState.getFirstVisibleItemScrollOffset();
        }
    }

    public final int getViewportStart() {
        switch (layoutKind) {
            case 0:
                return ((TvLazyGridState) state).getFirstVisibleItemIndex();
            default:
                return ((TvLazyListState) state).getFirstVisibleItemIndex();
        }
    }

    /**
     * Returns the first visible item's scroll offset in pixels, the same value that getItemOffset
     * subtracts in its estimates.
     */
    public final int getViewportEnd() {
        switch (layoutKind) {
            case 0:
                return ((TvLazyGridState) state).getFirstVisibleItemScrollOffset();
            default:
                return ((TvLazyListState) state).getFirstVisibleItemScrollOffset();
        }
    }

    /**
     * Index of the last visible item, or 0 when nothing is visible; with getViewportStart it
     * bounds the range where getItemOffset reports real offsets.
     */
    public final int getMaxIndex() {
        switch (layoutKind) {
            case 0:
                GridLayoutInfo gridInfo = ((TvLazyGridState) state).getLayoutInfo();
                GridItemInfo item = (GridItemInfo) CollectionUtils.lastOrNull(gridInfo.visibleItemsInfo);
                return item != null ? item.index : 0;
            default:
                ListLayoutInfo listInfo = ((TvLazyListState) state).getLayoutInfo();
                ListItemInfo listItem = (ListItemInfo) CollectionUtils.lastOrNull(listInfo.visibleItemsInfo);
                return listItem != null ? listItem.index : 0;
        }
    }

    /**
     * index and offset go unchanged to scrollToItem on whichever state type layoutKind selects.
     */
    public final void scrollTo(int index, int offset) {
        switch (layoutKind) {
            case 0:
                ((TvLazyGridState) state).scrollToItem(index, offset);
                break;
            default:
                ((TvLazyListState) state).scrollToItem(index, offset);
                break;
        }
    }

    public LayoutPositionResolver(FloatMapper delegate, LazyScrollState state, byte layoutKind) {
        this.layoutKind = layoutKind;
        this.state = state;
        this.delegate = delegate;
    }

}
