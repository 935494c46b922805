/*
 * A lambda that passes its five stored values, the composer taken from its first argument and a
 * fixed changed-flags value from ChangedKt.J on to ComposeHelpers2.renderSpacedRow.
 */
package unnamed;

public final class ContentRenderer5 implements jr2 {
    public final boolean isVisible;
    public final Modifier2 modifier;
    public final float startOffset;
    public final float endOffset;
    public final Composer2 arrangement;

    public ContentRenderer5(boolean z, Modifier2 dt, float f, float f2, Composer2 composer2, int i) {
        this.isVisible = z;
        this.modifier = dt;
        this.startOffset = f;
        this.endOffset = f2;
        this.arrangement = composer2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ls2 composer = (ls2) obj;
        ((Integer) obj2).intValue();
        int intValue = ChangedKt.J(24577);
        ComposeHelpers2.renderSpacedRow(this.isVisible, this.modifier, this.startOffset, this.endOffset, this.arrangement, composer, intValue);
        return yj8.a;
    }
}
