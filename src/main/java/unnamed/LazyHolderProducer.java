/*
 * Produces a value on demand from a ServiceHolder, chosen by kind. Kind 0 creates a LazyValue,
 * registers it with the held service and returns it. Other kinds return a LazyWrapper around a
 * LazyTask over the same holder.
 */
package unnamed;

public final class LazyHolderProducer implements ClickHandler2 {
    public final byte kind;
    public final ServiceHolder source;

    public LazyHolderProducer(ServiceHolder source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object create() {
        byte kind = this.kind;
        ServiceHolder source = this.source;
        switch(kind) {
            case 0: {
                LazyValue lifecycleProvider = new LazyValue();
                // Registration happens before the value is returned, so callers get an object that
                // is already registered.
                source.get().register(lifecycleProvider);
                return lifecycleProvider;
            }
            default: {
                return new LazyWrapper(new LazyTask(source, (byte) 14));
            }
        }
    }
}
