/*
 * Continuation frame for ConnectionMonitor.ensureConnected: on resume it stores the result, sets
 * the sign bit of label and calls ensureConnected again with this same frame.
 */
package unnamed;

public final class ResumableContinuation3 extends ResumableFrame {
    public final ConnectionMonitor owner;
    public int label;
    public Object result;

    public ResumableContinuation3(ConnectionMonitor connectionMonitor, ResumableFrame continuation) {
        super(continuation);
        this.owner = connectionMonitor;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureConnected(this);
    }
}
