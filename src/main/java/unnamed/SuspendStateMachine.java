/*
 * Continuation frame that records the resumed result and re-enters TimeoutOps.run with itself as
 * the continuation.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationFrame {
    public LoadKey key;
    public long offset;
    public Object result;
    public int state;
    public SeriesLoader source;
    public TimeoutDensityScope owner;

    public SuspendStateMachine(FrameContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state is set before re-entry.
        this.state |= Integer.MIN_VALUE;
        return TimeoutOps.run(null, null, null, 0, this);
    }
}
