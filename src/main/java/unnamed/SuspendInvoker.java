/*
 * Suspend frame for SuspendOwner.resume: each invokeSuspend stores the result, sets the sign bit
 * of label and calls resume again with null and this frame.
 */
package unnamed;

public final class SuspendInvoker extends SuspendFrame {
    public Object result;
    public int label;
    public final SuspendOwner this$0;

    public SuspendInvoker(SuspendOwner owner, Continuation3 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
