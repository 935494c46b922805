/*
 * A frame holding TrackListsLoader's suspended locals in its fields; resuming it stores the result
 * and calls load again with this frame.
 */
package unnamed;

public final class ContinuationWrapper4 extends CoroutineFrame {
    public CacheEntry cache$delegate;
    public Object flags;
    public ValueSnapshot lastValue;
    public final TrackListsLoader owner;
    public int request;
    public Object result;
    public AppTheme source;
    public TrackLists sourceFlow;
    public StreamSink sink;
    public int throwable;

    public ContinuationWrapper4(TrackListsLoader owner, CoroutineFrame completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets bit 31 of this state field; for example, 2 becomes
        // -2147483646.
        this.throwable |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, null, null, null, this);
    }
}
