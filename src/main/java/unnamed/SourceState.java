/*
 * Mutable holder pairing a ScrollStateValue source with a long position.
 */
package unnamed;

public final class SourceState extends ComposeHelpers2 {
    public ScrollStateValue source;
    public long position;
}
