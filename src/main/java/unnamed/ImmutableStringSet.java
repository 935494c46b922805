/*
 * Wraps a HashSet in a we3 built by we3.n and hands equality and hashing to that we3, so instances
 * whose items are equal compare equal. EMPTY comes from an empty HashSet, and DEFAULT_KEY is the
 * constant "0".
 */
package unnamed;

import j$.util.Objects;

import java.util.HashSet;

public final class ImmutableStringSet {
    public static final ImmutableStringSet EMPTY;
    public static final String DEFAULT_KEY;

    public final we3 items;

    static {
        HashSet set = new HashSet();
        EMPTY = new ImmutableStringSet(set);
        String ignored = un8.a;
        DEFAULT_KEY = "0";
    }

    public ImmutableStringSet(HashSet hashSet) {
        this.items = we3.n(hashSet);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmutableStringSet)) {
            return false;
        }
        ImmutableStringSet immutableStringSet = (ImmutableStringSet) obj;
        return this.items.equals(immutableStringSet.items);
    }

    public final int hashCode() {
        return Objects.hash(this.items);
    }
}
