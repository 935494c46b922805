/*
 * Continuation that, when resumed, stores the result, sets the top bit of label and calls the
 * delegate's resume with itself.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationBase {
    public int label;
    public Object result;
    public final ItemRef2 delegate;

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.resume(this);
    }

    public SuspendContinuation8(ItemRef2 delegate, ContinuationBase continuation) {
        super(continuation);

        this.delegate = delegate;
    }
}
