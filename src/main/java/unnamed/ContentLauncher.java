/*
 * Captures the arguments of one ShowBadge call so that invoke can repeat it with a composer
 * supplied later, returning UnitValue.INSTANCE.
 */
package unnamed;

public final class ContentLauncher implements Action2 {
    public final int id;
    public final ClickHandler2 onClick;
    public final Modifier2 modifier;
    public final ItemHandler item;
    public final long value;
    public final short changedFlags;
    public final byte defaultFlags;

    public ContentLauncher(int id, ClickHandler2 onClick, Modifier2 modifier, ItemHandler item, long value, int changedFlags, int defaultFlags) {
        this.id = id;
        this.onClick = onClick;
        this.modifier = modifier;
        this.item = item;
        this.value = value;
        // Narrowing keeps only the low 16 bits of changedFlags, and below only the low 8 bits of
        // defaultFlags; for example 0x10003 is stored as 3.
        this.changedFlags = (short) changedFlags;
        this.defaultFlags = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set in what updateChangedFlags receives, whatever flags were captured.
        int updateChangedFlags = ChangedKt.updateChangedFlags(this.changedFlags | 1);
        MediaUiHelpers.ShowBadge(this.id, this.onClick, this.modifier, this.item, this.value, composer, updateChangedFlags, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
