/*
 * Resumption object for a suspended SessionRepository.process call. invokeSuspend stores the
 * result, sets the sign bit of label and calls process again with itself.
 */
package unnamed;

public final class FlowContinuation2 extends ContinuationBase {

    public int label;
    public ItemPlaybackState inner;
    public Object input;

    public final SessionRepository function;

    public FlowContinuation2(SessionRepository sr, ContinuationBase completion) {
        super(completion);
        this.function = sr;
    }

    @Override
    public Object invokeSuspend(Object $result) {
        this.input = $result;
        this.label |= Integer.MIN_VALUE;
        Object ev = function.process(null, this);

        return ev;
    }
}
