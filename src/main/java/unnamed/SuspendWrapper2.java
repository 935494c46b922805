/*
 * A continuation that saves the result it is resumed with and calls back into its owner's run.
 */
package unnamed;

public final class SuspendWrapper2 extends a21 {
    public int label;
    public final SuspendOwner owner;
    public Object result;

    public SuspendWrapper2(SuspendOwner suspendOwner, Continuation3 completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    @Override
    public final Object y(Object result) {
        this.result = result;
        SuspendWrapper2 suspendWrapper2 = this;
        // The sign bit of label is set before re-entering run, which is given this same
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, suspendWrapper2);
    }
}
