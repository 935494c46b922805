/*
 * Immutable text range packed into one long. Its static helpers read the two 32-bit ends directly,
 * so callers can work on raw packed values without allocating a TextRange.
 */
package unnamed;

public final class TextRange {
    public final long packedValue;

    /**
     * Both ends are 0, so this range is collapsed with length 0.
     */
    public static final long ZERO = ComposeUiKt.packTextRange(0, 0);

    public static final int UNSPECIFIED = 0;

    public TextRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean contains(long packedValue, long range) {
        // Non-short-circuit & compares both bounds. Because min and max are used, the order of the
        // ends in either range doesn't matter.
        return getMin(packedValue) <= getMin(range) & getMax(range) <= getMax(packedValue);
    }

    public static boolean equalsImpl(long packedValue, Object other) {
        if (!(other instanceof TextRange)) {
            return false;
        }
        long rhs = ((TextRange) other).packedValue;
        return packedValue == rhs;
    }

    public static final boolean equalsImpl0(long p1, long p2) {
        return p1 == p2;
    }

    // Start and end are packed into the high and low 32 bits.
    public static final boolean getCollapsed(long packedValue) {
        return (int) (packedValue >> 32) == (int) (packedValue & 0xFFFFFFFFL);
    }

    public static final int getLength(long packedValue) {
        return getMax(packedValue) - getMin(packedValue);
    }

    public static final int getMax(long packedValue) {
        return Math.max((int) (packedValue >> 32), (int) (packedValue & 0xFFFFFFFFL));
    }

    public static final int getMin(long packedValue) {
        return Math.min((int) (packedValue >> 32), (int) (packedValue & 0xFFFFFFFFL));
    }

    /**
     * Reversed when the high half exceeds the low half. For example, high 5 and low 2 give
     * reversed true, min 2, max 5, length 3 and collapsed false.
     */
    public static final boolean getReversed(long packedValue) {
        return (int) (packedValue >> 32) > (int) (packedValue & 0xFFFFFFFFL);
    }

    public static String toStringImpl(long packedValue) {
        return FormatUtil.formatPair((int) (packedValue >> 32), (int) (packedValue & 0xFFFFFFFFL), "TextRange(", ", ", ")");
    }

    @Override
    public final boolean equals(Object other) {
        return equalsImpl(this.packedValue, other);
    }

    @Override
    public final int hashCode() {
        return FormatUtil.hashLong(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
