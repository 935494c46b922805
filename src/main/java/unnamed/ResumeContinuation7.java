/*
 * Resumes a suspended owner.resume call: it stores the result, marks the label and calls resume
 * again with itself.
 */
package unnamed;

public final class ResumeContinuation7 extends Continuation {
    public final ResumeOwner owner;
    public Object result;
    public int label;

    public ResumeContinuation7(final ResumeOwner owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit is ORed in, leaving the lower 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this, null, null, null);
    }
}
