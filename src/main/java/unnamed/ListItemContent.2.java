/*
 * Captures every argument of one MediaUtils.ListItemRow call so that n can replay it later with a
 * composer. The constructor stores its twenty arguments in fields. n passes them back in the same
 * order, together with the composer and three integers derived from colorKey, textStyleKey and
 * flags.
 */
package unnamed;

public final class ListItemContent implements jr2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final String actionLabel;
    public final boolean enabled;
    public final boolean selected;
    public final int maxLines;
    public final double weight;
    public final int iconRes;
    public final int colorKey;
    public final int textStyleKey;
    public final ClickHandler2 leadingContent;
    public final ClickHandler2 trailingContent;
    public final Modifier2 modifier;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final short flags;
    public final ItemHandler shape;
    public final boolean checked;
    public final float elevation;

    public ListItemContent(String str, String str2, String str3, String str4, boolean z, boolean z2, int i, double d, int i2, ClickHandler2 clickHandler2, ClickHandler2 clickHandler22, Modifier2 modifier2, float f, float f2, ItemHandler itemHandler, boolean z3, float f3, int i3, int i4, int i5) {
        this.title = str;
        this.subtitle = str2;
        this.description = str3;
        this.actionLabel = str4;
        this.enabled = z;
        this.selected = z2;
        this.maxLines = i;
        this.weight = d;
        this.iconRes = i2;
        this.leadingContent = clickHandler2;
        this.trailingContent = clickHandler22;
        this.modifier = modifier2;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.shape = itemHandler;
        this.checked = z3;
        this.elevation = f3;
        this.colorKey = i3;
        this.textStyleKey = i4;
        // Narrowed to short, so values outside -32768..32767 wrap; for example 65536 becomes 0.
        this.flags = (short) i5;
    }

    @Override
    public final Object n(Object p1, Object p2) {
        ls2 composer = (ls2) p1;
        ((Integer) p2).getClass();
        // colorKey has its lowest bit forced on before going through ComposerCache.updateFlags;
        // for example 4 becomes 5. The result goes in the slot right after the composer, followed
        // by textStyleKey passed through updateFlags without that bit.
        int changedFlags = ComposerCache.updateFlags(this.colorKey | 1);
        MediaUtils.ListItemRow(this.title, this.subtitle, this.description, this.actionLabel, this.enabled, this.selected, this.maxLines, this.weight, this.iconRes, this.leadingContent, this.trailingContent, this.modifier, this.horizontalPadding, this.verticalPadding, this.shape, this.checked, this.elevation, composer, changedFlags, ComposerCache.updateFlags(this.textStyleKey), this.flags);
        return yj8.a;
    }
}
