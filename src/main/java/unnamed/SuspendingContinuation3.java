/*
 * Saves the suspended state of ComposeHelpers2.consumeIterator. The target, holder, source
 * iterator and consume flag survive suspension, and resuming stores the result, sets the top bit
 * of label and re-enters the call with itself.
 */
package unnamed;

public final class SuspendingContinuation3 extends Continuation
{
    public Object result;
    public int label;
    public EmitTarget target;
    public ChannelHolder holder;
    public ChannelIterator source;
    public boolean consume;
    
    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return ComposeHelpers2.consumeIterator(null, null, false, this);
    }

    public SuspendingContinuation3(final Continuation2 completion) {
        super(completion);
    }
}
