/*
 * Immutable value key built from an optional user id, an optional parent id and a required filter
 * option, with field-by-field equality and hashing so it can key a map or cache.
 */
package unnamed;

import java.util.UUID;

public final class FilterOptionCacheKey {
    public final UUID userId;
    public final UUID parentId;
    public final FilterOption filterOption;

    public FilterOptionCacheKey(UUID userId, UUID parentId, FilterOption filterOption) {
        // Throws NullPointerException here when the filter option is null; either id may be null.
        filterOption.getClass();
        this.userId = userId;
        this.parentId = parentId;
        this.filterOption = filterOption;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterOptionCacheKey)) {
            return false;
        }
        FilterOptionCacheKey filterOptionCacheKey = (FilterOptionCacheKey) obj;
        if (!zl3.i(this.userId, filterOptionCacheKey.userId)) {
            return false;
        }
        if (!zl3.i(this.parentId, filterOptionCacheKey.parentId)) {
            return false;
        }
        return zl3.i(this.filterOption, filterOptionCacheKey.filterOption);
    }

    public final int hashCode() {
        UUID userId = this.userId;
        // Null ids hash as 0; the result is ((userHash * 31) + parentHash) * 31 + filterHash,
        // which covers the same three fields equals compares.
        int hash = (userId == null ? 0 : userId.hashCode()) * 31;
        UUID parentId = this.parentId;
        return this.filterOption.hashCode() + ((hash + (parentId != null ? parentId.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "FilterOptionCacheKey(userId=" + this.userId + ", parentId=" + this.parentId + ", filterOption=" + this.filterOption + ")";
    }
}
