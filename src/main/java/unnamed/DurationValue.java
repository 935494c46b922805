/*
 * Holds one long in its own immutable wrapper type.
 */
package unnamed;

public final class DurationValue {
    public final long value;

    public DurationValue(long value) {
        this.value = value;
    }
}
