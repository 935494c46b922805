/*
 * Waits for a home settings load, chosen by caseIndex, to finish in the view model scope and then
 * calls notifyChanged on the manager's logger. As with the other hand-built lambdas, invoke starts
 * a fresh copy whose body resumes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class RefreshCoroutine(
    val componentRef: HomeSettingsManager,
    completion: Continuation<Any?>?,
    val caseIndex: Byte,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Keeps a resumed call from building and running the body a second time.
     */
    var started = false

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> =
        RefreshCoroutine(componentRef, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as RefreshCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (started) {
            return result.getOrThrow()
        }
        result.getOrThrow()
        started = true
        val homeSettingsManagerImpl = componentRef
        // caseIndex selects which job is awaited before notifying
        val body: suspend () -> Any? = when (caseIndex.toInt()) {
            // Cases 0 and 1 differ only in the variant passed to HomeSettingsLoad; join keeps
            // notifyChanged from running before the launched job completes.
            0 -> suspend {
                homeSettingsManagerImpl.viewModelScope
                    .launch(block = HomeSettingsLoad(homeSettingsManagerImpl, null, 0))
                    .join()
                homeSettingsManagerImpl.logger.notifyChanged()
                Unit
            }
            1 -> suspend {
                homeSettingsManagerImpl.viewModelScope
                    .launch(block = HomeSettingsLoad(homeSettingsManagerImpl, null, 1))
                    .join()
                homeSettingsManagerImpl.logger.notifyChanged()
                Unit
            }
            else -> suspend {
                // The deferred is completed before join, so join returns at once and notification
                // follows without waiting on any load.
                val done = CompletableDeferred<Unit>()
                done.complete(Unit)
                done.join()
                homeSettingsManagerImpl.logger.notifyChanged()
                Unit
            }
        }
        return body.startCoroutineUninterceptedOrReturn(this)
    }
}
