/*
 * Keeps the state of a suspended ActiveScope.updateSeasonStatus call. On resumption it stores the
 * result, sets the top bit of stateBits and calls updateSeasonStatus again with null, false and
 * itself.
 */
package unnamed;

// Continuation for the suspending updateSeasonStatus call.
public final class ContinuationWrapper3 extends Continuation {

    public int stateBits;
    public ItemViewModel source;
    public boolean started;
    public Object result;
    public final ActiveScope parent;

    public ContinuationWrapper3(ActiveScope parent, Continuation completion) {
        super(completion);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object params) {
        this.result = params;
        this.stateBits |= Integer.MIN_VALUE;
        return this.parent.updateSeasonStatus(null, false, this);
    }
}
