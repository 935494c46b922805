/*
 * Frame for DelegateOwner.resolve. The fields outer, owner, entries and name carry its locals
 * between calls, and y stores the result, sets label's sign bit and calls resolve again with this
 * frame.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SuspendContinuation11 extends a21 {
    public Object result;
    public int label;
    public PendingState outer;
    public DelegateOwner owner;
    public LinkedHashMap entries;
    public String name;
    public final DelegateOwner this$0;

    public SuspendContinuation11(DelegateOwner delegateOwner, Completion completion) {
        super(completion);
        this.this$0 = delegateOwner;
    }

    @Override
    public final Object y(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, this);
    }
}
