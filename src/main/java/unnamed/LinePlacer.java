/*
 * Turns one line of a break list into placed items. createLine looks up the line's break, decides
 * whether the line gets the overflow width, and asks the factory for one measured item per line
 * item, taking its width from lineWidth. lineWidth reads item sizes from the first array and item
 * offsets from the second array of the shared position info.
 */
package unnamed;

import java.util.List;

// Builds a line of measured items from a line break, taking item
// widths from the size/offset position info.
public final class LinePlacer {

    /**
     * Same object as info; both fields hold the constructor's info argument.
     */
    public final ItemPositions layoutInfo;
    public final ItemPositions info;
    public final int maxLines;
    public final int overflowWidth;
    public final MeasuredItemFactory factory;
    public final BreakList breaks;

    public LinePlacer(ItemPositions info, int maxLines, int overflowWidth, MeasuredItemFactory factory, BreakList breaks) {
        this.layoutInfo = info;
        this.info = info;
        this.maxLines = maxLines;
        this.overflowWidth = overflowWidth;
        this.factory = factory;
        this.breaks = breaks;
    }

    /**
     * For a run of several items, the width reaches from the start offset to the end of the last
     * item; e.g. offsets 0,10,20,30,40 with a last size of 10, runIndex 2 and itemCount 3 give 40
     * + 10 - 20 = 30.
     */
    public final long lineWidth(int runIndex, int itemCount) {
        int width;

        ItemPositions info = this.info;
        int[] sizes = (int[]) info.first;

        if (itemCount == 1) {
            width = sizes[runIndex];
        } else {
            int end = (runIndex + itemCount) - 1;
            int[] offsets = (int[]) info.second;
            width = (offsets[end] + sizes[end]) - offsets[runIndex];
        }

        if (width < 0) {
            width = 0;
        }

        if (width < 0) {
            Preconditions2.require("width must be >= 0");
        }

        return ConstraintMath.fixed(width, width, 0, Integer.MAX_VALUE);
    }

    public final LineLayout createLine(int line) {
        BreakResult lineBreak = this.breaks.lineAt(line);
        int firstRun = lineBreak.firstIndex;
        List lineItems = lineBreak.items;
        int count = lineItems.size();
        boolean hasOverflow;
        // An empty line, or one whose first index plus item count equals maxLines, gets a span
        // width of 0; all others get overflowWidth.
        if (count == 0 || firstRun + count == this.maxLines) {
            hasOverflow = false;
        } else {
            hasOverflow = true;
        }

        int spanWidth = hasOverflow ? this.overflowWidth : 0;
        PlacedItem[] items = new PlacedItem[count];

        int runIndex = 0;
        int offsetX = 0;

        while (runIndex < count) {
            LineItem item = (LineItem) lineItems.get(runIndex);
            int itemCount = (int) item.size;

            // offsetX counts the items consumed so far, starting from 0, so item sizes 1 and 2
            // lead to lineWidth(0, 1) and then lineWidth(1, 2).
            long width = lineWidth(offsetX, itemCount);
            PlacedItem placeable = this.factory.createMeasuredItem(
                    firstRun + runIndex, width, offsetX, itemCount, spanWidth);

            offsetX += itemCount;
            items[runIndex] = placeable;
            runIndex += 1;
        }

        return new LineLayout(line, items, this.layoutInfo, lineItems, spanWidth);
    }
}
