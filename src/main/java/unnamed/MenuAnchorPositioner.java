/*
 * Computes a packed offset for an item index from its LayoutItem in positions. The item's current
 * x and y states are packed into one long and resolved by the ColorSpec against the space left in
 * packedSize. The result is then subtracted from the item's coordinates. An index with no entry
 * yields 0L.
 */
package unnamed;

import java.util.Map;

public final class MenuAnchorPositioner implements ItemPositioner {
    public final Map positions;
    public final LayoutDirection density;
    public final long packedSize;

    public MenuAnchorPositioner(Map map, LayoutDirection layoutDirection, long j) {
        // getClass makes a null layout direction fail here with a NullPointerException.
        layoutDirection.getClass();
        this.positions = map;
        this.density = layoutDirection;
        this.packedSize = j;
    }

    @Override
    public final long position(int i, ColorSpec colorSpec, float f, float f2) {
        LayoutItem layoutItem = (LayoutItem) this.positions.get(Integer.valueOf(i));
        if (layoutItem == null) {
            return 0L;
        }
        // Both coordinates are packed into one long: x in the high 32 bits, y in the low 32 bits
        long anchor = (long) (int) layoutItem.xState.valueAt(0.0f) << 32 | (int) layoutItem.yState.valueAt(0.0f) & 0xffffffffL;
        long j = this.packedSize;
        // The remaining space is the packed width minus f and the height minus f2, each truncated
        // to int and packed the same way as the anchor.
        long a = colorSpec.resolve((long) (int) (anchor >> 32) << 32 | (int) (anchor & 0xffffffffL) & 0xffffffffL,
                (long) (int) (IntSize.widthOf(j) - f - 0.0f) << 32 | (int) (IntSize.heightOf(j) - f2 - 0.0f) & 0xffffffffL, this.density);
        // An axis flagged as start gets 0; otherwise the offset is the item coordinate minus the
        // resolved value minus f (for x) or f2 (for y).
        return CircularProgressIndicator.packOffset(layoutItem.isXStart ? 0.0f : layoutItem.x - (int) (a >> 32) - f, !layoutItem.isYStart ? layoutItem.y - (int) (a & 0xffffffffL) - f2 : 0.0f);
    }
}
