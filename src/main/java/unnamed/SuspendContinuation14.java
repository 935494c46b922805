/*
 * Resumes a suspended SuspendOperation by storing the incoming result and calling the operation
 * again with this continuation.
 */
package unnamed;

public final class SuspendContinuation14 extends BaseContinuation {
    public Object result;
    public int label;
    public final SuspendOperation function;

    public SuspendContinuation14(SuspendOperation function, BaseContinuation continuation) {
        super(continuation);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return function.invoke(null, this);
    }
}
