/*
 * Read-only Collection over an int array whose elements appear as IntBox values. contains and
 * containsAll unwrap IntBox.data and search the array, and size and isEmpty read its length. Every
 * mutating method throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class UIntArray implements Collection, ReadOnlyMarker {
    /**
     * Stored exactly as passed in, not copied, so later writes to the caller's array show through
     * this view.
     */
    public final int[] storage;

    public UIntArray(final int[] storage) {
        this.storage = storage;
    }

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public final int size() {
        return this.storage.length;
    }
    
    @Override
    public final boolean contains(final Object o) {
        boolean b = false;
        // Anything that is not an IntBox, null included, gives false without searching.
        if (!(o instanceof IntBox)) {
            return false;
        }
        final int[] storage = this.storage;
        final int value = ((IntBox)o).data;
        if (ArraysKt.contains(storage, value)) {
            b = true;
        }
        return b;
    }
    
    @Override
    public final Iterator iterator() {
        return new MultiTypeIterator(this.storage, (byte)4);
    }
    
    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final boolean equals(final Object o) {
        // Compares the backing arrays by reference
        if (o instanceof UIntArray) {
            final int[] other = ((UIntArray)o).storage;
            if (this.storage.equals(other)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // The hash depends on content: two different arrays both holding {1, 2} give the same
        // hash.
        return Arrays.hashCode(this.storage);
    }
    
    @Override
    public final boolean containsAll(final Collection collection) {
        // An empty argument is contained trivially. Otherwise, the first element that is not an
        // IntBox, or whose data is absent, returns false: with storage {1, 2}, [IntBox(1), "x"]
        // fails on "x".
        if (!collection.isEmpty()) {
            for (final Object element : collection) {
                if (element instanceof IntBox && ArraysKt.contains(this.storage, ((IntBox)element).data)) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public final Object[] toArray() {
        return CollectionArrays.toArray(this);
    }
    
    @Override
    public final Object[] toArray(final Object[] array) {
        return CollectionArrays.toArray(this, array);
    }

    @Override
    public final String toString() {
        // Prints the contents, for example UIntArray(storage=[1, 2]).
        return "UIntArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
