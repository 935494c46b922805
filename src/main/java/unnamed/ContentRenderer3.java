/*
 * Captures every argument of one yp7.G rendering call so the call can be replayed. n takes a
 * composer, re-runs yp7.G with the stored source, visibility, options, modifier, label and debug
 * flags and update interval, and returns the shared unit value.
 */
package unnamed;

public final class ContentRenderer3 implements jr2 {
    public final ContentSource $source;
    public final boolean $showDebugInfo;
    public final boolean $showLabel;
    public final dt4 $modifier;
    public final int $$changed;
    public final long $updateInterval;
    public final boolean $visible;
    public final RenderOptions options;

    public ContentRenderer3(ContentSource contentSource, boolean visible, RenderOptions renderOptions, dt4 modifier, boolean showLabel, boolean showDebugInfo, long updateInterval, int changed) {
        this.$source = contentSource;
        this.$visible = visible;
        this.options = renderOptions;
        this.$modifier = modifier;
        this.$showLabel = showLabel;
        this.$showDebugInfo = showDebugInfo;
        this.$updateInterval = updateInterval;
        this.$$changed = changed;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        // Bit 0 is ORed into the stored flags on every replay before k92.J sees them; a stored 0
        // goes in as 1, and a stored 6 goes in as 7.
        yp7.G(this.$source, this.$visible, this.options, this.$modifier, this.$showLabel, this.$showDebugInfo, this.$updateInterval, (ls2) composer, k92.J(this.$$changed | 1));
        return yj8.a;
    }
}
