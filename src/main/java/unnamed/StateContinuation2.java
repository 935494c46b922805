/*
 * Keeps the resume value and a state word for a suspended StateSource.process call; on resumption
 * it records the result, flags state, and re-enters process with itself.
 */
package unnamed;

public final class StateContinuation2 extends Continuation {
    public Object result;
    public int state;
    public final StateSource owner;

    public StateContinuation2(StateSource stateSource, Continuation2 continuation2) {
        super(continuation2);
        this.owner = stateSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
