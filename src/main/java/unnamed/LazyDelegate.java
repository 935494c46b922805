/*
 * Wraps a MeasureProvider and forwards each measure call to it with the same four arguments,
 * returning its result unchanged.
 */
package unnamed;

public final class LazyDelegate implements MeasureProvider {

    public final MeasureProvider delegate;

    public LazyDelegate(MeasureProvider delegate, DelegateScope scope, DelegateConfig config) {
        this.delegate = delegate;
    }

    @Override
    public final long measure(int index, ColorSpec fastDrawingLabelSlot, float topSlot, float bottomSlot) {
        return delegate.measure(index, fastDrawingLabelSlot, topSlot, bottomSlot);
    }
}
