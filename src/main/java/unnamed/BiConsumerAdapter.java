/*
 * Adapts a PairHandler to the standard BiConsumer interface, so each accept(a, b) becomes
 * delegate.handle(a, b) with the arguments in the same order.
 */
package unnamed;

import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;

public final class BiConsumerAdapter implements BiConsumer {
    public final PairHandler delegate;
    
    public BiConsumerAdapter(final PairHandler delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final void accept(final Object o, final Object o2) {
        this.delegate.handle(o, o2);
    }

    public final BiConsumer andThen(final BiConsumer consumer) {
        // The combined consumer runs this adapter first, then the given consumer.
        return BiConsumer$_CC.$default$andThen(this, consumer);
    }
}
