/*
 * Resumption state for SuspendSource.invoke: y keeps the incoming value, sets the high bit of
 * label and calls invoke again with null and this continuation.
 */
package unnamed;

public final class SuspendingCollectorA extends a21 {

    public int label;

    public Object value;

    public final SuspendSource source;

    public SuspendingCollectorA(SuspendSource source, Continuation2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object y(Object value) {
        this.value = value;
        label |= 0x80000000;
        return source.invoke(null, this);
    }
}
