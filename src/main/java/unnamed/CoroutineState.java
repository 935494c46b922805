/*
 * Continuation that, on resumption, stores the result, sets the top bit of label and re-enters
 * ItemUtils.runWithHints with itself.
 */
package unnamed;

public final class CoroutineState extends ContinuationBase {
    public int label;
    public ClickHandler2 operation;
    public Object result;

    @Override
    public Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ItemUtils.runWithHints(null, null, this);
    }

    public CoroutineState(Continuation2 continuation) {
        super(continuation);
    }
}
