/*
 * A deferred call that stores every argument of a ComposeHelpers3.SliderOverlay invocation and
 * replays it against the composer it is invoked with. The stored flag words are adjusted first, so
 * each replay starts from the same captured values.
 */
package unnamed;

public final class ControlledContent extends AbstractControl implements Function2 {
    public final int flags1;
    public final int flags2;
    public final char mask;
    public final ItemHandler state;
    public final ListItemBorder border;
    public final ListItemElevation elevation;
    public final ListItemScale scale;
    public final ListItemColors colors;
    public final ListItemShape itemShape;
    public final Function2 supporting;
    public final ContentHolder trailing;
    public final ClickHandler2 onDoubleClick;
    public final ContentHolder onLongClick;
    public final Modifier2 modifier;
    public final boolean enabled;
    public final boolean isSelected;
    public final ClickHandler2 onClick;
    public final Function2 label;
    public final Function2 icon;

    /**
     * The parameters are stored one to one. The one exception is mask, which arrives as an int and
     * is kept as a char.
     */
    public ControlledContent(boolean enabled, ClickHandler2 onClick, ContentHolder onLongClick, Modifier2 modifier, boolean isSelected, ClickHandler2 onDoubleClick, Function2 label, Function2 icon, ContentHolder trailing, Function2 supporting,
                             ListItemShape itemShape, ListItemColors colors, ListItemScale scale, ListItemElevation elevation, ListItemBorder border,
                             ItemHandler state, int flags1, int flags2, int mask) {
        super(2);
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.isSelected = isSelected;
        this.onDoubleClick = onDoubleClick;
        this.label = label;
        this.icon = icon;
        this.trailing = trailing;
        this.supporting = supporting;
        this.itemShape = itemShape;
        this.colors = colors;
        this.scale = scale;
        this.elevation = elevation;
        this.border = border;
        this.state = state;
        this.flags1 = flags1;
        this.flags2 = flags2;
        // Narrowing keeps only the low 16 bits, so 0x10003 is stored as 3.
        this.mask = (char) mask;
    }

    @Override
    public final Object invoke(Object composer, Object flag) {
        Composer composer2 = (Composer) composer;
        ((Number) flag).intValue();
        // Bit 0 is forced on before the update. For example, flags1 = 6 is passed to
        // updateChangedFlags as 7. flags2 is passed through without that bit.
        int changedFlags1 = ChangedKt.updateChangedFlags(this.flags1 | 1);
        int changedFlags2 = ChangedKt.updateChangedFlags(this.flags2);
        char mask = this.mask;

        // Arguments keep constructor order. composer2 is inserted after state, ahead of the two
        // updated flag words and the mask.
        ComposeHelpers3.SliderOverlay(this.enabled, this.onClick, this.onLongClick, this.modifier, this.isSelected, this.onDoubleClick, this.label, this.icon, this.trailing, this.supporting, this.itemShape, this.colors, this.scale, this.elevation, this.border, this.state, composer2, changedFlags1, changedFlags2, mask);

        return Unit.INSTANCE;
    }
}
