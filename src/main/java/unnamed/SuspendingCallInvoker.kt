package unnamed

import kotlin.coroutines.coroutineContext

internal class SuspendingCallInvoker(
    private val body: suspend kj2.() -> Unit
) : jj2, td0 {
    // Runs the body against a collector bound to the caller's context, releasing it afterwards.
    override suspend fun a(collector: kj2) {
        val invocation = fn6(collector, coroutineContext)
        try {
            invocation.body()
        } finally {
            // Runs even when the body throws or is cancelled, so the invocation is always
            // released.
            invocation.z()
        }
    }
}
