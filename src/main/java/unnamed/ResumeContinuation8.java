/*
 * Resumes a suspended ResumingOperation.execute call by storing the resumed value, setting the
 * sign bit of labelBits, and calling execute again with itself as the continuation.
 */
package unnamed;

public final class ResumeContinuation8 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ResumingOperation owner;

    public ResumeContinuation8(ResumingOperation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
