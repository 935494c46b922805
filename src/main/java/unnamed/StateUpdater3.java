/*
 * Wraps a two-argument callback and writes a value to a MutableState before forwarding both
 * arguments to it unchanged. The kind byte chooses what is stored.
 */
package unnamed;

public final class StateUpdater3 implements Function2 {
    public final byte kind;

    public final Function2 delegate;
    public final MutableState state;

    public StateUpdater3(Function2 delegate, MutableState state, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Function2 delegate = this.delegate;
        // Both branches read the first argument as an Integer; a null or non-Integer value fails
        // here or when it is unboxed below.
        Integer index = (Integer) object;
        switch (kind) {
            default: {
                int intValue = index;
                Dispatcher dispatcher = (Dispatcher) object2;
                // Any kind other than 0 stores IntIndex(4, index) and passes the second argument
                // on as a Dispatcher.
                state.setValue(new IntIndex(4, intValue));
                delegate.invoke(index, dispatcher);
                return unit;
            }
            case 0: {
                int intValue = index;
                Integer other = (Integer) object2;
                // Kind 0 stores whether the second value is less than the first. For example, (5,
                // 3) stores true and (3, 5) stores false. Equal values store false.
                state.setValue(Boolean.valueOf(other.intValue() < intValue));
                // The state is set before the delegate runs, so the delegate already sees the new
                // value.
                delegate.invoke(index, other);
                return unit;
            }
        }
    }
}
