/*
 * Holds the prefixed log tag for the storage-not-low tracker.
 */
package unnamed;

public abstract class StorageNotLowLog {
    public static final String TAG = Logger.tagWithPrefix("StorageNotLowTracker");
}
