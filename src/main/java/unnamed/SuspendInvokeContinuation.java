/*
 * Continuation for the SuspendFunction state machine. It carries label and the latest result
 * between suspensions, and on resumption it hands itself back to the machine.
 */
package unnamed;

public final class SuspendInvokeContinuation extends Continuation {
    
    public int label;
    public final SuspendFunction stateMachine;
    public Object result;

    public SuspendInvokeContinuation(
            SuspendFunction stateMachine,
            Continuation completion
    ) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the resumed value for the machine to read, then sets the sign bit of label with
        // an OR so the lower bits survive, before re-entering invoke with this continuation.
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.stateMachine.invoke(this);
    }
}
