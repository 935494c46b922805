/*
 * Continuation for MediaSourceResolver.resolve that records the resumed result and re-enters
 * resolve.
 */
package unnamed;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public final MediaSourceResolver owner;

    public ContinuationWrapper2(MediaSourceResolver mediaSourceResolver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mediaSourceResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of resultFlags, then calls resolve again with null and zero arguments
        // and this continuation.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.resolve(null, null, null, 0, null, this);
    }
}
