package unnamed;

/**
 * Resume state for ItemRefLoader.load. When resumed, it re-enters load with this continuation.
 */
public final class LoadContinuation extends ContinuationBase {
    public boolean isResuming;
    public Object result;
    public int labelBits;
    public final ItemRefLoader owner;

    public LoadContinuation(ItemRefLoader ref, ContinuationBase cont) {
        super(cont);
        this.owner = ref;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the suspending call knows it is being resumed
        this.labelBits |= 0x80000000;
        // Passes false and this continuation, so load continues from the stored label.
        return this.owner.load(false, this);
    }
}
