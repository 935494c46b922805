/*
 * Presents the entries of one of two backing map types as a set, chosen by kind: 0 wraps a k1 and
 * every other value wraps a ce4. size, isEmpty and clear pass straight to the backing map through
 * getMap, while iterator, contains and remove branch on kind. removeAll and retainAll first try
 * the superclass and fall back to per-element work when it throws UnsupportedOperationException.
 * Lookups that throw ClassCastException or NullPointerException count as misses rather than
 * failing.
 */
package unnamed;

import j$.util.Objects;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class MapViewSet extends s87 {
    public final byte kind;
    public final AbstractMap backingMap;

    public MapViewSet(final AbstractMap map, final byte kind) {
        super();
        this.kind = kind;
        this.backingMap = map;
    }

    /**
     * True only when o is a Map.Entry whose key is present in the backing map with a value t87.o
     * accepts against the entry's value.
     */
    public final boolean containsMapping(final Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        final Map.Entry entry = (Map.Entry) o;
        final Object key = entry.getKey();
        final Map map = this.getMap();
        Object value = null;
        try {
            value = map.get(key);
        } catch (ClassCastException | NullPointerException e) {
            // keys of an unsupported type are treated as absent
        }
        // get returns null both for a missing key and for a key mapped to null, so the containsKey
        // check lets an entry (k, null) count only when k is really present.
        return t87.o(value, entry.getValue()) && (value != null || this.getMap().containsKey(key));
    }

    @Override
    public final void clear() {
        this.getMap().clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.getMap().isEmpty();
    }

    /**
     * Kind 0 iterates the k1 through j1; other kinds wrap the ce4's t entry iterator in an mo3
     * with a zd4 built from its u field.
     */
    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new j1((k1) this.backingMap);
            default:
                final ce4 transformed = (ce4) this.backingMap;
                return new mo3(transformed.t.entrySet().iterator(), new zd4(transformed.u));
        }
    }

    @Override
    public final boolean contains(final Object o) {
        switch (this.kind) {
            case 0: {
                // Kind 0 asks the entry set of the k1's v field directly instead of comparing
                // values itself.
                final Collection entries = ((k1) this.backingMap).v.entrySet();
                boolean found = false;
                try {
                    found = entries.contains(o);
                } catch (ClassCastException | NullPointerException e) {
                    // elements of an unsupported type are treated as absent
                }
                return found;
            }
            default:
                return this.containsMapping(o);
        }
    }

    public final Map getMap() {
        switch (this.kind) {
            case 0:
                return (k1) this.backingMap;
            default:
                return (ce4) this.backingMap;
        }
    }

    /**
     * Removes through the key set, but only after contains has confirmed the key currently maps to
     * the entry's value.
     */
    public final boolean removeMapping(final Object o) {
        if (this.contains(o) && o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry) o;
            return this.getMap().keySet().remove(entry.getKey());
        } else {
            return false;
        }
    }

    @Override
    public final boolean remove(final Object o) {
        switch (this.kind) {
            case 0:
                // Kind 0 removes the whole value collection for the key from the multimap's x map.
                if (this.contains(o)) {
                    final Map.Entry entry = (Map.Entry) o;
                    Objects.requireNonNull(entry);
                    final ly4 multimap = ((k1) this.backingMap).w;
                    final Object key = entry.getKey();
                    final Map valuesByKey = multimap.x;
                    Object removed = null;
                    try {
                        removed = valuesByKey.remove(key);
                    } catch (ClassCastException | NullPointerException e) {
                        // keys of an unsupported type are treated as absent
                    }
                    final Collection values = (Collection) removed;
                    if (values != null) {
                        final int count = values.size();
                        values.clear();
                        // Subtracts the removed collection's size from multimap.y; a key holding 3
                        // values lowers it by 3. The collection is cleared as well as detached.
                        multimap.y -= count;
                    }
                    // Returns true even if the removal yielded no collection, since contains had
                    // already matched the entry.
                    return true;
                }
                return false;
            default:
                return this.removeMapping(o);
        }
    }

    /**
     * The null check sits inside the try, so a null collection still throws NullPointerException;
     * only UnsupportedOperationException triggers the fallback, which removes element by element
     * and reports whether any removal succeeded.
     */
    @Override
    public final boolean removeAll(final Collection collection) {
        try {
            Objects.requireNonNull(collection);
            return super.removeAll(collection);
        } catch (final UnsupportedOperationException unsupportedOperationException) {
            boolean changed = false;
            final Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                changed |= this.remove(iterator.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        try {
            Objects.requireNonNull(collection);
            return super.retainAll(collection);
        } catch (final UnsupportedOperationException unsupportedOperationException) {
            // Collects the keys of entries that are currently present with matching values, then
            // keeps only those keys, so an entry whose value differs from the map's causes its key
            // to be dropped.
            final HashSet set = new HashSet(aa2.H(collection.size()));
            for (final Object next : collection) {
                if (this.contains(next) && next instanceof Map.Entry) {
                    set.add(((Map.Entry) next).getKey());
                }
            }
            return this.getMap().keySet().retainAll(set);
        }
    }

    @Override
    public final int size() {
        return this.getMap().size();
    }
}
