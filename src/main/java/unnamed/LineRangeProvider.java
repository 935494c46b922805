/*
 * Breaks text() into line ranges for a segment iterator. lineRangeAfter finds the next line
 * starting at or after an offset, and lineRangeBefore finds the line ending at or before it. Both
 * skip runs of newlines, find line ends with isLineStart, and build their result with rangeOf.
 */
package unnamed;

public final class LineRangeProvider extends SegmentIterator {
    public static LineRangeProvider instance;

    // True when i sits right after a non-empty line, at a newline or at the end of the text
    public final boolean isLineStart(int i) {
        boolean z = false;
        if (i <= 0 || text().charAt(i - 1) == '\n') {
            return false;
        }
        if (i == text().length() || text().charAt(i) == '\n') {
            z = true;
        }
        return z;
    }

    @Override
    public final int[] lineRangeAfter(int i) {
        int length = text().length();
        // Empty text, or an offset at or past the end, has no following line.
        if (length <= 0 || i >= length) {
            return null;
        }
        if (i < 0) {
            i = 0;
        }
        // Newlines are stepped over to reach a line's first character. For example, in "a\n\nb"
        // from offset 1 this stops at 3, and the range returned is 3 to 4.
        while (i < length && text().charAt(i) == '\n'
                && (text().charAt(i) == '\n' || i != 0 && text().charAt(i - 1) != '\n')) {
            i++;
        }
        if (i < length) {
            int end = i + 1;
            // The end grows until it reaches the end of the text or a newline that follows a
            // non-newline character.
            while (end < length && !isLineStart(end)) {
                end++;
            }
            return rangeOf(i, end);
        }
        return null;
    }

    @Override
    public final int[] lineRangeBefore(int i) {
        int length = text().length();
        // Empty text, or an offset at or before 0, has no preceding line.
        if (length <= 0 || i <= 0) {
            return null;
        }
        if (i > length) {
            i = length;
        }
        // Trailing newlines are stepped back over until the position sits just after a non-empty
        // line.
        while (i > 0 && text().charAt(i - 1) == '\n' && !isLineStart(i)) {
            i--;
        }
        if (i > 0) {
            int start = i - 1;
            while (start > 0 && (text().charAt(start) == '\n' || start != 0 && text().charAt(start - 1) != '\n')) {
                start--;
            }
            return rangeOf(start, i);
        }
        return null;
    }
}
