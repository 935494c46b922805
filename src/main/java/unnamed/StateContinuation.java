/*
 * Continuation for a suspended StateLoader.load call. Resuming stores the result, sets the sign
 * bit of label, and re-enters load with a null argument and itself.
 */
package unnamed;

public final class StateContinuation extends Continuation
{
    public Object result;
    public int label;
    public final StateLoader owner;

    public StateContinuation(final StateLoader owner, final Continuation2 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
