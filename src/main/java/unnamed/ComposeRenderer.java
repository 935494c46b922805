/*
 * Holds every value needed to call the item renderer again. When invoked with a composer, it
 * passes all of them through unchanged together with recomputed change bits and returns the unit
 * value.
 */
package unnamed;

public final class ComposeRenderer implements Action2 {
    public final ItemSelectionData scope;
    public final EpisodeItem state;
    public final ItemHandler handler;
    public final Action onAction;
    public final ClickHandler2 onDismiss;
    public final ClickHandler2 onConfirm;
    public final ClickHandler2 onCancel;
    public final boolean enabled;
    public final ClickHandler2 onChange;
    public final Action content;
    public final Modifier2 modifier;
    public final Action trailing;
    public final int flags;

    public ComposeRenderer(ItemSelectionData scope, EpisodeItem state, ItemHandler handler, Action onAction, ClickHandler2 onDismiss, ClickHandler2 onConfirm, ClickHandler2 onCancel, boolean enabled, ClickHandler2 onChange, Action content, Modifier2 modifier, Action trailing, int flags) {
        this.scope = scope;
        this.state = state;
        this.handler = handler;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.enabled = enabled;
        this.onChange = onChange;
        this.content = content;
        this.modifier = modifier;
        this.trailing = trailing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        UiComposer composer = (UiComposer) o;
        // flags | 1 forces the low bit on before updateChangedFlags; the callback's second
        // argument is not read.
        int changedFlags = ComposerCache.updateChangedFlags(this.flags | 1);
        ContextKt.renderItem(this.scope, this.state, this.handler, this.onAction, this.onDismiss, this.onConfirm, this.onCancel, this.enabled, this.onChange, this.content, this.modifier, this.trailing, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
