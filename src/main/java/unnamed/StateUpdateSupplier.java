/*
 * Builds a grid focus action. invoke moves the grid's focused index to the stored index and, when
 * a payload is present, hands index and payload to the callback currently held in the state
 * holder. Every kind value takes this same path.
 */
package unnamed;

public final class StateUpdateSupplier implements ClickHandler2 {
    public final byte kind;
    public final int index;
    public final Dispatcher payload;
    public final GridState updateChannel;
    public final CallbackState stateHolder;

    public StateUpdateSupplier(int index, Dispatcher payload, GridState updateChannel, CallbackState stateHolder, byte kind) {
        this.kind = kind;
        this.index = index;
        this.payload = payload;
        this.updateChannel = updateChannel;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CallbackState stateHolder = this.stateHolder;
        Dispatcher payload = this.payload;
        int index = this.index;
        GridState updateChannel = this.updateChannel;
        switch (kind) {
            case 0:
            default:
                updateChannel.setFocusedIndex(index);
                if (payload != null) {
                    // The callback is read from stateHolder at invoke time, so the latest stored
                    // function is used rather than one captured at construction.
                    Function2 callback = (Function2) stateHolder.getValue();
                    callback.invoke(index, payload);
                }
                return unit;
        }
    }
}
