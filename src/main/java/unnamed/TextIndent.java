/*
 * Immutable pair of packed text-unit lengths, one for the first line and one for the lines after
 * it. Equality compares both with TextUnitUtils.isEqual, the hash is 31 times the first hash plus
 * the second, and toString formats each unit.
 */
package unnamed;

public final class TextIndent {
    public final long firstLine;
    public final long restLine;

    /**
     * Shared zero indent for both lines.
     */
    public static final TextIndent NONE = new TextIndent(DimensionUtils.toTextUnit(0), DimensionUtils.toTextUnit(0));

    public TextIndent(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextIndent)) return false;
        TextIndent textIndent = (TextIndent) other;
        if (!TextUnitUtils.isEqual(this.firstLine, textIndent.firstLine)) return false;
        return TextUnitUtils.isEqual(this.restLine, textIndent.restLine);
    }

    @Override
    public final int hashCode() {
        UnitKind[] unitKindArr = TextUnitUtils.units;
        return CommonUtils.hashLong(this.restLine) + (CommonUtils.hashLong(this.firstLine) * 31);
    }

    @Override
    public final String toString() {
        return CommonUtils.concatFive("TextIndent(firstLine=", TextUnitUtils.formatUnit(this.firstLine), ", restLine=", TextUnitUtils.formatUnit(this.restLine), ")");
    }
}
