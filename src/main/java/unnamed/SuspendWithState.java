/*
 * Suspension state object for StateOwner.dispatch: when resumed, it saves the incoming value and
 * calls dispatch again with itself.
 */
package unnamed;

public final class SuspendWithState extends a21 {
    public long result;
    public Object state;
    public int label;
    public final StateOwner owner;

    public SuspendWithState(StateOwner settingsRepo, a21 continuation) {
        super(continuation);
        this.owner = settingsRepo;
    }

    @Override
    public final Object y(Object obj) {
        this.state = obj;
        // Setting the sign bit of label marks this object as resumed before dispatch is entered
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatch(0L, 0L, this);
    }
}
