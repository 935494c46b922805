/*
 * Holds the resume state for SuspendingTask.execute. When resumed, y stores the result, flags the
 * label and calls execute again with this same object.
 */
package unnamed;

public final class ContinuationState2 extends a21 {
    public Object result;
    public int label;
    public final SuspendingTask owner;

    public ContinuationState2(SuspendingTask owner, a21 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object y(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.owner.execute(this);
    }
}
