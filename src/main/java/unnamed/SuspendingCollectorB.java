/*
 * Resumption state for SearchSettingsLoader.invoke: y stores the incoming value, sets label's high
 * bit and re-enters invoke with null and this continuation.
 */
package unnamed;

public final class SuspendingCollectorB extends a21 {

    public int label;

    public Object value;

    public final SearchSettingsLoader source;

    public SuspendingCollectorB(SearchSettingsLoader source, Continuation2 completion) {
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
