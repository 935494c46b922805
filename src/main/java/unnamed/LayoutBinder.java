/*
 * Two-argument composable lambda that renders one item row for a captured playback scope, item,
 * item state, theme, action and modifier. The mode byte is fixed at construction and picks the
 * renderer: 0 calls ActionBuilder.render, and any other value calls ComposeHelpers.ItemHeader.
 */
package unnamed;

public final class LayoutBinder implements Function2 {
    public final byte mode;
    public final PlaybackController scope;
    public final ImageResult item;
    public final ItemActionState itemState;
    public final ColorScheme theme;
    public final ClickHandler action;
    public final Modifier2 bounds;

    public LayoutBinder(PlaybackController scope, ImageResult item, ItemActionState itemState, ColorScheme theme, ClickHandler action, Modifier2 bounds, int flags, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.item = item;
        this.itemState = itemState;
        this.theme = theme;
        this.action = action;
        this.bounds = bounds;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte selector = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (selector) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    // Both branches pass the same fixed value to updateChangedFlags, so the flags
                    // never depend on the caller.
                    int changed = ChangedKt.updateChangedFlags(513);
                    ActionBuilder.render(scope, item, itemState, theme, action, bounds, composer, changed);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int changed = ChangedKt.updateChangedFlags(513);
                    ComposeHelpers.ItemHeader(scope, item, itemState, theme, action, bounds, composer, changed);
                    return unit;
                }
        }
    }
}
