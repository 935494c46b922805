/*
 * Resumption object for ScopedOperation.execute. invokeSuspend saves the result, sets the sign bit
 * of label and calls execute again with eleven nulls and itself.
 */
package unnamed;

public final class ScopeContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final ScopedOperation function;

    public ScopeContinuation(ScopedOperation em, ContinuationBase completion) {
        super(completion);
        this.function = em;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.function.execute(null, null, null, null, null, null, null, null, null, null, null, this);

    }
}
