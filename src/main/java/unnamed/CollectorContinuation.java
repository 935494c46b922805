/*
 * Saves the suspended state of AsyncImage.collect; when resumed, it stores the result, sets the
 * top bit of label and calls collect again with itself.
 */
package unnamed;

public final class CollectorContinuation extends Continuation
{
    public ObjectRef listener;
    public Collector collector;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AsyncImage.collect(null, this);
    }

    public CollectorContinuation(final Continuation2 completion) {
        super(completion);
    }
}
