/*
 * Suspension frame for FlowSource.collectFlow that stores the resume result and re-enters
 * collectFlow with itself.
 */
package unnamed;

public final class ResumeContinuation3 extends SuspendFrame {
    public final FlowSource owner;
    public int label;

    public Object result;

    public ResumeContinuation3(FlowSource flowSource, Continuation3 continuation3) {
        super(continuation3);
        this.owner = flowSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, and the first argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectFlow(null, this);
    }
}
