/*
 * Edit command that selects the range between two stored offsets, with value equality and hashing
 * on both.
 */
package unnamed;

public final class SetSelectionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetSelectionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final void apply(final EditBuffer buffer) {
        // Both offsets pass through CardBuilder.s with 0 and the v() value of the buffer's
        // MediaQueue before use.
        int s = CardBuilder.s(this.start, 0, ((MediaQueue) buffer.f).v());
        int s2 = CardBuilder.s(this.end, 0, ((MediaQueue) buffer.f).v());
        // The smaller result always goes first, so results 8 and 2 call o(2, 8); equal results
        // call o with the same value twice.
        if (s < s2) {
            buffer.o(s, s2);
        } else {
            buffer.o(s2, s);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetSelectionCommand)) {
            return false;
        }
        SetSelectionCommand other = (SetSelectionCommand) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times start plus end; start 2, end 5 gives 67.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return CommonUtils.concatWithInts(this.start, this.end, "SetSelectionCommand(start=", ", end=", ")");
    }
}
