/*
 * Continuation for a Logger3 state machine. It keeps resultFlags, the latest result and two string
 * slots between suspensions, and re-enters process when resumed.
 */
package unnamed;

public final class SuspendStateContinuation extends Continuation {
    
    public int resultFlags;
    public final Logger3 stateMachine;
    public String valueName;
    public Object result;
    public String keyName;

    public SuspendStateContinuation(
            Logger3 stateMachine,
            Continuation completion
    ) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value and sets the sign bit of resultFlags without touching the lower bits,
        // then calls process with two null arguments and this continuation.
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return stateMachine.process(null, null, this);
    }
}
