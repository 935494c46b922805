/*
 * Edit command that marks the text between two offsets as the composing region. Both ends are
 * clamped into the text's bounds and ordered low to high, any previous region is cleared first,
 * and equal ends leave no region. Equality and hashing use the two raw, unclamped offsets.
 */
package unnamed;

public final class SetComposingRegionCommand implements EditCommand {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override // unnamed.EditCommand
    public final void applyTo(EditBuffer buffer) {
        // The old region is dropped even when the new one turns out empty, so an empty request
        // clears composition.
        if (buffer.compositionStart != -1) {
            buffer.compositionStart = -1;
            buffer.compositionEnd = -1;
        }
        // Example: text length 5, start 7, end 2 gives clampedStart 5 and clampedEnd 2, so
        // setComposition(2, 5) runs.
        int clampedStart = CardBuilder.coerceIn(this.start, 0, ((TextGapBuffer) buffer.text).length());
        int clampedEnd = CardBuilder.coerceIn(this.end, 0, ((TextGapBuffer) buffer.text).length());
        if (clampedStart != clampedEnd) {
            if (clampedStart < clampedEnd) {
                buffer.setComposition(clampedStart, clampedEnd);
            } else {
                buffer.setComposition(clampedEnd, clampedStart);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        return this.start == setComposingRegionCommand.start && this.end == setComposingRegionCommand.end;
    }

    @Override
    public final int hashCode() {
        // Combines both raw offsets, matching the two fields equals compares.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        return TextBuilders.concatPair(this.start, this.end, "SetComposingRegionCommand(start=", ", end=", ")");
    }
}
