/*
 * Holds fourteen display values captured at construction and, when invoked through n, hands them
 * all to ContentBlock.drawBackground together with the composer. The composer arrives as an
 * untyped argument and is cast to ls2. Two of the int fields are turned into changed flags through
 * ComposerCache.changedFlags rather than passed as they are. Every field is final, so each call
 * draws from the same captured values.
 */
package unnamed;

public final class ComposableBlock implements jr2 {
    public final String label;
    public final Action modifier;
    public final Modifier2 shape;
    public final ThemeColors colors;
    public final ButtonParams border;
    public final ContentHolder textStyle;
    public final boolean enabled;
    public final boolean checked;
    public final float size;
    public final Action iconModifier;
    public final ItemHandler alignment;
    public final int width;
    public final int height;
    /**
     * Stored as a short, so only the low 16 bits of the constructor's int survive.
     */
    public final short weight;

    public ComposableBlock(String label, Action modifier, Modifier2 shape, ThemeColors colors, ButtonParams border, ContentHolder textStyle, boolean enabled, boolean checked, float size, Action iconModifier, ItemHandler alignment, int width, int height, int weight) {
        this.label = label;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.checked = checked;
        this.size = size;
        this.iconModifier = iconModifier;
        this.alignment = alignment;
        this.width = width;
        this.height = height;
        // The narrowing cast keeps the low 16 bits: 70000 becomes 4464, because 70000 - 65536 =
        // 4464, and 40000 wraps to -25536.
        this.weight = (short) weight;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        ls2 composer = (ls2) composerArg;
        ((Integer) changedArg).getClass();
        // Forcing the lowest bit on before conversion means a width of 4 is converted as 5 and a
        // width of 5 stays 5.
        int changedFlags = ComposerCache.changedFlags(this.width | 1);
        Action action = this.iconModifier;
        // The converted height value follows the composer-derived flags, and weight goes last as
        // its stored short.
        ContentBlock.drawBackground(this.label, this.modifier, this.shape, this.colors, this.border, this.textStyle, this.enabled, this.checked, this.size, action, this.alignment, composer, changedFlags, ComposerCache.changedFlags(this.height), this.weight);
        return yj8.a;
    }
}
