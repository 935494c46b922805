/*
 * Holds the saved locals and resume point of a suspended PlayerViewModel.continueLoad call.
 * Resuming stores the result and calls continueLoad again with this object, which reads these
 * fields to carry on.
 */
package unnamed;

import org.jellyfin.sdk.model.api.BaseItemDto;

public final class ContinuationState3 extends ResumableStep {
    public Object result;
    public int label;
    public final PlayerViewModel owner;
    public PlayerViewModel repository;
    public BaseItemDto item;
    public ItemRef dataSource;
    public long startTicks;
    public long offset;
    public int index;

    public ContinuationState3(PlayerViewModel playerViewModel, ResumableStep continuation) {
        super(continuation);
        this.owner = playerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label
        // unchanged.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.continueLoad(this);
    }
}
