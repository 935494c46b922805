/*
 * Continuation whose y stores the resumed value in result, sets the sign bit of stateFlags and
 * calls owner.execute again with itself as the last argument.
 */
package unnamed;

public final class ChainedContinuation extends a21 {
    public final SuspendOwner owner;
    public Object result;
    public int stateFlags;

    public ChainedContinuation(SuspendOwner owner, a21 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
