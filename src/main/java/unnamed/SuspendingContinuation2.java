/*
 * Continuation frame for a suspending call on owner: it stores the resume value and passes itself
 * back to owner.j.
 */
package unnamed;

public final class SuspendingContinuation2 extends a21 {
    public final ph1 owner;
    public Object result;
    public int label;

    public SuspendingContinuation2(ph1 owner, z11 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        // Marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.j(null, this);
    }
}
