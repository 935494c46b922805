/*
 * Suspension state for ItemLoader.loadItems, holding saved UUID, List and boolean locals.
 * invokeSuspend records the result, sets the top bit of label, and calls loadItems again with
 * null, false and this continuation.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class LoadItemsContinuation extends Continuation {
    public int label;
    public UUID L$0;
    public List L$1;
    public boolean Z$0;
    public Object result;
    public final ItemLoader this$0;

    public LoadItemsContinuation(final ItemLoader loader, final Continuation completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadItems(null, false, this);
    }
}
