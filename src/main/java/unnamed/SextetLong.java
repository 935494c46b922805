/*
 * Immutable group of six long values, equal only when all six match position by position through
 * LongBox.areEqual.
 */
package unnamed;

public final class SextetLong {
    public final long first;
    public final long fifth;
    public final long fourth;
    public final long second;
    public final long sixth;
    public final long third;

    public SextetLong(
            long first,
            long second,
            long third,
            long fourth,
            long fifth,
            long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test comes before the six casts, so an object of another type returns
        // false before any field is read.
        return obj != null
                && (obj instanceof SextetLong)
                && LongBox.areEqual(this.first, ((SextetLong) obj).first)
                && LongBox.areEqual(this.second, ((SextetLong) obj).second)
                && LongBox.areEqual(this.third, ((SextetLong) obj).third)
                && LongBox.areEqual(this.fourth, ((SextetLong) obj).fourth)
                && LongBox.areEqual(this.fifth, ((SextetLong) obj).fifth)
                && LongBox.areEqual(this.sixth, ((SextetLong) obj).sixth);
    }

    public int hashCode() {
        int colorMarker = ColorValue.marker;
        // Starts from hashLong(first) * 31, folds in second through fifth in order with
        // accumulateHash and multiplier 31, then adds hashLong(sixth) without a further multiply.
        return ComposeError.accumulateHash(this.fifth, ComposeError.accumulateHash(this.fourth, ComposeError.accumulateHash(this.third, ComposeError.accumulateHash(this.second, CommonUtils.hashLong(this.first) * 31, 31), 31), 31), 31) + CommonUtils.hashLong(this.sixth);
    }
}
