/*
 * Draws the item list through ComposeHelpers2.renderItem when the composer allows it. Each call
 * reads the current list size from itemsProvider and reuses a handler and a scroll action held in
 * the composer's remembered slots. That size decides whether focus is applied and when the action
 * is rebuilt.
 */
package unnamed;

public final class ItemListContent implements kr2 {
    public final int itemCount;

    public final FocusTarget modifierState;

    public final Flag listState;

    public final ScrollController scrollState;

    public final boolean enabled;

    public final boolean reverse;

    public final g15 itemsProvider;

    public ItemListContent(int i, FocusTarget focusTarget, Flag flag, ScrollController scrollController, boolean z, boolean z2, g15 itemsProvider) {
        this.itemCount = i;
        this.modifierState = focusTarget;
        this.listState = flag;
        this.scrollState = scrollController;
        this.enabled = z;
        this.reverse = z2;
        this.itemsProvider = itemsProvider;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        RangePair rangePair = (RangePair) obj;
        ls2 composer = (ls2) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws if the first argument is null; it is not read otherwise.
        rangePair.getClass();
        if (composer.W(intValue & 1, (intValue & 17) != 16)) {
            ItemListState itemListState = (ItemListState) this.itemsProvider.getValue();
            int size = itemListState.items.size();
            Object remembered = composer.R();
            xa0 empty = ov0.a;
            if (remembered == empty) {
                remembered = ChangedBitsKt.createItemHandler(composer);
            }
            ItemHandler itemHandler = (ItemHandler) remembered;
            // Focus is applied only when the list holds exactly itemCount items: itemCount 5 with
            // 5 items gets it, with 4 items it does not.
            boolean z = this.itemCount == size;
            at4 modifierCompanion = at4.t;
            dt4 modifier = ComposeUiNode2.applyIf(modifierCompanion, z, Modifier2.withFocusTarget(modifierCompanion, this.modifierState));
            ScrollController scrollController = this.scrollState;
            // The bitwise | runs both change checks, so the second is not skipped when the first
            // already reports a change.
            boolean changed = composer.i(scrollController) | composer.e(size);
            Object action = composer.R();
            if (changed || action == empty) {
                action = new ScrollControllerAction(scrollController, size, (byte) 2);
                composer.o0(action);
            }
            tq2 onAction = (tq2) action;
            ComposeHelpers2.renderItem(this.listState, ItemListSingletons.content, onAction, false, this.enabled, this.reverse, modifier, itemHandler, 0L, composer, 12586032, 128);
        } else {
            // On this path nothing is read or rendered, and the shared result is still returned.
            composer.Z();
        }
        return yj8.a;
    }
}
