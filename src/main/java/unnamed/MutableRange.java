/*
 * Mutable form of a tagged range over an item. Its end may be filled in later, and toRange freezes
 * it into an immutable Range.
 */
package unnamed;

public final class MutableRange {

    public final Object item;
    /**
     * Integer.MIN_VALUE marks an end that is not set yet; end is the only non-final position
     * field.
     */
    public int end;
    public final int start;
    public final String tag;

    public MutableRange(InlineItem item, int start, int end, int mask) {
        // Bit 4 of mask leaves the end unset, and bit 8 swaps the inline-content tag for an empty
        // tag; mask 12 does both.
        this(item, start, (mask & 4) != 0 ? Integer.MIN_VALUE : end, (mask & 8) != 0 ? "" : "androidx.compose.foundation.text.inlineContent");
    }

    public MutableRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /**
     * Uses this.end when it is set, else defaultEnd. When both are Integer.MIN_VALUE,
     * Checks.checkState gets the message before the Range is built, so callers must supply an end
     * for an unset range.
     */
    public final Range toRange(int defaultEnd) {
        int end = this.end;
        if (end != Integer.MIN_VALUE) {
            defaultEnd = end;
        }
        if (defaultEnd == Integer.MIN_VALUE) {
            Checks.checkState("Item.end should be set first");
        }
        return new Range(this.item, this.start, defaultEnd, this.tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange mutableRange = (MutableRange) obj;
        return EqualityUtil.areEqual(this.item, mutableRange.item) && this.start == mutableRange.start && this.end == mutableRange.end && EqualityUtil.areEqual(this.tag, mutableRange.tag);
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        // item may be null and hashes as 0 here, but tag must be non-null.
        return this.tag.hashCode() + ((((((item == null ? 0 : item.hashCode()) * 31) + this.start) * 31) + this.end) * 31);
    }

    @Override
    public final String toString() {
        Object item = this.item;
        int start = this.start;
        int end = this.end;
        String tag = this.tag;
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(item);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", tag=");
        sb.append(tag);
        sb.append(")");
        return sb.toString();
    }
}
