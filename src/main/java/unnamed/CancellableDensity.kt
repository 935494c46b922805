/*
 * Wraps a PixelDensity and adds a one-shot gate: reset locks a mutex, and awaitRelease suspends
 * until release or cancel unlocks it, then returns whether it was cancelled.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class CancellableDensity(private val delegate: PixelDensity) : PixelDensity by delegate {
    private val mutex = Mutex()
    private var cancelled = false
    private var released = false

    fun release() {
        released = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        cancelled = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun reset() {
        mutex.lock()
        cancelled = false
        released = false
    }

    /** Returns true if cancelled */
    suspend fun awaitRelease(): Boolean {
        // The lock is skipped once either flag is set.
        if (!cancelled && !released) {
            mutex.lock()
            mutex.unlock()
        }
        return cancelled
    }
}
