/*
 * Suspension state for ConnectionStateHolder.awaitConnection. invokeSuspend saves the result, sets
 * the sign bit of label and re-enters awaitConnection with this object.
 */
package unnamed;

public final class ValueContinuation extends Continuation {
    public Object result;
    public int label;
    public final ConnectionStateHolder this$0;

    public ValueContinuation(final ConnectionStateHolder holder, final Continuation completion) {
        super(completion);
        this.this$0 = holder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitConnection(this);
    }
}
