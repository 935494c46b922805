/*
 * Continuation frame for PlayerViewModel.retry: on resume it keeps the result, sets the sign bit
 * of label, and then re-enters retry with 0, null and itself.
 */
package unnamed;

public final class SuspendRetryContinuation extends a21 {
    public Object result;
    public int label;
    public final PlayerViewModel owner;

    public SuspendRetryContinuation(PlayerViewModel playerViewModel, a21 continuation) {
        super(continuation);
        this.owner = playerViewModel;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(0, null, this);
    }
}
