/*
 * Continuation frame that keeps job, caller, result and label between suspensions; y stores the
 * result, sets label's top bit and re-enters z82.F with this frame.
 */
package unnamed;

public final class SuspendCollectScope extends a21 {
    public ya6 job;
    public CollectCaller caller;
    public Object result;
    public int label;

    public SuspendCollectScope(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object y(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return z82.F(null, null, this);
    }
}
