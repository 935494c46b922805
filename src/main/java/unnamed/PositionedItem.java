/*
 * Extends zl3 with a single mutable long named value.
 */
package unnamed;

public final class PositionedItem extends zl3 {
    public long value;
}
