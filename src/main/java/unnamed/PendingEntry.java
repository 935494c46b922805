/*
 * Mutable record tied to a non-null owner, holding a value with its timestamp, count and flags.
 */
package unnamed;

public final class PendingEntry {
    public final EntryOwner owner;
    public Object value;
    public long timestamp;
    public int count;
    public int flags;

    public PendingEntry(EntryOwner entryOwner) {
        entryOwner.getClass();
        this.owner = entryOwner;
    }
}
