/*
 * Resume state for SuspendingHandler.handle, also holding input and output fields for it. y
 * records the result, flags the label and calls handle again with a null first argument and this
 * object.
 */
package unnamed;

public final class SuspendingCallback extends a21 {
    public int label;
    public HandlerInput input;
    public HandlerOutput output;
    public Object result;
    public final SuspendingHandler owner;

    public SuspendingCallback(SuspendingHandler owner, a21 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object y(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.owner.handle(null, this);
    }
}
