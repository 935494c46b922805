/*
 * Wraps a ListIterator held in pc8's field t and maps each element stepped back over through a,
 * which applies the source list's u function. Kind 0 reads u with the source taken as x54, and any
 * other kind takes it as y54. Index queries go straight to the wrapped iterator, and add and set
 * always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends pc8 implements ListIterator {
    public final byte kind;
    public final AbstractList source;

    public MappingListIterator(AbstractList abstractList, ListIterator listIterator, byte b) {
        super(listIterator);
        this.kind = b;
        this.source = abstractList;
    }

    @Override
    public final Object a(Object obj) {
        AbstractList abstractList = this.source;
        switch (this.kind) {
            case 0:
                // The cast fails with ClassCastException when the source's type does not match the
                // kind.
                return ((x54) abstractList).u.apply(obj);
            default:
                return ((y54) abstractList).u.apply(obj);
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return ((ListIterator) this.t).hasPrevious();
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return ((ListIterator) this.t).nextIndex();
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        return a(((ListIterator) this.t).previous());
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return ((ListIterator) this.t).previousIndex();
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
