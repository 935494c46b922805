/*
 * Resumption state for ResumeOwner.S0: invokeSuspend stores the result, sets label's sign bit to
 * mark a resume, and calls S0 again with this object.
 */
package unnamed;

public final class ResumableContinuation6 extends ContinuationImpl {
    public final ResumeOwner owner;
    public Object result;
    public int label;

    public ResumableContinuation6(ResumeOwner resumeOwner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.S0(this);
    }
}
