/*
 * Immutable value pairing a row count with a column count, compared and hashed by both numbers;
 * the constructor takes rows first, then columns.
 */
package unnamed;

public final class CollectionInfo {
    public final int columnCount;
    public final int rowCount;

    public CollectionInfo(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionInfo)) {
            return false;
        }
        CollectionInfo collectionInfo = (CollectionInfo) obj;
        return this.rowCount == collectionInfo.rowCount && this.columnCount == collectionInfo.columnCount;
    }

    public int hashCode() {
        // The row count weighs 31 times as much as the column count, so 2 rows and 3 columns hash
        // to 2 * 31 + 3 = 65, while the swapped pair gives 3 * 31 + 2 = 95.
        return Integer.hashCode(this.columnCount) + (Integer.hashCode(this.rowCount) * 31);
    }

    public String toString() {
        return CommonUtils.concatWithInts(
                this.rowCount,
                this.columnCount,
                "CollectionInfo(rowCount=",
                ", columnCount=",
                ")");
    }
}
