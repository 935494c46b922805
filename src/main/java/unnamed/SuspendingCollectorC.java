/*
 * Resumption state for em1.f: y stores the incoming value, sets label's high bit and calls f again
 * with null, 0 and itself.
 */
package unnamed;

public final class SuspendingCollectorC extends a21 {

    public int label;

    public Object value;

    public final em1 source;

    public SuspendingCollectorC(em1 source, Continuation2 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object y(Object value) {
        this.value = value;
        label |= 0x80000000;
        return source.f(null, 0, this);
    }
}
