/*
 * Keeps the iterator, lists, index, flag and pending request of a suspended
 * PagedItemList.fetchPage call so the call can continue after resuming; y is the resume entry
 * point.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SuspendResumeState extends a21 {
    public Iterator iterator;
    public ArrayList resultList;
    public Object result;
    public int resultFlags;
    public int index;
    public boolean flagged;
    public PageRequest pendingRequest;
    public ArrayList pendingList;
    public final PagedItemList owner;

    public SuspendResumeState(PagedItemList pagedItemList, Continuation3 continuation) {
        super(continuation);
        this.owner = pagedItemList;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        // Marks the state as resumed before re-entering the suspended call.
        this.resultFlags |= 0x80000000;
        // Re-enters fetchPage with the fixed arguments 0 and false plus this object, which carries
        // the saved fields and the result just stored.
        return this.owner.fetchPage(0, false, this);
    }
}
