/*
 * Suspension state object for ValueOwner.execute: when resumed, it stores the incoming value and
 * calls execute again with itself.
 */
package unnamed;

public final class SuspendWithValue extends a21 {
    public Object result;
    public int label;
    public final ValueOwner owner;

    public SuspendWithValue(ValueOwner settingsRepo, a21 continuation) {
        super(continuation);
        this.owner = settingsRepo;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        // The sign bit of label is set before execute is entered again, to mark the call as a
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this, null, null);
    }
}
