/*
 * A single shared change operation: executing it takes the first object argument as a ClickHandler
 * and appends it to the tracker's list of side-effect callbacks.
 */
package unnamed;

public final class ChannelFrameProcessor extends ChangeOperation {
    public static final ChannelFrameProcessor INSTANCE = new ChannelFrameProcessor(0, 1, 1);

    public final void execute(OperationArgs args, ApplierRef applier, SlotEditor slots, RememberTracker tracker, OperationContext context) {
        ClickHandler callback = (ClickHandler) args.getObject(0);
        ((CallbackList) tracker.sideEffects).add(callback);
    }

    public ChannelFrameProcessor(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
