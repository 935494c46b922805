/*
 * Holds the arguments for a composable render call and replays them in invoke. invoke casts the
 * first argument to a Composer and forwards the stored modifier, colors, enabled flag, shape and
 * elevation to SelectionUtils.render.
 */
package unnamed;

public final class ComposeRenderAction implements Function2 {
    public final byte defaults;
    public final ClickHandler2 colors;
    public final boolean enabled;
    public final float elevation;
    public final int flags;
    public final ModifierSpec modifier;
    public final ShapeSpec shape;

    public ComposeRenderAction(ModifierSpec modifierSpec, ClickHandler2 clickHandler2, boolean z, ShapeSpec shapeSpec, float f, int i, int i2) {
        this.modifier = modifierSpec;
        this.colors = clickHandler2;
        this.enabled = z;
        this.shape = shapeSpec;
        this.elevation = f;
        this.flags = i;
        // Stored as a byte, so only the low eight bits of the int passed in are kept.
        this.defaults = (byte) i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on before ComposerCache.updateChangedFlags derives the flags that render
        // receives.
        int updateChangedFlags = ComposerCache.updateChangedFlags(this.flags | 1);
        SelectionUtils.render(this.modifier, this.colors, this.enabled, this.shape, this.elevation, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
