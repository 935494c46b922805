/*
 * Immutable holder wrapping one FactoryProvider set at construction.
 */
package unnamed;

public final class DelegateHolder {
    public final FactoryProvider delegate;

    public DelegateHolder(FactoryProvider delegate) {
        this.delegate = delegate;
    }
}
