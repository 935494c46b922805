package unnamed

/**
 * Ensure only one process is running. If running multiple times simultaneously, we want the second to wait for the first to finish
 */
class SerializedRunner(name: String) {
    private val mutex = Mutex()
    private val counter = TypedHolder()
    private val scope = SuspendingCallInvoker(LogcatReader())

    fun getCount(): Int? = counter.value.get()

    /**
     * Waits for any current holder; the finally releases the lock even when action throws.
     */
    suspend fun <T> runLocked(action: suspend () -> T): T {
        mutex.lock()
        try {
            return action()
        } finally {
            mutex.unlock(null)
        }
    }

    /**
     * Never waits: block learns whether the lock was taken, and the lock is released only if this
     * call took it.
     */
    suspend fun <T> runIfUnlocked(block: suspend (acquired: Boolean) -> T): T {
        // Check this upfront. We want to bypass the mutex check after `block` ends too.
        val acquired = mutex.tryLock()
        try {
            return block(acquired)
        } finally {
            if (acquired) mutex.unlock(null)
        }
    }
}
