/*
 * A node that forwards pointer input and nested flings to a PointerInputHandler it creates and
 * attaches. That handler is cleared when the node is destroyed, detached or cleared directly. It
 * also records whether the nested event it receives is active, and reports a padding built from
 * fixed sizes.
 */
package unnamed;

public final class ScrollableContainer extends ViewGroupBase implements NestedScrollListener2, EventListener2, ScrollResetable {
    public boolean enabled;
    public ClickHandler2 listener;
    public final PointerInputHandler delegate;

    public ScrollableContainer(ClickHandler2 clickHandler2) {
        this.listener = clickHandler2;
        // The handler is given a ScrollCallback bound to this node, and attachDelegate wires it in
        // before it is stored as delegate.
        ScrollCallback scrollCallback = new ScrollCallback(this, (byte) 3);
        ItemsResult itemsResult = PointerInputUtils.defaultKey;
        PointerInputHandler pointerInputHandler = new PointerInputHandler(null, null, scrollCallback);
        attachDelegate(pointerInputHandler);
        this.delegate = pointerInputHandler;
    }

    @Override
    public boolean sharesInput() {
        return false;
    }

    @Override
    public void onReset() {
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public long getPadding() {
        Dimens dimens = m60.U0;
        UnitConverter unitConverter = m60.S(this).T;
        dimens.getClass();
        int value = Sizes.base;
        // 10 and 40 are each rounded to pixels with this node's converter, and the four values are
        // passed to dj7.p in the order 10, 40, 10, 40.
        return dj7.p(unitConverter.roundToPx(10.0f), unitConverter.roundToPx(40.0f), unitConverter.roundToPx(10.0f), unitConverter.roundToPx(40.0f));
    }

    @Override
    public void onDestroy() {
        // Destroying and detaching both clear the delegate's pointer state, the same as a direct
        // clear().
        clear();
    }

    @Override
    public void onDetach() {
        clear();
    }

    @Override
    public void onEvent(NestedEvent nestedEvent) {
        // enabled records only the active flag of the most recent event.
        this.enabled = nestedEvent.isActive();
    }

    @Override
    public void onNestedFling(ItemsResult itemsResult, Stage stage, long j) {
        this.delegate.onNestedFling(itemsResult, stage, j);
    }
}
