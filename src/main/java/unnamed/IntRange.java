/*
 * Closed integer range from first to last, built on IntProgression; any range whose first is
 * greater than its last is empty.
 */
package unnamed;

public final class IntRange extends IntProgression {
    /**
     * 1..0 is empty, and every empty range equals it.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Two empty ranges are equal whatever their bounds, so 5..3 equals 1..0; step never
            // takes part in equality.
            if (!isEmpty() || !((IntRange)other).isEmpty()) {
                IntRange intRange = (IntRange)other;
                if (!(this.first == intRange.first && this.last == intRange.last)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Returns -1 for every empty range, so empty ranges that compare equal also hash alike.
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
