/*
 * Suspend frame for BackgroundKt.resume that keeps a label, three saved locals and the last
 * result.
 */
package unnamed;

public final class ResumeState extends SuspendFrame {
    public int label;
    public Object L$0;
    public DialogHost L$1;
    public Object L$2;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters resume with this frame and null for the other
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return BackgroundKt.resume(null, null, null, null, this);
    }

    public ResumeState(Continuation3 continuation3) {
        super(continuation3);
    }
}
