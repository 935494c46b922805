/*
 * Key that pairs a value with its equality delegate and a storage policy. Comparing and hashing
 * the value are left to that delegate.
 */
package unnamed;

public final class CacheKey {
    public final Object value;
    public final ImageModelEqualityDelegate type;
    public final StoragePolicy policy;

    public CacheKey(Object obj, ImageModelEqualityDelegate imageModelEqualityDelegate, StoragePolicy policy) {
        this.value = obj;
        this.type = imageModelEqualityDelegate;
        this.policy = policy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheData = (CacheKey) other;
        // The delegates must be equal before they compare the values. The policies are compared by
        // identity.
        if (EqualityUtil.areEqual(this.type, cacheData.type) && this.type.equal(this.value, cacheData.value) && this.policy == cacheData.policy) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For example, a policy hash of 1, a value hash of 2 and a delegate hash of 3 give 1 + (2
        // + 3*31)*31 = 2946.
        return this.policy.hashCode() + ((this.type.hash(this.value) + (this.type.hashCode() * 31)) * 31);
    }
}
