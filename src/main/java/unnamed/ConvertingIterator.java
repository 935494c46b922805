/*
 * Read-only iterator over an ordered map view. It walks one EntryCursor from the view's first
 * entry to its last and turns each step into an entry, a key or a value depending on mode. hasNext
 * defers to the cursor in every mode, and remove always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;

public final class ConvertingIterator implements Iterator, MappedMarker {

    public final EntryCursor cursor;
    public final byte mode;

    /**
     * Every mode builds the same cursor over source.first and source.last; mode only changes what
     * next returns.
     */
    public ConvertingIterator(OrderedMapView source, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                cursor = new EntryCursor(source.first, source.last, (byte) 0);
                break;
            case 2:
                cursor = new EntryCursor(source.first, source.last, (byte) 0);
                break;
            default:
                cursor = new EntryCursor(source.first, source.last, (byte) 0);
                break;
        }
    }

    @Override
    public boolean hasNext() {
        switch (mode) {
            case 0:
                return cursor.hasNext();
            case 1:
                return cursor.hasNext();
            default:
                return cursor.hasNext();
        }
    }

    // Mode 0 yields entries, mode 1 keys, any other mode values.
    @Override
    public Object next() {
        switch (mode) {
            case 0:
                // The key is read from current before advancing, so it pairs with the value of the
                // object that advance returns.
                Object key = cursor.current;
                Object value = cursor.advance().value;
                return new KeyValueEntry(key, value, (byte) 1);
            case 1:
                // Key mode captures current first, then advances and discards the returned object.
                Object o = cursor.current;
                cursor.advance();
                return o;
            default:
                return cursor.advance().value;
        }
    }

    @Override
    public void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
