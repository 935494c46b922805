/*
 * Continuation frame for SuspendSource: resumeStep stores the incoming result in pendingValue,
 * sets the top bit of stateBits, then re-enters owner.resume with this frame.
 */
package unnamed;

public final class ResumeContinuation2
extends ContinuationFrame {
    public FrameState currentFrame;
    public Object pendingValue;
    public int stateBits;
    public final SuspendSource owner;

    public ResumeContinuation2(SuspendSource source, ContinuationFrame continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object resumeStep(Object p) {
        this.pendingValue = p;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
