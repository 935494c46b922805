/*
 * Resume frame for PlayerViewModel.refresh. y stores the resumed value, sets bit 31 of index and
 * calls refresh(false, false, this) again with itself as the continuation.
 */
package unnamed;

public final class RefreshContinuation extends a21 {

    public boolean isLast;
    public boolean isFirst;
    public int label;
    public PlayerType cursor;
    public int index;
    public Object result;
    public final PlayerViewModel source;

    public RefreshContinuation(PlayerViewModel source, a21 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        // Only bit 31 changes; the lower bits of index are kept.
        this.index |= 0x80000000;
        return source.refresh(false, false, this);
    }
}
