/*
 * Resumption state for SuspendOwnerB: y records the result, marks label and re-enters owner.run
 * with itself, returning its value.
 */
package unnamed;

public final class SuspendContinuationWithOwner extends a21 {
    public final SuspendOwnerB owner;
    public Object result;
    public int label;

    public SuspendContinuationWithOwner(SuspendOwnerB suspendOwnerB, z11 completion) {
        super(completion);
        this.owner = suspendOwnerB;
    }

    @Override
    public final Object y(Object result) {
        this.result = result;
        // Only the top bit changes: a label of 2 becomes 2 | Integer.MIN_VALUE, which is
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
