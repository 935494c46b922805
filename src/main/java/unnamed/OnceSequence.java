/*
 * Wraps a sequence so that it can be iterated only once.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence implements IterableSource {

    public final AtomicReference sequenceRef;

    public OnceSequence(IterableSource sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet(null) hands the sequence to the first caller, even across threads; every later
        // call sees null and goes to Preconditions3.fail.
        IterableSource sequence = (IterableSource) this.sequenceRef.getAndSet(null);
        if (sequence != null) {
            return sequence.iterator();
        } else {
            Preconditions3.fail("This sequence can be consumed only once.");
            return null;
        }
    }
}
