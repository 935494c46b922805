/*
 * Continuation frame for a suspended ItemsViewModel.loadItems call. invokeSuspend stores the
 * incoming result, sets the sign bit of resumeLabel, and calls loadItems again with null arguments
 * and this frame, so that call continues from the saved state.
 */
package unnamed;

import java.util.List;

public final class ResumeState2 extends Continuation {
    public final ItemsViewModel owner;
    public Object result;
    public int resumeLabel;

    public ResumeState2(ItemsViewModel itemsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = itemsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        List list = ItemsViewModel.list;
        return this.owner.loadItems(null, null, false, this);
    }
}
