/*
 * Callback whose activate sets the shared state to true and stores a true BooleanValue in the
 * holder; reset only puts DEFAULT_PARAMS back into the holder and leaves the state unchanged.
 */
package unnamed;

public final class BooleanStateSetter extends Callback {
    public final StateHolder3 state;
    public final Holder holder;

    public BooleanStateSetter(StateHolder3 state, Holder holder) {
        this.state = state;
        this.holder = holder;
    }

    @Override
    public final void reset() {
        this.holder.current = ComposeUiHelpers.DEFAULT_PARAMS;
    }

    @Override
    public final void activate() {
        this.state.setValue(Boolean.TRUE);
        BooleanValue booleanValue = new BooleanValue(true);
        Holder holder = this.holder;
        holder.current = booleanValue;
    }
}
