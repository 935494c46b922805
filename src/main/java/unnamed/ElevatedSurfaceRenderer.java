/*
 * Captures the arguments of one ContextKt.ElevatedSurface call and replays them with a supplied
 * composer. The stored flag word is passed on with its lowest bit set and then run through
 * ChangedKt.updateChangedFlags.
 */
package unnamed;

// Restartable lambda that re-invokes ElevatedSurface with the captured arguments.
public final class ElevatedSurfaceRenderer implements Function2 {

    public final float width;
    public final float height;
    public final long color;
    public final Function1 content;
    public final Function1 overlay;
    public final Density interactionSource;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final int changedFlags;

    /**
     * Arguments are stored by position: the first float goes to width, the second to height, the
     * Function1 named shape to overlay and the final boolean to enabled.
     */
    public ElevatedSurfaceRenderer(float elevation, float end, long color, Function1 content, Function1 shape, Density interactionSource, Modifier2 modifier, boolean end2, int flags) {
        this.width = elevation;
        this.height = end;
        this.color = color;
        this.content = content;
        this.overlay = shape;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.enabled = end2;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        int flags = this.changedFlags | 1;
        int validFlags = ChangedKt.updateChangedFlags(flags);
        // Fields are passed in the same order the constructor received them.
        ContextKt.ElevatedSurface(
                this.width, this.height, this.color, this.content, this.overlay,
                this.interactionSource, this.modifier, this.enabled, c, validFlags);
        return Unit.INSTANCE;
    }
}
