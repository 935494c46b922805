/*
 * Immutable string tagged with a start and an end time; the constructor takes them as start, end,
 * then the string.
 */
package unnamed;

public final class TaggedRange {
    public final String value;
    public final long endMillis;
    public final long startMillis;

    public TaggedRange(long j, long j2, String str) {
        this.value = str;
        this.startMillis = j;
        this.endMillis = j2;
    }
}
