/*
 * Calls the stored action once with a navigation item and returns Unit.
 */
package unnamed;

public final class CallbackAction implements ClickHandler2 {
    public final byte kind;
    public final Action callback;
    public final NavigationItem target;

    public CallbackAction(Action action, NavigationItem navigationItem, byte b) {
        this.kind = b;
        this.callback = action;
        this.target = navigationItem;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        NavigationItem navigationItem = this.target;
        Action action = this.callback;
        // Kind 0 passes the navigation item itself. Any other kind casts it to ItemWrapper and
        // passes the wrapped item, so in that case the target must be an ItemWrapper.
        switch (b) {
            default:
                action.apply(((ItemWrapper) navigationItem).item);
                return unit;
            case 0:
                action.apply(navigationItem);
                return unit;
        }
    }
}
