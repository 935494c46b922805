/*
 * Iterable over one source object whose type depends on the kind byte; each call to iterator
 * builds a new iterator over that source.
 */
package unnamed;

import java.util.Iterator;

public final class SourceIterable implements Iterable, bs3 {
    public final byte kind;
    public final Object source;

    public SourceIterable(Object obj, byte b) {
        this.kind = b;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                // Kind 0 calls c on the ClickHandler on every call, so it walks whatever iterator
                // c gives at that moment; any kind above 1 treats the source as a v72.
                return new z22((Iterator) ((ClickHandler) obj).c());
            case 1:
                qk1 list = (qk1) obj;
                return new pk1(list);
            default:
                return new a1((v72) obj);
        }
    }
}
