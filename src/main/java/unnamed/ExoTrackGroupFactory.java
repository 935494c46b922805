/*
 * Recomposition lambda that redraws a surface by passing every captured argument back to
 * SurfaceContent.draw with the composer it is given. The integer argument is only unboxed.
 */
package unnamed;

public final class ExoTrackGroupFactory implements Callback2 {
    public final boolean enabled;
    public final ClickHandler onClick;
    public final Composer2 modifier;
    public final long color;
    public final ShapeSpec shape;
    public final BorderSpec border;
    public final SpecProvider specProvider;
    public final long contentColor;
    public final float elevation;
    public final ContentLambda content;
    public final short changedFlags;
    public final short defaultFlags;
    /**
     * Keeps the full int of changed flags. changedFlags holds the same value truncated to a short,
     * and only this field is used when redrawing.
     */
    private final int changedBits;

    public ExoTrackGroupFactory(boolean z, ClickHandler function0, Composer2 modifier, long j, ShapeSpec shape, BorderSpec border, SpecProvider specProvider, long j2, float f, ContentLambda content, int i, int i2) {
        this.enabled = z;
        this.onClick = function0;
        this.modifier = modifier;
        this.color = j;
        this.shape = shape;
        this.border = border;
        this.specProvider = specProvider;
        this.contentColor = j2;
        this.elevation = f;
        this.content = content;
        this.changedFlags = (short) i;
        this.defaultFlags = (short) i2;
        this.changedBits = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the full changed flags before updateChangedFlags, so bits above the
        // short range are kept.
        SurfaceContent.draw(this.enabled, this.onClick, this.modifier, this.color, this.shape, this.border, this.specProvider, this.contentColor, this.elevation, this.content, (UiComposer) obj, ChangedKt.updateChangedFlags(this.changedBits | 1), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
