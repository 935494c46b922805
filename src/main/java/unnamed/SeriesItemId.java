/*
 * Immutable pair of a series UUID and an item UUID. Equality compares both fields, and hashCode
 * combines them as 31 times the series hash plus the item hash.
 */
package unnamed;

import java.util.UUID;

public final class SeriesItemId {
    public final UUID seriesId;
    public final UUID itemId;

    public SeriesItemId(UUID seriesId, UUID itemId) {
        this.seriesId = seriesId;
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SeriesItemId) {
                SeriesItemId that = (SeriesItemId) other;
                if (seriesId.equals(that.seriesId) && EqualsKt.areEqual(itemId, that.itemId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a series hash of 2 and an item hash of 5 give 2 * 31 + 5 = 67.
        int hash = seriesId.hashCode() * 31;
        return itemId.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SeriesItemId(seriesId=" + seriesId + ", itemId=" + itemId + ")";
    }
}
