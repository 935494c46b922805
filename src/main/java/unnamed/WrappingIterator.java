/*
 * Iterates in one of two ways chosen by kind. Kind 0 maps each element of a MappedCollection
 * through its mapper and rejects remove. Kind 1 walks an iterator of WeakReferences, skipping
 * cleared ones and yielding live referents. In kind 1, hasNext finds the next live referent ahead
 * of time and keeps it in current, and remove goes to the underlying iterator.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class WrappingIterator implements Iterator, ReadOnlyMarker {
    /**
     * Kind 0 keeps the source collection here; kind 1 keeps the referent found ahead by hasNext,
     * or null.
     */
    public Object current;
    public final Iterator iterator;
    public final byte kind;

    public WrappingIterator(MappedCollection source) {
        this.kind = (byte) 0;
        // current holds the source so that next can reach its mapper.
        this.current = source;
        this.iterator = source.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        byte b = this.kind;
        Iterator it = this.iterator;
        switch (b) {
            case 0:
                return it.hasNext();
            default:
                // Skips cleared weak references until a live element is found.
                if (this.current == null) {
                    while (it.hasNext()) {
                        Object obj = ((WeakReference) it.next()).get();
                        if (obj != null) {
                            this.current = obj;
                            return true;
                        }
                    }
                    return false;
                }
                return true;
        }
    }

    @Override
    public final Object next() {
        byte b = this.kind;
        Iterator it = this.iterator;
        switch (b) {
            case 0:
                return ((MappedCollection) this.current).mapper.transform(it.next());
            default:
                Object obj = this.current;
                // Clearing current makes the next hasNext look ahead again.
                this.current = null;
                // If hasNext was not called first, next scans forward itself past cleared
                // references; running out of elements then throws from the underlying iterator.
                while (obj == null) {
                    obj = ((WeakReference) it.next()).get();
                }
                return obj;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                this.iterator.remove();
                return;
        }
    }

    /**
     * The weak-reference form starts with current null, so the first hasNext looks ahead.
     */
    public WrappingIterator(Iterator it) {
        this.kind = (byte) 1;
        it.getClass();
        this.iterator = it;
    }
}
