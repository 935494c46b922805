/*
 * Resumes target: y stores the delivered result, sets the sign bit of label, then re-enters
 * target.continueWith, passing null and this object.
 */
package unnamed;

public final class ContinuationCall2 extends a21 {
    public Object result;
    public int label;
    public final PendingCall target;

    public ContinuationCall2(PendingCall target, Continuation2 continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object y(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.target.continueWith(null, this);
    }
}
