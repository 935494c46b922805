/*
 * Moves a `ScrollPositionController` to `position`. Variant 0 calls `scrollToItem` and any other
 * variant calls `scrollToPosition`. `started` separates the first call, which issues the scroll,
 * from a resume, which only handles the delivered result. Any `Exception` caught on either path is
 * passed to `Log2`, and the coroutine then returns `yj8.a` instead of failing.
 */
package unnamed

// Scrolls the controller to the given position; a failure is logged instead of rethrown.
class ScrollToCoroutine(
    private val scroller: ScrollPositionController,
    private val position: Int,
    completion: Continuation3?,
    private val variant: Byte,
) : SuspendLambda2(2, completion),
    jr2 {

    /** Whether the body has already started. */
    private var started: Boolean = false

    /**
     * Any nonzero variant becomes 1, so the copy keeps choosing the same scroll method.
     */
    override fun create(completion: Continuation3, value: Any?): Continuation3 =
        ScrollToCoroutine(scroller, position, completion, if (variant.toInt() == 0) 0.toByte() else 1.toByte())

    override fun n(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope2
        val continuation = completion as Continuation3
        return (create(continuation, coroutineScope) as ScrollToCoroutine).invokeSuspend(yj8.a)
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        // `outcome` stays `yj8.a` unless the scroll call suspends, and that value is returned both
        // on success and after logging an error.
        var outcome: Any = yj8.a
        val suspended = s31.COROUTINE_SUSPENDED
        var error: Exception? = null
        if (started) {
            if (!started) {
                Preconditions3.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            try {
                aa2.e0(`$result`)
                return outcome
            } catch (e: Exception) {
                error = e
            }
        } else {
            aa2.e0(`$result`)

            try {
                // `started` is set before the scroll call, so the suspension's resume takes the
                // other branch.
                started = true
                val scrolled = if (variant.toInt() == 0) {
                    scroller.scrollToItem(position, this)
                } else {
                    scroller.scrollToPosition(position, this)
                }
                if (scrolled === suspended) {
                    outcome = suspended
                }
                return outcome
            } catch (e: Exception) {
                error = e
            }
        }
        // The log line names the target. For example, position 7 gives "Couldn't scroll to 7".
        Log2.logger.e(error, "Couldn't scroll to $position")
        return outcome
    }
}
