/*
 * Runs one of three coroutine bodies, chosen by caseNum, against a shared ScopeHandle. Case 0 and
 * the default case each call acquire once, with DispatcherType.Default and
 * DispatcherType.UserInput respectively. Case 1 calls release unless its boolean argument is true.
 * The instance that receives invoke acts only as a template: invoke builds a new instance for each
 * call, through create or directly, and runs invokeSuspend on that new instance.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Several suspend lambdas merged into one class; caseNum selects which body runs.
class DispatchingSuspendLambda(val scope: ScopeHandle, completion: Continuation<Any?>?, val caseNum: Byte) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // In case 1 this holds the lambda's boolean argument rather than the resume state.
    var started: Boolean = false

    /**
     * p1 and p2 are cast by position, so callers must pass the scope (a Boolean for case 1) first
     * and the continuation second; a wrong type fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.caseNum) {
            0.toByte() -> {
                val coroutineScope = (p1 as CoroutineScope)
                return (create(p2 as Continuation<Any?>, coroutineScope) as DispatchingSuspendLambda).invokeSuspend(Unit)
            }
            // Case 1 builds its instance directly rather than through create, ignores what
            // invokeSuspend returns and always reports Unit.
            1.toByte() -> {
                val value = (p1 as Boolean)
                val completion = p2 as Continuation<Any?>
                val lambda = DispatchingSuspendLambda(this.scope, completion, 1.toByte())
                lambda.started = value
                lambda.invokeSuspend(Unit)
                return Unit
            }
            else -> {
                // Any caseNum other than 0 or 1 lands here, and create turns it into an instance
                // with caseNum 2; for example, a template with caseNum 5 runs as case 2.
                val coroutineScope = p1 as CoroutineScope
                return (create(p2 as Continuation<Any?>, coroutineScope) as DispatchingSuspendLambda).invokeSuspend(Unit)
            }
        }
    }

    /**
     * The new instance gets this scope handle and the given completion. value is read only for
     * case 1, where it must be a Boolean.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (this.caseNum) {
            0.toByte() -> {
                return DispatchingSuspendLambda(this.scope, completion, 0.toByte())
            }
            1.toByte() -> {
                val flag = (value as Boolean)
                val lambda = DispatchingSuspendLambda(this.scope, completion, 1.toByte())
                lambda.started = flag
                return lambda
            }
            else -> {
                return DispatchingSuspendLambda(this.scope, completion, 2.toByte())
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val done = Unit
        val handle = this.scope
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.caseNum) {
            0.toByte() -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                    return done
                } else {
                    // First entry: started is set before acquire, so that if acquire returns
                    // COROUTINE_SUSPENDED and later resumes this continuation, the next call takes
                    // the branch above and does not acquire a second time.
                    ResultKt.throwOnFailure(result)
                    this.started = true
                    val outcome = handle.acquire(DispatcherType.Default, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                    return done
                }
            }
            1.toByte() -> {
                ResultKt.throwOnFailure(result)
                // Example: invoke(false, cont) calls release once, while invoke(true, cont)
                // returns Unit without touching the handle.
                if (!this.started) {
                    handle.release()
                }
                return done
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Preconditions3.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                    return done
                } else {
                    // Same sequence as case 0, but acquire is asked for DispatcherType.UserInput.
                    ResultKt.throwOnFailure(result)
                    this.started = true
                    val outcome = handle.acquire(DispatcherType.UserInput, this)
                    if (outcome == suspended) {
                        return suspended
                    }
                    return done
                }
            }
        }
    }
}
