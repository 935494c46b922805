/*
 * Holds a byte kind and a duration that de4.x checks is non-negative.
 */
package unnamed;

public final class Interval {
    public final byte kind;
    public final int durationMillis;

    public Interval(int kind, long durationMillis) {
        de4.x(durationMillis >= 0L);
        this.kind = (byte) kind;
        this.durationMillis = (int) durationMillis;
    }
}
