/*
 * Gives one Iterator over six container shapes, with the type byte fixing how hasNext and next
 * read the shared position counter. Types 0 and 1 walk a BaseList or Object array forward from
 * index 0. Type 2 starts position at an ObjectList's size and counts it down while reading
 * elements in ascending index order. Types 3, 4 and 5 box elements of byte, int and long arrays,
 * and any other type value treats the source as a short array. remove always throws.
 */
package unnamed;

import java.util.Iterator;

// Read-only iterator over a list, an object array, a list walked from its end,
// or a primitive array whose elements are boxed; the source kind is chosen by type.
public class MultiTypeIterator implements Iterator, ReadOnlyMarker {
    public final byte type;
    public final Object source;
    /**
     * For types 0, 1 and 3 onward this is the next index to read; for type 2 it is the count of
     * elements still to return.
     */
    public int position;

    public MultiTypeIterator(Object[] array) {
        this.type = 1;
        // getClass throws on a null array, so a null source fails here, not on the first call.
        array.getClass();
        this.source = array;
    }

    /**
     * The type is not validated: any value other than 0 to 5 is read as a short array, and a
     * source of the wrong class fails with ClassCastException on first use.
     */
    public MultiTypeIterator(Object source, byte type) {
        this.type = type;
        this.source = source;
    }

    public MultiTypeIterator(ObjectList list) {
        this.type = 2;
        this.source = list;
        // Starting at size makes position equal to the number of elements remaining.
        this.position = list.size;
    }

    @Override
    public final boolean hasNext() {
        switch (this.type) {
            case 0:
                return this.position < ((BaseList)this.source).size();
            case 1:
                return this.position < ((Object[])this.source).length;
            case 2:
                // Type 2 ends once the remaining count reaches zero.
                return this.position > 0;
            default:
                boolean result;
                // The labeled block only turns the bounds test into result; the outcome equals the
                // comparison itself.
                check: {
                    switch (this.type) {
                        case 3:
                            result = this.position < ((byte[])this.source).length;
                            break;
                        case 4:
                            result = this.position < ((int[])this.source).length;
                            break;
                        case 5:
                            result = this.position < ((long[])this.source).length;
                            break;
                        default:
                            result = this.position < ((short[])this.source).length;
                    }

                    if (result) {
                        result = true;
                        break check;
                    }

                    result = false;
                }

                return result;
        }
    }

    @Override
    public final Object next() {
        Object collection = this.source;
        Object boxed;
        Object item;
        int index;
        switch (this.type) {
            case 0:
                // Past the end, IteratorErrors.throwNoSuchElement is called; item becomes null
                // only if that call returns.
                if (this.hasNext()) {
                    item = ((BaseList)collection).get(this.position++);
                } else {
                    IteratorErrors.throwNoSuchElement();
                    item = null;
                }
                break;
            case 1:
                // Position is advanced before the read and rolled back on
                // ArrayIndexOutOfBoundsException, so an exhausted iterator stays at the array
                // length; the message is reported and null returned if report returns.
                try {
                    index = this.position++;
                    item = ((Object[])collection)[index];
                } catch (ArrayIndexOutOfBoundsException e) {
                    --this.position;
                    ErrorReporter2.report(e.getMessage());
                    item = null;
                }
                break;
            case 2:
                ObjectList list = (ObjectList)collection;
                // Index is size minus remaining: with size 3, positions 3, 2, 1 read indices 0, 1,
                // 2. The size is read on each call, not fixed at construction. No bounds check
                // here: calling past the end reads index size.
                return list.elements[list.size - this.position--];
            case 3:
                // Primitive types advance position only when the index is in range; otherwise the
                // index text is reported, e.g. "2" for an int array of length 2.
                index = this.position;
                if (index < ((byte[])collection).length) {
                    this.position = index + 1;
                    // Each call boxes the element into a new wrapper object.
                    boxed = new ByteBox(((byte[])collection)[index]);
                } else {
                    ErrorReporter2.report(String.valueOf(index));
                    boxed = null;
                }

                item = boxed;
                break;
            case 4:
                index = this.position;
                if (index < ((int[])collection).length) {
                    this.position = index + 1;
                    boxed = new IntBox(((int[])collection)[index]);
                } else {
                    ErrorReporter2.report(String.valueOf(index));
                    boxed = null;
                }

                item = boxed;
                break;
            case 5:
                index = this.position;
                if (index < ((long[])collection).length) {
                    this.position = index + 1;
                    boxed = new LongBox(((long[])collection)[index]);
                } else {
                    ErrorReporter2.report(String.valueOf(index));
                    boxed = null;
                }

                item = boxed;
                break;
            default:
                index = this.position;
                if (index < ((short[])collection).length) {
                    this.position = index + 1;
                    boxed = new ShortBox(((short[])collection)[index]);
                } else {
                    ErrorReporter2.report(String.valueOf(index));
                    boxed = null;
                }

                item = boxed;
        }

        return item;
    }

    @Override
    public final void remove() {
        // Every type throws the same exception, so no source can be modified through this
        // iterator.
        switch (this.type) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 2:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 4:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 5:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
