/*
 * Holds the suspended state of CircularProgressIndicator.runFetch: the resumed result, the label,
 * and the channel and owner kept across suspension.
 */
package unnamed;

public final class FetchContinuation extends ContinuationImpl {
    public Stage channel;
    public TimeoutDensityScope channelOwner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before runFetch is re-entered with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return CircularProgressIndicator.runFetch(null, null, this);
    }

    public FetchContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
