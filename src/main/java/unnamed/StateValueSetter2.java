/*
 * No-argument handler bound to one state holder, with variant choosing what invoke does to it.
 * Variants 0, 3, 4, 11 and 14 set true; 1, 2, 5, 9 and 15 set false. Variants 6, 7, 10, 12 and 13
 * set null, and so does any other value, including negative bytes. Variant 8 only reads, and every
 * other variant returns Unit.
 */
package unnamed;

public final class StateValueSetter2 implements ClickHandler2
{
    public final byte variant;
    public final parcelableSnapshotMutableState state;
    
    public StateValueSetter2(final parcelableSnapshotMutableState state, final byte variant) {
        this.variant = variant;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        final parcelableSnapshotMutableState state = this.state;
        switch (this.variant) {
            case 0:
                state.setValue(Boolean.TRUE);
                return instance;
            case 1:
                state.setValue(Boolean.FALSE);
                return instance;
            case 2:
                state.setValue(Boolean.FALSE);
                return instance;
            case 3:
                state.setValue(Boolean.TRUE);
                return instance;
            case 4:
                state.setValue(Boolean.TRUE);
                return instance;
            case 5:
                state.setValue(Boolean.FALSE);
                return instance;
            case 6:
                state.setValue(null);
                return instance;
            case 7:
                state.setValue(null);
                return instance;
            case 8:
                // Returns the held value instead of Unit. The cast means the state must hold a
                // LayoutCoordinates or null, otherwise a ClassCastException is thrown.
                return (LayoutCoordinates)state.getValue();
            case 9:
                state.setValue(Boolean.FALSE);
                return instance;
            case 10:
                state.setValue(null);
                return instance;
            case 11:
                state.setValue(Boolean.TRUE);
                return instance;
            case 12:
                state.setValue(null);
                return instance;
            case 13:
                state.setValue(null);
                return instance;
            case 14:
                state.setValue(Boolean.TRUE);
                return instance;
            case 15:
                state.setValue(Boolean.FALSE);
                return instance;
            default:
                state.setValue(null);
                return instance;
        }
    }
}
