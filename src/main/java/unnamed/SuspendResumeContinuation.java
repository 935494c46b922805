/*
 * Continuation for a SuspendOwner2 state machine. It keeps label and the latest result between
 * suspensions and re-enters the owner's resume method when resumed.
 */
package unnamed;

public final class SuspendResumeContinuation extends Continuation {
    
    public int label;
    public final SuspendOwner2 owner;
    public Object result;

    public SuspendResumeContinuation(
            SuspendOwner2 owner,
            Continuation2 completion
    ) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value, sets the sign bit of label while keeping the lower bits, and calls
        // resume with null as first argument and this continuation.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
