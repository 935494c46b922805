/*
 * Runs one of three suspend blocks for an ItemArray and a SeriesLoader, picked by variant. Variant
 * 0 opens a coroutineScope that runs a SeriesLoaderBlock, and 1 hands an AppUpdateLambda to
 * PointerHandlers.handle. Any other value starts GestureDetectors.detect with callbacks built
 * around the loader. Each block sets started before its call, so the resume only checks the
 * delivered result. Every path returns Unit when the call finishes, at once or after a resume, and
 * COROUTINE_SUSPENDED while it is still pending.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumeContinuationB(item: ItemArray, seriesLoader: SeriesLoader, completion: BaseContinuation?, variant: Byte) :
    SuspendLambda(2, completion), TwoArgFunction {

    @JvmField
    var started = false

    @JvmField
    val variant: Byte = variant

    @JvmField
    val item: ItemArray = item

    @JvmField
    val seriesLoader: SeriesLoader = seriesLoader

    /**
     * Runs a fresh copy from create with Unit; all variants take the same path here.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val scope = o as CoroutineScope2?
        val completion = o1 as BaseContinuation?
        return when (variant.toInt()) {
            0 -> (create(completion, scope) as ResumeContinuationB).invokeSuspend(Unit)
            1 -> (create(completion, scope) as ResumeContinuationB).invokeSuspend(Unit)
            else -> (create(completion, scope) as ResumeContinuationB).invokeSuspend(Unit)
        }
    }

    override fun create(completion: BaseContinuation?, value: Any?): BaseContinuation {
        // Values other than 0 and 1 become 2 in the copy, so they all reach the gesture branch;
        // item and loader are shared with the copy.
        return when (variant.toInt()) {
            0 -> {
                val loader = seriesLoader
                ResumeContinuationB(this.item, loader, completion, 0)
            }
            1 -> {
                val loader = seriesLoader
                ResumeContinuationB(this.item, loader, completion, 1)
            }
            else -> {
                val loader = seriesLoader
                ResumeContinuationB(this.item, loader, completion, 2)
            }
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        val item = this.item
        val loader = seriesLoader
        var suspended: Any? = COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    this.started = true
                    // A suspended outcome is returned as is; any other outcome is replaced by
                    // Unit.
                    val outcome = CoroutineScopes.coroutineScope(SeriesLoaderBlock(item, loader, null, 4), this)
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                // The variable that held COROUTINE_SUSPENDED is reused to return Unit.
                suspended = Unit
                suspended
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    this.started = true
                    val outcome = PointerHandlers.handle(item, AppUpdateLambda(loader, null), this)
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                suspended = Unit
                suspended
            }
            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(o)
                } else {
                    ResultChecks.throwOnFailure(o)
                    this.started = true
                    // The callback, both handlers and the switch function are all built around the
                    // same loader; the two handlers differ only in their second argument.
                    val callback = SeriesLoaderCallback(loader, 0)
                    val handler = SeriesLoaderHandler(loader, 0)
                    val handler1 = SeriesLoaderHandler(loader, 1)
                    val switchFunction = SwitchFunction(loader, 28)
                    val outcome = GestureDetectors.detect(this.item, callback, handler, handler1, switchFunction, this)
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
                suspended = Unit
                suspended
            }
        }
    }

}
