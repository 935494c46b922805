/*
 * Continuation that stores the resumed result in value, sets the sign bit of labelState and then
 * re-enters owner.resume with itself to continue the suspended call.
 */
package unnamed;

public final class ResumeContinuation6
        extends ContinuationImpl {

    public int labelState;

    public final SuspendOwner owner;

    public Object value;

    public ResumeContinuation6(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.labelState |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }

}
