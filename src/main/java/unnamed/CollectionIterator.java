/*
 * Iterator over the slots of an ArrayHashMap that yields entries, keys or values depending on
 * mode. The constructor records the map's modCount and calls initNext. Each next() first runs
 * checkForComodification, then checks index against map.length, records the slot in lastIndex,
 * advances index and calls initNext again before returning the item.
 */
package unnamed;

import java.util.Iterator;

public final class CollectionIterator
extends MapIteratorBase
implements Iterator,
ReadOnlyMarker {
    /**
     * 0 yields MapEntryRef objects, 1 yields keys, and any other value yields values.
     */
    public final byte mode;

    public CollectionIterator(ArrayHashMap map, byte by) {
        super(0);
        this.mode = by;
        map.getClass();
        this.map = map;
        // -1 means no item has been returned yet.
        this.lastIndex = -1;
        this.expectedModCount = ((ArrayHashMap)this.map).modCount;
        this.initNext();
    }

    @Override
    public final Object next() {
        int n;
        switch (this.mode) {
            default: {
                this.checkForComodification();
                n = this.index;
                ArrayHashMap map = (ArrayHashMap)this.map;
                if (n < map.length) {
                    this.index = n + 1;
                    this.lastIndex = n;
                    Object[] arrobject = map.valuesArray;
                    arrobject.getClass();
                    Object t2 = arrobject[this.lastIndex];
                    this.initNext();
                    return t2;
                }
                MultiDispatcher.noSuchElement();
                return null;
            }
            case 0: {
                this.checkForComodification();
                n = this.index;
                ArrayHashMap entryMap = (ArrayHashMap)this.map;
                if (n < entryMap.length) {
                    this.index = n + 1;
                    this.lastIndex = n;
                    // A new MapEntryRef holding the map and the slot number is made on each call.
                    MapEntryRef entry = new MapEntryRef(entryMap, n);
                    this.initNext();
                    return entry;
                }
                MultiDispatcher.noSuchElement();
                return null;
            }
            case 1: 
        }
        // Mode 1 leaves the empty case and reaches this key branch.
        this.checkForComodification();
        n = this.index;
        ArrayHashMap keyMap = (ArrayHashMap)this.map;
        if (n < keyMap.length) {
            this.index = n + 1;
            this.lastIndex = n;
            Object object = keyMap.keysArray[n];
            this.initNext();
            return object;
        }
        MultiDispatcher.noSuchElement();
        return null;
    }
}
