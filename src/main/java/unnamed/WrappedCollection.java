/*
 * Implements a collection over one of two sources picked by the kind byte. The no-argument
 * constructor creates an IndexState, and the ValueView constructor wraps the given view. size,
 * isEmpty, contains and containsAll read from whichever source is present. add, remove, removeAll,
 * retainAll and clear delegate to the IndexState and throw UnsupportedOperationException for a
 * ValueView. forEach, streams and spliterators come from the j$ default implementations applied to
 * this collection.
 */
package unnamed;

import j$.lang.Iterable$_CC;
import j$.util.Collection$_CC;
import j$.util.Spliterator$Wrapper;
import j$.util.stream.Stream$Wrapper;

import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * Kind 0 is a mutable collection backed by an {@link IndexState}; kind 1 is a read-only view of a
 * {@link ValueView}.
 */
public final class WrappedCollection implements Collection, CollectionMarker, j$.util.Collection {
    public final byte kind;
    public final Object source;

    public WrappedCollection() {
        this.kind = 0;
        // Storage comes from IndexStateFactory.create(), and kind 0 instances hold no other state.
        IndexState state = IndexStateFactory.create();
        this.source = state;
    }

    @Override
    public final boolean add(Object obj) {
        switch (kind) {
            case 0:
                return ((IndexState) source).add(obj);
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        // addAll throws for both kinds, so even a kind 0 collection must be filled one element at
        // a time through add.
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                ((IndexState) source).clear();
                return;
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Read-only queries answer from either source; only the mutators depend on the
                // source being an IndexState.
                return ((IndexState) source).contains(obj);
        }
        return ((ValueView) source).contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        byte kind = this.kind;
        boolean z = false;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Stops at the first element the state does not contain, and an empty argument
                // gives true.
                for (Object obj : collection) {
                    if (!((IndexState) source).contains(obj)) {
                        return z;
                    }
                }
                z = true;
                return z;
        }
        // A null argument throws NullPointerException here, and an empty one returns true without
        // iterating.
        collection.getClass();
        Iterable iterable = collection;
        if (!((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!((ValueView) source).contains(it.next())) {
                    return z;
                }
            }
        }
        return true;
    }

    @Override
    public final void forEach(Consumer consumer) {
        byte kind = this.kind;
        // Uses the j$ default forEach, which walks this collection's iterator.
        Iterable$_CC.$default$forEach(this, consumer);
    }

    @Override
    public final boolean isEmpty() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // For kind 0, size is a field read, so isEmpty and size always agree.
                return ((IndexState) source).size == 0;
        }
        return ((ValueView) source).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // Kind 0 iterates through an IndexHolder over the state. Kind 1 gets its iterator
                // from MatrixEqualsKt.buildIterator with this collection passed in.
                return new SequenceIterator(new IndexHolder((IndexState) source));
        }
        return MatrixEqualsKt.buildIterator(new IteratorBuilder((byte) 3, null, this));
    }

    @Override
    public final Stream parallelStream() {
        byte kind = this.kind;
        // Returns the j$ default parallel stream converted to a java.util Stream. stream() and
        // spliterator() follow the same pattern.
        return Stream$Wrapper.convert(parallelStream_2());
    }

    @Override
    public final boolean remove(Object obj) {
        switch (kind) {
            case 0:
                return ((IndexState) source).remove(obj);
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (kind) {
            case 0:
                return ((IndexState) source).removeAll(collection);
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeIf(Predicate predicate) {
        switch (kind) {
            case 0:
                // removeIf throws for both kinds, as addAll does.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (kind) {
            case 0:
                // Removal and retention for kind 0 are left to IndexState, which also decides the
                // returned change flag.
                return ((IndexState) source).retainAll(collection);
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        byte kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                return ((IndexState) source).size;
            default:
                return ((ValueView) source).size;
        }
    }

    @Override
    public final Spliterator spliterator() {
        byte kind = this.kind;
        return Spliterator$Wrapper.convert(spliterator_2());
    }

    @Override
    public final Stream stream() {
        byte kind = this.kind;
        return Stream$Wrapper.convert(stream_2());
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (kind) {
            case 0:
                return CollectionArrays.toTypedArray(this, array);
        }
        // For kind 1 a null array throws NullPointerException before conversion. Both kinds then
        // fill the array the same way.
        array.getClass();
        return CollectionArrays.toTypedArray(this, array);
    }

    @Override
    public final j$.util.stream.Stream parallelStream_2() {
        byte kind = this.kind;
        return Collection$_CC.$default$parallelStream(this);
    }

    @Override
    public final j$.util.Spliterator spliterator_2() {
        byte kind = this.kind;
        return Collection$_CC.$default$spliterator(this);
    }

    @Override
    public final j$.util.stream.Stream stream_2() {
        byte kind = this.kind;
        return Collection$_CC.$default$stream(this);
    }

    /**
     * Stores the view reference itself, so every read goes to that view at call time.
     */
    public WrappedCollection(ValueView valueView) {
        this.kind = 1;
        this.source = valueView;
    }

    @Override
    public final Object[] toArray(IntFunction generator) {
        byte kind = this.kind;
        return Collection$_CC.$default$toArray(this, generator);
    }

    @Override
    public final Object[] toArray() {
        switch (kind) {
            case 0:
                return CollectionArrays.toArray(this);
        }
        // Both kinds produce the array through CollectionArrays.toArray with this collection.
        return CollectionArrays.toArray(this);
    }
}
