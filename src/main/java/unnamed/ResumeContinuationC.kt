/*
 * Runs a PlayAction as a resumable suspend block. The first run sets started and calls
 * action.execute, returning COROUTINE_SUSPENDED if it suspends and Unit otherwise. A resume only
 * checks the delivered result and returns Unit. Both variants behave the same, and variant is only
 * carried into the copies that create makes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumeContinuationC(variant: Byte, completion: BaseContinuation?, action: PlayAction) :
    SuspendLambda(2, completion), TwoArgFunction {

    @JvmField
    var started = false

    @JvmField
    val variant: Byte = variant

    @JvmField
    val action: PlayAction = action

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val scope = o as CoroutineScope2?
        val completion = o1 as BaseContinuation?
        return when (variant.toInt()) {
            0 -> (create(completion, scope) as ResumeContinuationC).invokeSuspend(Unit)
            else -> (create(completion, scope) as ResumeContinuationC).invokeSuspend(Unit)
        }
    }

    /**
     * Variant 0 is kept and any other value becomes 1, e.g. 5 gives 1; the action is shared with
     * the copy.
     */
    override fun create(completion: BaseContinuation?, value: Any?): BaseContinuation {
        val variant = this.variant
        val action = this.action
        return when (variant.toInt()) {
            0 -> ResumeContinuationC(0, completion, action)
            else -> ResumeContinuationC(1, completion, action)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        // Starts as Unit and is replaced only when execute suspends.
        var result: Any? = Unit
        val action = this.action
        val suspended = COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    this.started = true
                    // execute receives this block as its continuation, so a suspension resumes
                    // here with started already true.
                    if (action.execute(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultChecks.throwOnFailure(o)
                    this.started = true
                    if (action.execute(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
        }
    }

}
