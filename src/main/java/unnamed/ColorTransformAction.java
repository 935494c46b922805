/*
 * Callback that takes an index and an EpisodeItem and puts a new TransformState built from them
 * into the target MutableState.
 */
package unnamed;

public final class ColorTransformAction implements Function2 {
    public final byte type;
    public final ItemActions colorSpec;
    public final ItemSelectionData holder;
    public final NavigationController state;
    public final MutableState target;

    /**
     * b is kept as type, but no branch of invoke depends on its value.
     */
    public ColorTransformAction(ItemActions itemActions, ItemSelectionData itemSelectionData, NavigationController navigationController, MutableState mutableState, byte b) {
        this.type = b;
        this.colorSpec = itemActions;
        this.holder = itemSelectionData;
        this.state = navigationController;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object index, Object item) {
        byte b = this.type;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.target;
        ItemSelectionData itemSelectionData = this.holder;
        ItemActions itemActions = this.colorSpec;
        // The arguments must be an Integer and an EpisodeItem; anything else throws
        // ClassCastException at these casts.
        int intValue = ((Integer) index).intValue();
        EpisodeItem episodeItem = (EpisodeItem) item;
        // every variant of type stores the same transform state
        switch (b) {
            case 0:
                // getClass() is called here so that a null item throws NullPointerException before
                // any state is written.
                episodeItem.getClass();
                // The new state holds the item and its index, the actions resolved against the
                // holder's current selection, and the navigation controller, along with fixed
                // flags.
                mutableState.setValue(new TransformState(true, episodeItem, intValue, itemActions.resolve(episodeItem, itemSelectionData.selection), this.state, false, 64));
                return unit;
            case 1:
                episodeItem.getClass();
                mutableState.setValue(new TransformState(true, episodeItem, intValue, itemActions.resolve(episodeItem, itemSelectionData.selection), this.state, false, 64));
                return unit;
            default:
                episodeItem.getClass();
                mutableState.setValue(new TransformState(true, episodeItem, intValue, itemActions.resolve(episodeItem, itemSelectionData.selection), this.state, false, 64));
                return unit;
        }
    }
}
