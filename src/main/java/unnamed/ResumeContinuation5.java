/*
 * Continuation frame for oa7.m: it holds saved locals and a label, and each resume re-enters oa7.m
 * with this frame.
 */
package unnamed;

public final class ResumeContinuation5 extends a21 {
    public Object result;
    public int label;
    public oa7 savedReceiver;
    public kj2 savedFirst;
    public qa7 savedSecond;
    public tp3 savedThird;
    public final oa7 owner;

    public ResumeContinuation5(oa7 owner_, z11 continuation_) {
        super(continuation_);
        this.owner = owner_;
    }

    @Override
    public final Object y(Object object) {
        this.result = object;
        // Stores the result and sets the sign bit of label before calling oa7.m again, then
        // returns COROUTINE_SUSPENDED.
        this.label |= 0x80000000;
        oa7.m(this.owner, null, this);
        return s31.COROUTINE_SUSPENDED;
    }
}
