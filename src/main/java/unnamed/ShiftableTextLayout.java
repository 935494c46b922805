/*
 * Wraps a TextLayout and forwards size, alignment lines, placement and callbacks to the delegate.
 * It also carries a list of LineInfo entries and viewport bounds, which shiftBy uses to move lines
 * along the main axis. shiftBy changes the offsets of the shared LineInfo objects in place and
 * returns a new wrapper with the updated start index, or null when it refuses the shift. The
 * original wrapper and the result share the same line list. getPackedSize packs the delegate's
 * height and width into one long.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ShiftableTextLayout
        implements TextLayout {

    public final int alignment;

    public final UnitConverter density;

    public final TextLayout delegate;

    public final int flags;

    public final boolean isShifted;

    public final boolean locked;

    public final float lineSpacing;

    public final List lines;

    public final Action onDraw;

    public final Action onPlaced;

    public final CoroutineScope2 scope;

    public final float shiftOffset;

    public final int startIndex;

    public final int viewportStart;

    public final int viewportEnd;

    public final int overflow;

    public final int minLines;

    public final TextLayoutInfo layoutInfo;

    public final int lineHeight;

    public final Orientation orientation;

    public ShiftableTextLayout(TextLayoutInfo layoutInfo, int startIndex, boolean isShifted, float shiftOffset, TextLayout delegate, float lineSpacing, boolean locked, CoroutineScope2 scope, UnitConverter density, int overflow, Action onPlaced, Action onDraw, int minLines, List lines, int viewportEnd, int viewportStart, int lineHeight, Orientation orientation, int alignment, int flags) {
        this.layoutInfo = layoutInfo;
        this.startIndex = startIndex;
        this.isShifted = isShifted;
        this.shiftOffset = shiftOffset;
        this.delegate = delegate;
        this.lineSpacing = lineSpacing;
        this.locked = locked;
        this.scope = scope;
        this.density = density;
        this.overflow = overflow;
        this.onPlaced = onPlaced;
        this.onDraw = onDraw;
        this.minLines = minLines;
        this.lines = lines;
        this.viewportEnd = viewportEnd;
        this.viewportStart = viewportStart;
        this.lineHeight = lineHeight;
        this.orientation = orientation;
        this.alignment = alignment;
        this.flags = flags;
    }

    /**
     * Size, alignment lines, placement and callbacks all come from the delegate; the other stored
     * fields are used only by shiftBy and the copy it builds.
     */
    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Map getAlignmentLines() {
        return this.delegate.getAlignmentLines();
    }

    @Override
    public final void place() {
        this.delegate.place();
    }

    @Override
    public final Action getOnPlaced() {
        return this.delegate.getOnPlaced();
    }

    @Override
    public final Function2 getOnDraw() {
        return this.delegate.getOnDraw();
    }

    @Override
    public final Action getOnClick() {
        return this.delegate.getOnClick();
    }

    /**
     * Returns null and changes nothing when locked, when there are no lines or no layout info,
     * when the new start index falls outside 0 to lineCount - 1, when the first or last line is
     * hidden, or when the edge lines lack room relative to the viewport. For example, startIndex 3
     * with amount 2 gives newStart 1, and startIndex 0 with amount 1 gives -1, which is rejected.
     */
    public final ShiftableTextLayout shiftBy(int amount, boolean shouldRealign) {
        if (this.locked) {
            return null;
        }
        List list = this.lines;
        if (list.isEmpty()) {
            return null;
        }
        TextLayoutInfo textLayoutInfo = this.layoutInfo;
        if (textLayoutInfo == null) {
            return null;
        }
        int lineCount = textLayoutInfo.lineCount;
        int newStart = this.startIndex - amount;
        if (newStart >= 0 && newStart < lineCount) {
            LineInfo first = (LineInfo)CollectionUtils.first(list);
            LineInfo last = (LineInfo)CollectionUtils.last(list);
            if (first.hidden || last.hidden) {
                return null;
            }
            int viewportStart = this.viewportStart;
            int viewportEnd = this.viewportEnd;
            Orientation orientation = this.orientation;
            // For a negative amount, the distance from each edge line's far end past the viewport
            // bound must exceed -amount; for a positive amount, the room between each bound and
            // the line's start must exceed amount. If the smaller distance is 10, a shift of -10
            // is refused and -9 is allowed.
            if (amount < 0) {
                int firstOffset = MainAxisOffsets.measure(first, orientation) + first.getSize() - viewportEnd;
                int lastOffset = MainAxisOffsets.measure(last, orientation) + last.getSize() - viewportStart;
                if (Math.min(firstOffset, lastOffset) <= -amount) {
                    return null;
                }
            } else if (Math.min(viewportEnd - MainAxisOffsets.measure(first, orientation), viewportStart - MainAxisOffsets.measure(last, orientation)) <= amount) {
                return null;
            }
            // All checks finish before this loop, so a refused shift leaves every line untouched.
            int size = list.size();
            int index = 0;
            while (index < size) {
                LineInfo item = (LineInfo) list.get(index);
                item.getClass();
                // Hidden lines keep their offsets.
                if (!item.hidden) {
                    // Only the low 32 bits of the packed offset move by the shift amount.
                    long offset = item.offset;
                    int x = (int) (offset >> 32);
                    int y = (int) (offset & 4294967295L);
                    // Masking the sum to 32 bits keeps it from spilling into the x half; y 100
                    // with amount -20 stores 80 and leaves x as it was.
                    item.offset = (long) x << 32 | y + amount & 0xFFFFFFFFL;
                    // With shouldRealign, each child item the provider returns for this line has
                    // the low half of its position moved by the same amount, and indices with no
                    // item are skipped.
                    if (shouldRealign) {
                        int childIndex = 0;
                        int childCount = item.children.size();
                        while (childIndex < childCount) {
                            ItemInfo itemInfo = item.provider.getItem(childIndex, item.lineIndex);
                            if (itemInfo != null) {
                                long position = itemInfo.position;
                                itemInfo.position = (long) (int) (position >> 32) << 32 | (int) (position & 4294967295L) + amount & 0xFFFFFFFFL;
                            }
                            childIndex++;
                        }
                    }
                }
                index++;
            }
            // isShifted stays true once any positive shift has occurred, while shiftOffset holds
            // only the latest amount and not a running total.
            return new ShiftableTextLayout(layoutInfo, newStart, this.isShifted || amount > 0, amount, delegate, lineSpacing, locked, scope, density, overflow, onPlaced, onDraw, minLines, list, viewportEnd, viewportStart, lineHeight, orientation, alignment, flags);
        }
        return null;
    }

    public final long getPackedSize() {
        TextLayout delegate = this.delegate;
        // Height goes in the high 32 bits and width in the low 32, so width 200 and height 100
        // give (100 << 32) | 200.
        return (long) delegate.getHeight() << 32 | delegate.getWidth() & 0xFFFFFFFFL;
    }
}
