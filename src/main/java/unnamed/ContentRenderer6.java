/*
 * Callback that repeats a progress indicator call with six captured values, using its first
 * argument as the composition context.
 */
package unnamed;

public final class ContentRenderer6 implements BiCallback {

    public final Double threshold;
    public final boolean enabled;
    public final boolean selected;
    public final int flags;
    public final int count;
    public final int index;

    public ContentRenderer6(boolean enabled, boolean selected, int index, Double threshold, int count, int flags) {
        this.enabled = enabled;
        this.selected = selected;
        this.index = index;
        this.threshold = threshold;
        this.count = count;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        ((Integer) o2).getClass();
        // flags | 1 sets the lowest bit before the update; for example, 6 becomes 7.
        ProgressIndicators.indicator(enabled, selected, index, threshold, count, (ComposeContext) o1, ChangedKt.updateChangedFlags(flags | 1));
        return UnitValue.INSTANCE;
    }
}
