/*
 * Suspension frame for ApiCall.execute: invokeSuspend stores the resumed result, sets the label's
 * sign bit and calls execute again with this frame, so it continues where it left off.
 */
package unnamed;

public final class RetryContinuation extends SuspendFrame {
    public final ApiCall call;
    public SyncLock client;
    public Object result;
    public int label;

    public RetryContinuation(ApiCall apiCall, SuspendFrame continuation) {
        super(continuation);
        this.call = apiCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.call.execute(this);
    }
}
