/*
 * Carries a fixed set of UI values and two change-flag ints into one call that redraws them. The
 * constructor stores 19 values and both flag ints unchanged. Each invoke casts the composer to
 * UiComposer and recomputes both flag ints through ChangedKt.updateFlags. It then hands every
 * stored value to EmptySerializers.show in constructor order, followed by the composer and the two
 * new flag ints. The instance holds no mutable state, so the same object can be invoked many times
 * with the same values.
 */
package unnamed;

import java.util.List;

public final class ContentUpdater implements Callback2 {
    public final boolean isEnabled;
    public final boolean isVisible;
    public final boolean isLoading;
    public final boolean isSelected;
    public final String title;
    public final ContentState state;
    public final PlayAction onClick;
    public final List items;
    public final Callback2 header;
    public final ClickHandler onDismiss;
    public final PlayAction onSelect;
    public final ClickHandler onLongClick;
    public final Modifier2 shape;
    public final GenreFilterState colors;
    public final List extras;
    public final PlayAction onAction;
    public final PlayAction onReset;
    public final TextStyleHolder leading;
    public final TextStyleHolder trailing;
    /**
     * Raw change flags as passed in; invoke never uses them directly but runs them through
     * ChangedKt.updateFlags first.
     */
    public final int changedFlags;
    public final int changedFlags1;

    public ContentUpdater(
            boolean isEnabled,
            boolean isVisible,
            boolean isLoading,
            boolean isSelected,
            String title,
            ContentState state,
            PlayAction onClick,
            List items,
            Callback2 header,
            ClickHandler onDismiss,
            PlayAction onSelect,
            ClickHandler onLongClick,
            Modifier2 shape,
            GenreFilterState colors,
            List extras,
            PlayAction onAction,
            PlayAction onReset,
            TextStyleHolder leading,
            TextStyleHolder trailing,
            int changedFlags,
            int changedFlags1
    ) {
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.isSelected = isSelected;
        this.title = title;
        this.state = state;
        this.onClick = onClick;
        this.items = items;
        this.header = header;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onLongClick = onLongClick;
        this.shape = shape;
        this.colors = colors;
        this.extras = extras;
        this.onAction = onAction;
        this.onReset = onReset;
        this.leading = leading;
        this.trailing = trailing;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    /**
     * The second argument is ignored; only the composer matters, and the result is always
     * UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer)composer;
        // The low bit is forced on before the update, so a stored 0 becomes 1 and 6 becomes 7,
        // while changedFlags1 is updated as is.
        int flags = ChangedKt.updateFlags(this.changedFlags | 1);
        int flags1 = ChangedKt.updateFlags(this.changedFlags1);
        // The argument order must match the parameter order of EmptySerializers.show exactly,
        // since many neighbouring values share a type and a swap would still compile.
        EmptySerializers.show(this.isEnabled, this.isVisible, this.isLoading, this.isSelected, this.title, this.state, this.onClick, this.items, this.header, this.onDismiss, this.onSelect, this.onLongClick, this.shape, this.colors, this.extras, this.onAction, this.onReset, this.leading, this.trailing, uiComposer, flags, flags1);
        return UnitValue.INSTANCE;
    }
}
