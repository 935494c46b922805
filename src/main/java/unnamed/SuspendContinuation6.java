/*
 * Holds the suspended state of MediaStreamFetcher.fetchStreams: invokeSuspend stores the result,
 * sets the top bit of label and re-enters fetchStreams on the kept fetcher with this object as
 * continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends Continuation {
    public Object result;
    public int label;
    public final MediaStreamFetcher fetcher;

    public SuspendContinuation6(MediaStreamFetcher mediaStreamFetcher, ContinuationImpl continuation) {
        super(continuation);
        this.fetcher = mediaStreamFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fetcher.fetchStreams(null, null, null, null, this);
    }
}
