/*
 * Resumption state for LocationQuerySource: y stores the result, sets label's sign bit and calls
 * owner.invoke(null, 0, this) again, returning its value.
 */
package unnamed;

public final class SuspendContinuation13 extends a21 {
    public final LocationQuerySource owner;
    public Object result;
    public int label;

    public SuspendContinuation13(LocationQuerySource owner, z11 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object y(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, 0, this);
    }
}
