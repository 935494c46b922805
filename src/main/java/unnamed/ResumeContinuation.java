/*
 * Resumption frame for ResumeDelegate.resumeFrom. On resume it stores the result, sets the sign
 * bit of label, and calls resumeFrom again with itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ResumeDelegate this$0;

    public ResumeContinuation(ResumeDelegate resumeDelegate, ContinuationBase continuation) {
        super(continuation);
        this.this$0 = resumeDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeFrom(null, this);
    }
}
