/*
 * Holds a suspended call's state for FlowSource.collect: y stores the resumed value, flags label
 * and re-enters collect with placeholder arguments and itself.
 */
package unnamed;

public final class FlowContinuation extends a21 {

    public boolean savedFlag;

    public Object result;

    public int label;

    public final FlowSource owner;

    public FlowContinuation(FlowSource owner, a21 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object y(Object value) {
        result = value;
        // Mark the continuation as resumed before re-entering the owner
        label |= 0x80000000;
        return owner.collect(null, 0, false, false, this);
    }
}
