/*
 * Continuation for a suspend call of its owner. On resumption it stores the result, flags label
 * and re-enters owner.invoke with itself as the continuation, so the owner can pick up label and
 * result.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public int label;
    public final ContinuationOwner owner;
    public Object result;

    public ResumableContinuation(ContinuationOwner continuationOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
