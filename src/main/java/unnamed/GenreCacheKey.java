/*
 * Key made of an optional user id and a required parent id. Equality compares both fields through
 * EqualityUtil.equal, and hashCode combines them so that equal keys hash alike.
 */
package unnamed;

import java.util.UUID;

public final class GenreCacheKey {
	public final UUID userId;
	public final UUID parentId;

	public GenreCacheKey(UUID userId, UUID parentId) {
		// A null parentId throws here, so hashCode can use it without a check.
		parentId.getClass();
		this.userId = userId;
		this.parentId = parentId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof GenreCacheKey)) {
			return false;
		} else {
			GenreCacheKey key = (GenreCacheKey) other;
			Boolean equal = EqualityUtil.equal(this.userId, key.userId);
			if (!((Boolean) equal).booleanValue()) {
				return false;
			} else {
				equal = EqualityUtil.equal(this.parentId, key.parentId);
				if (((Boolean) equal).booleanValue()) {
					return true;
				} else {
					return false;
				}
			}
		}
	}

	@Override
	public final int hashCode() {
		int hash = 0;
		UUID userId = this.userId;
		if (userId != null) {
			hash = userId.hashCode();
		}
		// A null userId counts as 0, so the hash is then just the hash of parentId.
		return hash * 31 + this.parentId.hashCode();
	}

	@Override
	public final String toString() {
		return "GenreCacheKey(userId=" + this.userId + ", parentId=" + this.parentId + ")";
	}
}
