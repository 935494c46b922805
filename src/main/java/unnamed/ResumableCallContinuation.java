/*
 * Suspension frame for pickRandomItem: its fields hold the call's state between suspensions, and
 * invokeSuspend re-enters the function with this frame, setting the label's sign bit so the call
 * resumes instead of starting over.
 */
package unnamed;

public final class ResumableCallContinuation extends SuspendFrame {
    public boolean finished;
    public int position;
    public Object result;
    public int label;
    public ItemProvider provider;
    public String key;
    public ItemFilter filter;
    public ResultSink sink;

    public ResumableCallContinuation(Continuation3 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MediaComposeUtilsKt.pickRandomItem(null, null, null, null, false, null, this);
    }
}
