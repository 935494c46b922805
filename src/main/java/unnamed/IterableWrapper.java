/*
 * Gives a single iterator interface over an Iterable, an existing Iterator or a CharSequence,
 * chosen by the type byte.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements IterableSource {
    public final byte type;
    public final Object value;

    public IterableWrapper(Object source, byte type) {
        this.type = type;
        this.value = source;
    }

    @Override
    public final Iterator iterator() {
        byte type = this.type;
        Object source = this.value;
        // type tells what value holds: 0 an Iterable, 1 an Iterator, otherwise a CharSequence
        switch (type) {
            case 0:
                return ((Iterable) source).iterator();
            case 1:
                // The same Iterator is returned on every call, so in this mode the source can be
                // walked only once.
                return (Iterator) source;
            default:
                return new CharSequenceIterator((CharSequence) source);
        }
    }
}
