/*
 * Immutable pair of an int index and a value that may be null. Equality and hashing use both
 * fields.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedValue)) {
            return false;
        }
        IndexedValue indexedValue = (IndexedValue) obj;
        // The value is compared with EqualityUtil.areEqual, so two instances with null values and
        // the same index are equal.
        return this.index == indexedValue.index && EqualityUtil.areEqual(this.value, indexedValue.value);
    }

    @Override
    public final int hashCode() {
        // Hash is index × 31 plus the value's hash, with a null value counting as 0. For example,
        // index 2 with a null value hashes to 62.
        int i = this.index * 31;
        Object obj = this.value;
        return i + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
    }
}
