/*
 * Continuation frame bound to an Owner. On resumption it stores the incoming value in input, sets
 * the sign bit of state, and passes itself to owner.resumeWith.
 */
package unnamed;

public final class SuspendContinuation3 extends ContinuationImpl {

    public Object savedValue;

    public Object input;

    public int state;

    public final Owner owner;

    public SuspendContinuation3(Owner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.resumeWith(this);
    }
}
