/*
 * Holds every argument of one SwitchThumb call so the call can be repeated later. invoke ignores
 * the incoming changed value and runs the two captured flag words through
 * ChangedKt.updateChangedFlags. It then calls ComposeUtilsKt.SwitchThumb with the fields in
 * constructor order, followed by the given composer.
 */
package unnamed;

// Restartable lambda that re-invokes SwitchThumb with the captured arguments.
public final class ContentLambda3 extends ArityLambda implements Function2 {

    public final boolean enabled;
    public final ClickHandler colors;
    public final Modifier2 modifier;
    public final boolean checked;
    public final ClickHandler checkedColors;
    public final float elevation;
    public final ShapeSpec shape;
    public final BorderSpec border;
    public final InteractionSpec interaction;
    public final ScaleSpec scale;
    public final IndicationSpec indication;
    public final Density handler;
    public final Composer2 spacing;
    /**
     * Flag words handed back to SwitchThumb: changedFlags gets its lowest bit set on each replay,
     * while defaultFlags only goes through updateChangedFlags.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ContentLambda3(boolean enabled, ClickHandler colors, Modifier2 modifier, boolean checked, ClickHandler checkedColors, float elevation, ShapeSpec shape, BorderSpec border, InteractionSpec interaction, ScaleSpec scale, IndicationSpec indication, Density handler, Composer2 spacing, int changedFlags, int defaultFlags) {
        // Declares two parameters, matching the (composer, changed) pair that invoke receives.
        super(2);
        this.enabled = enabled;
        this.colors = colors;
        this.modifier = modifier;
        this.checked = checked;
        this.checkedColors = checkedColors;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.interaction = interaction;
        this.scale = scale;
        this.indication = indication;
        this.handler = handler;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();

        // Setting bit 1 means SwitchThumb always sees that bit on, whatever was captured; for
        // example a captured 6 becomes 7 before the update.
        int flags = this.changedFlags | 1;
        int validFlags = ChangedKt.updateChangedFlags(flags);
        int defaultFlags = ChangedKt.updateChangedFlags(this.defaultFlags);
        ComposeUtilsKt.SwitchThumb(
                this.enabled, this.colors, this.modifier, this.checked, this.checkedColors,
                this.elevation, this.shape, this.border, this.interaction, this.scale, this.indication,
                this.handler, this.spacing, c, validFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
