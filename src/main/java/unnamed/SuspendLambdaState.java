/*
 * Resumption state for SuspendOwner: y stores the result, sets label's sign bit and calls
 * owner.run(null, null, this).
 */
package unnamed;

public final class SuspendLambdaState extends a21 {
    public boolean flag;
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public SuspendLambdaState(SuspendOwner owner, a21 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object y(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, this);
    }
}
