/*
 * Keeps the locals of a suspended ItemFetcher.fetchItems call across suspension: an item id, a
 * result list, its iterator and the current item. On resumption it stores the result, sets the top
 * bit of stateBits and re-enters fetchItems with null and itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import org.jellyfin.sdk.model.api.BaseItemDto;

// Continuation for the suspending fetchItems call.
public final class ItemFetchContinuation extends Continuation {

    public Object result;
    public int stateBits;
    public UUID itemId;
    public ArrayList items;
    public Iterator iterator;
    public BaseItemDto item;
    public final ItemFetcher parent;

    public ItemFetchContinuation(ItemFetcher self, Continuation completion) {
        super(completion);
        this.parent = self;
    }

    @Override
    public final Object invokeSuspend(Object params) {
        this.result = params;
        this.stateBits |= Integer.MIN_VALUE;
        return this.parent.fetchItems(null, this);
    }
}
