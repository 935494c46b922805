/*
 * Presents one of three map types as a set, chosen by kind. Kind 0 views a StringKeyMap, kind 1 a
 * NonReorderingHashMap, and kind 2 or any other value an ig7. Iteration and size read the chosen
 * map directly. Only kind 2 writes add, remove and clear through to its map; the other kinds fall
 * back to AbstractSet behaviour for those.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractSet {
    /**
     * kind must match the real type of backingMap, because each branch casts it without a check.
     */
    public final byte kind;
    public final Map backingMap;
    public MapView(Map m, byte kind) {
        this.kind = kind;
        this.backingMap = m;
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 2:
                Map.Entry entry = (Map.Entry) element;
                boolean added = false;
                // The pair is passed to g only when the exact key and value are not already
                // present. A key that exists with a different value is still passed on and
                // reported as added.
                if (!this.contains(entry)) {
                    ((ig7) this.backingMap).g((Comparable) entry.getKey(), entry.getValue());
                    added = true;
                }
                return added;
            default:
                // AbstractSet's own add does not support adding, so kinds 0 and 1 reject it.
                return super.add(element);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 2:
                ((ig7) this.backingMap).clear();
                return;
        }
        super.clear();
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
            default:
                return super.contains(element);
            case 1:
                // An entry counts as present when the map's value for its key matches by identity
                // or equals, so two nulls match.
                Map.Entry entry = (Map.Entry) element;
                Object obj = ((NonReorderingHashMap) this.backingMap).get(entry.getKey());
                Object value = entry.getValue();
                return obj == value || (obj != null && obj.equals(value));
            case 2:
                Map.Entry entry2 = (Map.Entry) element;
                Object obj2 = ((ig7) this.backingMap).get(entry2.getKey());
                Object value2 = entry2.getValue();
                return obj2 == value2 || (obj2 != null && obj2.equals(value2));
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new StringKeyMapIterator((StringKeyMap) this.backingMap);
            case 1:
                NonReorderingHashMap hashMap = (NonReorderingHashMap) this.backingMap;
                // Kind 1 calls sync() first, both here and in size(), before reading the map.
                hashMap.sync();
                return new lg7(hashMap);
            default:
                return new SortedEntryIterator((ig7) this.backingMap);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 2:
                Map.Entry entry = (Map.Entry) element;
                // The key is removed only after the whole pair matched, so an entry with the same
                // key but another value is left in place.
                boolean contains = this.contains(entry);
                if (contains) {
                    ((ig7) this.backingMap).remove(entry.getKey());
                }
                return contains;
        }
        return super.remove(element);
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Kind 0 reports the StringKeyMap's count field.
                return ((StringKeyMap) this.backingMap).count;
            case 1:
                NonReorderingHashMap hashMap = (NonReorderingHashMap) this.backingMap;
                hashMap.sync();
                return hashMap.entryCount;
        }
        return ((ig7) this.backingMap).size();
    }
}
