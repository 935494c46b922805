/*
 * Read-only iterator with three sources, chosen by constructor. Kind 0 produces a chain of values
 * lazily: a supplier gives the first value, a step function derives each next one from the
 * previous, and the first null ends the sequence. Kinds 1 and 2 delegate hasNext and next to an
 * ElementProducer built at construction. They support remove through index on their backing store.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator, ReadOnlyMarker {
    public final byte kind;
    public final Object source;
    public Object current;
    public int index;

    public SequenceIterator(ValueSource valueSource) {
        this.kind = (byte) 0;
        this.source = valueSource;
        // For kind 0, index is a state: -2 means not started, -1 means the next value is not yet
        // computed, 0 means exhausted and 1 means a value is ready in current.
        this.index = -2;
    }

    public SequenceIterator(IndexHolder indexHolder) {
        this.kind = (byte) 1;
        this.source = indexHolder;
        this.index = -1;
        this.current = ProducerBuilders.produceIterator(new ArrayIndexContinuation(indexHolder, this, null));
    }

    public SequenceIterator(ListSource listSource) {
        this.kind = (byte) 2;
        this.source = listSource;
        this.index = -1;
        this.current = ProducerBuilders.produceIterator(new SequenceProducer(listSource, this, null));
    }

    public final void advance() {
        Object invoke;
        int i = this.index;
        ValueSource valueSource = (ValueSource) this.source;
        if (i == -2) {
            invoke = ((ClickHandler2) valueSource.initial).call();
        } else {
            StepFunction action = valueSource.step;
            Object obj = this.current;
            obj.getClass();
            invoke = action.apply(obj);
        }
        this.current = invoke;
        // Example: if initial returns 5 and step adds 1 but returns null when given 7, successive
        // next calls yield 5, 6 and 7, and the following hasNext sets index to 0 and returns
        // false.
        this.index = invoke == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        byte b = this.kind;
        switch (b) {
            case 0:
                if (this.index < 0) {
                    advance();
                }
                return this.index == 1;
            case 1:
                return ((ElementProducer) this.current).hasNext();
            default:
                return ((ElementProducer) this.current).hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.index < 0) {
                    advance();
                }
                Object obj;
                if (this.index != 0) {
                    obj = this.current;
                    obj.getClass();
                    // Resetting to -1 makes the next hasNext or next call apply the step to the
                    // value just returned.
                    this.index = -1;
                } else {
                    MultiDispatcher.throwNoSuchElement();
                    obj = null;
                }
                return obj;
            case 1:
                return ((ElementProducer) this.current).next();
            default:
                return ((ElementProducer) this.current).next();
        }
    }

    @Override
    public final void remove() {
        byte b = this.kind;
        switch (b) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                int i = this.index;
                // Nothing happens while index is -1, and after a removal index goes back to -1, so
                // a second remove does nothing until index holds another value.
                if (i != -1) {
                    ((IndexHolder) this.source).backing.removeAt(i);
                    this.index = -1;
                    break;
                }
                break;
            default:
                int i2 = this.index;
                if (i2 != -1) {
                    ((ListSource) this.source).backing.removeEntryAt(i2);
                    this.index = -1;
                    break;
                }
                break;
        }
    }
}
