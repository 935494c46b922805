/*
 * Pairs an index with a listener and, on flushToParent, passes that listener to the parent's
 * dispatch.
 */
package unnamed;

public final class ParentDispatchHolder extends BaseHolder {
    public final int index;
    public final HolderListener listener;

    public ParentDispatchHolder(int i, HolderListener holderListener) {
        this.index = i;
        this.listener = holderListener;
    }

    public final void flushToParent() {
        super.dispatch(this.listener);
    }
}
