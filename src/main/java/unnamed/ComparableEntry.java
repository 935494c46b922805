/*
 * A map entry holding a comparable key, a replaceable value and the SortedEntryMap that owns it.
 * Entries sort by key alone, while equals and hashCode follow the Map.Entry contract over key and
 * value together. setValue lets the owner refuse the change before the value is replaced.
 */
package unnamed;

import java.util.Map;

public final class ComparableEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public final SortedEntryMap owner;
    public Object value;

    public ComparableEntry(SortedEntryMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // The cast throws ClassCastException for anything that is not a ComparableEntry, and a
        // null key on this side throws NullPointerException. Equal keys give 0 even when the
        // values differ, a pair that equals would not treat as equal.
        ComparableEntry other = (ComparableEntry) obj;
        return this.key.compareTo(other.key);
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof Map.Entry) && (this.key == null ? ((Map.Entry) obj).getKey() == null : this.key.equals(((Map.Entry) obj).getKey())) && (this.value == null ? ((Map.Entry) obj).getValue() == null : this.value.equals(((Map.Entry) obj).getValue()));
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        Comparable comparable = this.key;
        int iHashCode = comparable != null ? comparable.hashCode() : 0;
        Object obj = this.value;
        return iHashCode ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // The owner is checked first, so if ensureMutable throws, the old value stays in place and
        // nothing is returned.
        this.owner.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
