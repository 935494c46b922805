/*
 * Points at one record of a RecordTable by start index and keeps the table's modCount from
 * creation time. iterator refuses to run once the table's modCount differs, then covers the
 * record's following entries. Equality uses table identity, start and modCount; the hash leaves
 * modCount out, which stays consistent with equals.
 */
package unnamed;

import java.util.Iterator;

public final class RecordRange implements ValueEquality, Iterable, ReadOnlyMarker {
  public final RecordTable table;
  public final int start;
  public final int modCount;

  public RecordRange(RecordTable recordTable, int i, int i2) {
    this.table = recordTable;
    this.start = i;
    this.modCount = i2;
  }

  @Override // java.lang.Object
  public final boolean equals(Object obj) {
    if (obj instanceof RecordRange) {
      RecordRange recordRange = (RecordRange) obj;
      if (recordRange.start == this.start && recordRange.modCount == this.modCount && recordRange.table == this.table) {
        return true;
      }
    }
    return false;
  }

  @Override // java.lang.Object
  public final int hashCode() {
    return (this.table.hashCode() * 31) + this.start;
  }

  @Override // java.lang.Iterable
  public final Iterator iterator() {
    RecordTable recordTable = this.table;
    if (recordTable.modCount != this.modCount) {
      ConcurrentModifications.throwConcurrentModification();
    }
    int i = this.start;
    recordTable.validateRead(i);
    // Each record takes five ints; the fourth holds the record's size
    return new RecordIterator(recordTable, i + 1, recordTable.records[(i * 5) + 3] + i);
  }
}
