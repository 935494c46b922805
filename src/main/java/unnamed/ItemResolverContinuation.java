/*
 * Suspension frame for DiscoverViewModel.resolveItem: when resumed, it records the result and
 * calls resolveItem again with itself.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class ItemResolverContinuation extends SuspendFrame {
    public final DiscoverViewModel owner;
    public int label;

    public Object result;
    public IntIndex options;
    public List items;
    public UUID itemId;

    public ItemResolverContinuation(DiscoverViewModel discoverViewModel, SuspendFrame continuation) {
        super(continuation);
        this.owner = discoverViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this re-entry; resolveItem receives this frame and a
        // null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveItem(null, this);
    }
}
