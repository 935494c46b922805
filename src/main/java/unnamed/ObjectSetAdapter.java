/*
 * Set view over the keys of an ObjectMap: every query and change goes to the map. addAll,
 * removeAll, retainAll and remove call checkMutable first, while add and clear go straight to the
 * map. EMPTY wraps the shared ObjectMap.EMPTY.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class ObjectSetAdapter extends BaseSet implements Serializable {
    public static final ObjectSetAdapter EMPTY;
    public final ObjectMap map;

    public ObjectSetAdapter() {
        super(0);
        ObjectMap objectMap = new ObjectMap();
        this.map = objectMap;
    }

    public final boolean add(Object obj) {
        // Returns true when insertKey gives a non-negative index and false for a negative result.
        return this.map.insertKey(obj) >= 0;
    }

    public final boolean addAll(Collection collection) {
        collection.getClass();
        // The check runs before delegating, so a failing check stops the operation before any
        // element is visited.
        this.map.checkMutable();
        return super.addAll(collection);
    }

    public final void clear() {
        this.map.clear();
    }

    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Iterator iterator() {
        ObjectMap objectMap = this.map;
        objectMap.getClass();
        return new CollectionIterator(objectMap, (byte) 1);
    }

    public final boolean remove(Object obj) {
        ObjectMap objectMap = this.map;
        objectMap.checkMutable();
        int indexOf = objectMap.indexOf(obj);
        // A missing element leaves the map unchanged and returns false.
        if (indexOf < 0) {
            return false;
        }
        objectMap.removeAt(indexOf);
        return true;
    }

    public final boolean removeAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    public final boolean retainAll(Collection collection) {
        collection.getClass();
        this.map.checkMutable();
        return super.retainAll(collection);
    }

    @Override
    public final int getSize() {
        // The size is read directly from the map's size field.
        return this.map.size;
    }

    public ObjectSetAdapter(ObjectMap objectMap) {
        super(0);
        objectMap.getClass();
        this.map = objectMap;
    }

    static {
        ObjectMap objectMap = ObjectMap.EMPTY;
        EMPTY = new ObjectSetAdapter(objectMap);
    }
}
