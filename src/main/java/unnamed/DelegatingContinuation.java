/*
 * Resume frame for ValueFetcher.fetch: it saves the resumed value, sets the top bit of source and
 * calls fetch again with a null argument and this frame.
 */
package unnamed;

public final class DelegatingContinuation extends CoroutineFrame {
    public PendingValue pending;
    public Object result;
    public int source;
    public final ValueFetcher this$0;

    public DelegatingContinuation(ValueFetcher fetcher, CoroutineFrame completion) {
        super(completion);
        this.this$0 = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.source |= Integer.MIN_VALUE;
        return this.this$0.fetch(null, this);
    }
}
