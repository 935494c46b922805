/*
 * Holds one Mutex, created with the holder and never reassigned.
 */
package unnamed;

public final class MutexHolder {
    public final Mutex mutex = new Mutex();
}
