/*
 * Holds a scroll state, a long offset and an active flag.
 */
package unnamed;

public final class ScrollOffsetNode extends ComposeHelpers2 {
    public ScrollStateValue state;
    public long offset;
    public boolean active;
}
