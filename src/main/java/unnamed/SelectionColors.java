/*
 * Immutable pair of packed colour longs for text selection, a handle colour and a background
 * colour. Equality compares both through PackedLongs.equal.
 */
package unnamed;

public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SelectionColors)) {
                return false;
            }
            int flags = ColorValue.DEFAULT_FLAGS;
            return PackedLongs.equal(this.handleColor, ((SelectionColors) obj).handleColor) && PackedLongs.equal(this.backgroundColor, ((SelectionColors) obj).backgroundColor);
        }
        return true;
    }

    public final int hashCode() {
        int flags = ColorValue.DEFAULT_FLAGS;
        // Gives 31 times the handle hash plus the background hash, so swapping the two colours
        // usually changes the result.
        return CommonUtils.hashLong(this.backgroundColor) + (CommonUtils.hashLong(this.handleColor) * 31);
    }

    public final String toString() {
        return CommonUtils.concat("SelectionColors(selectionHandleColor=", ColorValue.toStringImpl(this.handleColor), ", selectionBackgroundColor=", ColorValue.toStringImpl(this.backgroundColor), ")");
    }
}
