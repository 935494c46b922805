/*
 * Walks an array of navigation items in order and, by each item's ordinal, reports it to the
 * handler as added or removed at its index against one change target.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class StatusChangeRunner(
    val steps: Array<NavigationItem>,
    val handler: HomeSettingsSaveCoroutine,
    val target: ChangeTarget,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<StatusScope, Continuation<Unit>, Any?> {
    private var started = false

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> =
        StatusChangeRunner(steps, handler, target, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: StatusScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as StatusChangeRunner).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (started) {
            return result.getOrThrow()
        }
        result.getOrThrow()
        started = true
        val body: suspend () -> Any? = suspend {
            // Each step is handled together with its position in the array
            for ((index, step) in steps.withIndex()) {
                when (step.ordinal) {
                    // Ordinal 0 means no change, so steps with ordinals 0 and 2 lead only to
                    // handleRemoved(target, 1).
                    0 -> Unit
                    1 -> handler.handleAdded(target, index)
                    2 -> handler.handleRemoved(target, index)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            Unit
        }
        return body.startCoroutineUninterceptedOrReturn(this)
    }
}
