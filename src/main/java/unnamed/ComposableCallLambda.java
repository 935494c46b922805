/*
 * Holds the arguments of one ImageBuilder.render call so that invoke can repeat that call with
 * whatever composer it is given, and it returns UnitValue.INSTANCE each time.
 */
package unnamed;

public final class ComposableCallLambda implements Lambda2 {
    public final Modifier2 modifier;
    public final ShapeHolder shape;
    public final ValueState colors;
    public final BorderSpec border;
    public final SpecProvider clip;
    public final long durationMillis;
    public final float alpha;
    public final ContentHolder content;
    /**
     * This is the flag word given to the constructor; invoke sets its lowest bit before passing it
     * to ChangedKt.updateChangedFlags.
     */
    private final int changed;

    public ComposableCallLambda(Modifier2 modifier, ShapeHolder shape, ValueState colors,
                                BorderSpec border, SpecProvider clip, long durationMillis,
                                float alpha, ContentHolder content, int changed) {
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.clip = clip;
        this.durationMillis = durationMillis;
        this.alpha = alpha;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object second, Object third) {
        // The second parameter must be the UiComposer; third is unboxed only as a check that it is
        // a non-null Integer, and its value is discarded.
        UiComposer composer = (UiComposer) second;
        ((Integer) third).intValue();

        // The flags come from the changed argument that was passed to the constructor.
        int changed = ChangedKt.updateChangedFlags(this.changed | 1);

        ImageBuilder.render(this.modifier, this.shape, this.colors, this.border,
                this.clip, this.durationMillis, this.alpha, this.content,
                composer, changed);

        return UnitValue.INSTANCE;
    }
}
