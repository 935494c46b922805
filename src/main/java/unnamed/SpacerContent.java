/*
 * A composable lambda that draws a spinner with its stored modifier, spacing and flags; the
 * integer argument is only checked for null.
 */
package unnamed;

public final class SpacerContent implements jr2 {
    public final byte changedFlags;
    public final Modifier2 modifier;
    public final byte defaultFlags;
    public final float spacing;

    public SpacerContent(Modifier2 modifier2, float f, int i, int i2) {
        this.modifier = modifier2;
        this.spacing = f;
        this.changedFlags = (byte) i;
        this.defaultFlags = (byte) i2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ls2 composer = (ls2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the saved changed flags before they pass through updateChangedFlags.
        ComposeUtilsKt.drawSpinner(this.modifier, this.spacing, composer, ComposerCache.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return yj8.a;
    }
}
