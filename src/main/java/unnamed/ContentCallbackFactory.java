/*
 * Recomposition entry that reruns ToggleStatusText with the arguments captured at construction.
 * The integer it receives is only unboxed, not used.
 */
package unnamed;

public final class ContentCallbackFactory implements Callback2 {
    public final String text;
    public final StatusStyle style;
    public final Font2 font;
    public final ComposeLambda content;
    public final short changedFlags;
    public final byte defaultFlags;

    public ContentCallbackFactory(String str, StatusStyle style, Font2 font2, ComposeLambda content, int i2, int i3) {
        this.text = str;
        this.style = style;
        this.font = font2;
        this.content = content;
        this.changedFlags = (short) i2;
        this.defaultFlags = (byte) i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored changed flags before updateChangedFlags; the default flags
        // are passed through unchanged.
        MediaComposeUtilsKt.ToggleStatusText(this.text, this.style, this.font, this.content, (UiComposer) obj, ChangedKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
