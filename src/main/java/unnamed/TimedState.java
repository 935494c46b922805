/*
 * ComposeHelpers2 subclass that adds one mutable long, value.
 */
package unnamed;

public final class TimedState extends ComposeHelpers2 {
    public long value;
}
