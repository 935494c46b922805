/*
 * Suspend block that reads playback values from the owner's player: kind 0 yields the current item
 * index, kind 1 a LayoutSlot of position and duration, and any other kind the current position.
 * invoke creates a new block of the same kind for the given continuation and runs it at once.
 */
package unnamed;

public final class DurationValueProducer extends SuspendBlock implements Action2 {
    public final byte kind;
    public final VisualizerViewModel owner;

    public DurationValueProducer(VisualizerViewModel visualizerViewModel, Continuation3 continuation3, byte b) {
        super(2, continuation3);
        this.kind = b;
        this.owner = visualizerViewModel;
    }

    @Override
    public final Continuation3 create(Continuation3 continuation3, Object obj) {
        // Every kind above 1 is copied as 2, which takes the same default branch.
        switch (this.kind) {
            case 0:
                return new DurationValueProducer(this.owner, continuation3, (byte) 0);
            case 1:
                return new DurationValueProducer(this.owner, continuation3, (byte) 1);
            default:
                return new DurationValueProducer(this.owner, continuation3, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        Continuation3 continuation3 = (Continuation3) obj2;
        switch (i) {
            case 0:
                // The scope argument is passed to create but not kept; each call runs a new
                // instance, not this one.
                return ((DurationValueProducer) create(continuation3, coroutineScope2)).invokeSuspend(unit);
            case 1:
                return ((DurationValueProducer) create(continuation3, coroutineScope2)).invokeSuspend(unit);
            default:
                return ((DurationValueProducer) create(continuation3, coroutineScope2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if the resumed value carries a failure, before the player is touched.
                MediaUiUtils.throwIfFailure(obj);
                return new Integer(this.owner.playerManager.getPlayer().currentItemIndex());
            case 1:
                MediaUiUtils.throwIfFailure(obj);
                // Position and duration come from two separate getPlayer calls, so they are not
                // read as one snapshot.
                return new LayoutSlot(new Long(this.owner.playerManager.getPlayer().currentPosition()), new Long(this.owner.playerManager.getPlayer().getDuration()));
            default:
                MediaUiUtils.throwIfFailure(obj);
                return new Long(this.owner.playerManager.getPlayer().currentPosition());
        }
    }
}
