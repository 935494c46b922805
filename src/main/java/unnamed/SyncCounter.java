/*
 * Mutable counters in which only increment holds the instance lock; the other fields are read and
 * written without synchronization.
 */
package unnamed;

public final class SyncCounter {
    public int version;
    public boolean flagged;
    public int limit;
    public int counter;

    public final synchronized void increment() {
        this.counter++;
    }
}
