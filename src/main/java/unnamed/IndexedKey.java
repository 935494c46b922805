/*
 * Immutable pairing of a key object with the integer index given for it at construction.
 */
package unnamed;

import java.util.TreeMap;

// Key-based indexing
public final class IndexedKey {
    // Key value
    public final Object key;
    // Assigned index
    public final int index;


    public IndexedKey(Object objectToMap, int idx, TreeMap keysToIndices) {
        this.key = objectToMap;
        this.index = idx;
    }
}
