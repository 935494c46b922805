/*
 * Runs one of six short suspend blocks on an ItemRow, picked by variant. Variant 0 snaps its
 * controller to true, 1 shows it, 2 animates it to false, 3 collects a snapshot flow of the item
 * into a consumer, and 4 hides it. Any other value hands an ItemRowAction to SuspendRunner. The
 * started flag splits each block into a first run, which makes the call and returns
 * COROUTINE_SUSPENDED if that call suspends, and a resume, which checks the delivered result.
 * create copies item and variant into a fresh instance for each invoke, so started always begins
 * false there.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResumeContinuationA(item: ItemRow, completion: BaseContinuation?, variant: Byte) :
    SuspendLambda(2, completion), TwoArgFunction {

    /**
     * Set just before the block's call, so a later resume skips the call and only checks the
     * delivered result.
     */
    @JvmField
    var started = false

    @JvmField
    val variant: Byte = variant

    @JvmField
    val item: ItemRow = item

    /**
     * Every variant builds a fresh copy with create and runs it with Unit; for variants 0 to 4 the
     * copy's return value passes straight through.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val scope = o as CoroutineScope2?
        val completion = o1 as BaseContinuation?
        return when (variant.toInt()) {
            0 -> (create(completion, scope) as ResumeContinuationA).invokeSuspend(Unit)
            1 -> (create(completion, scope) as ResumeContinuationA).invokeSuspend(Unit)
            2 -> (create(completion, scope) as ResumeContinuationA).invokeSuspend(Unit)
            3 -> (create(completion, scope) as ResumeContinuationA).invokeSuspend(Unit)
            4 -> (create(completion, scope) as ResumeContinuationA).invokeSuspend(Unit)
            else -> {
                (create(completion, scope) as ResumeContinuationA).invokeSuspend(Unit)
                // For variants above 4 the caller gets COROUTINE_SUSPENDED whatever the run
                // returned.
                COROUTINE_SUSPENDED
            }
        }
    }

    override fun create(completion: BaseContinuation?, value: Any?): BaseContinuation {
        val variant = this.variant
        val item = this.item
        return when (variant.toInt()) {
            0 -> ResumeContinuationA(item, completion, 0)
            1 -> ResumeContinuationA(item, completion, 1)
            2 -> ResumeContinuationA(item, completion, 2)
            3 -> ResumeContinuationA(item, completion, 3)
            4 -> ResumeContinuationA(item, completion, 4)
            else -> ResumeContinuationA(item, completion, 5)
        }
    }

    override fun invokeSuspend(o: Any?): Any? {
        val variant = this.variant
        // Stays Unit unless the block's call suspends, so a call that finishes at once completes
        // the block with Unit.
        var result: Any? = Unit
        val item = this.item
        var suspended: Any? = COROUTINE_SUSPENDED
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
                    // Each controller call receives this block as its continuation, so its
                    // completion resumes here with started already true.
                    val controller = item.controller
                    this.started = true
                    // If snapTo suspends, COROUTINE_SUSPENDED is passed up to this branch's caller.
                    if (controller.snapTo(true, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            1 -> {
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
                    val controller = item.controller
                    this.started = true
                    if (controller.show(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            2 -> {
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
                    val controller = item.controller
                    this.started = true
                    if (controller.animateTo(false, this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            3 -> {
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
                    // The flow observes the item through ItemRefProducer and is wrapped by
                    // FlowOperator and CollectFlow before it is collected into ItemRefConsumer.
                    val flow = SnapshotFlows.observe(ItemRefProducer(item, 7))
                    val operator = FlowOperator(flow, 0)
                    val collected = CollectFlow(operator, 5).collect(ItemRefConsumer(item, 12), this)
                    // Only a suspended collect turns the result into COROUTINE_SUSPENDED;
                    // otherwise result stays Unit.
                    if ((if (collected !== suspended) result else collected) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            4 -> {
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
                    val controller = item.controller
                    this.started = true
                    if (controller.hide(this) === suspended) {
                        result = suspended
                    }
                }
                result
            }
            else -> {
                val started = this.started
                // A resume of this branch throws the exception that Failures.unexpectedResume
                // builds from the delivered value.
                if (started) {
                    if (started) {
                        throw Failures.unexpectedResume(o)
                    }
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    suspended = null
                } else {
                    ResultChecks.throwOnFailure(o)
                    val action = ItemRowAction(19, null, item)
                    this.started = true
                    // Never completes normally; the caller always sees a suspension
                    SuspendRunner.run(item, action, this)
                }
                suspended
            }
        }
    }

}
