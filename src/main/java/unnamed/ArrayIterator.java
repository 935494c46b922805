/*
 * Walks an ArrayHolder's items array from index 0 up to the holder's size, and calls checkState on
 * the holder before each hasNext and next answer.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator {
    public final ArrayHolder holder;
    public int index;

    public ArrayIterator(ArrayHolder holder) {
        this.holder = holder;
        // Starting one below zero lets next pre-increment, so the first call reads items[0].
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        int sentinel = ArrayHolder.SENTINEL;
        ArrayHolder arrayHolder = this.holder;
        arrayHolder.checkState();
        if (this.index + 1 < arrayHolder.size) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        int sentinel = ArrayHolder.SENTINEL;
        ArrayHolder arrayHolder = this.holder;
        arrayHolder.checkState();
        if (hasNext()) {
            return (HolderEntry) arrayHolder.items[++this.index];
        }
        // The null return is reached only if throwNoSuchElement returns normally.
        CommonUtils.throwNoSuchElement();
        return null;
    }
}
