/*
 * Forwards fling velocities from a nested scroll child to a parent found through
 * primary.findParent(), as suspend functions that keep their progress in frame objects.
 * dispatchPostFling prefers that parent and falls back to secondary when there is no parent.
 * dispatchPreFling only forwards to the parent. Both return 0 when there is no target and wrap the
 * result in VelocityValue. nestedScrollScope hands out the scope produced by scopeProvider and
 * fails when none is available.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class NestedScrollCoordinator {

    @JvmField
    var primary: LineRangeProvider? = null

    @JvmField
    var secondary: LineRangeProvider? = null

    @JvmField
    var scope: CoroutineScope2? = null

    @JvmField
    var scopeProvider: ClickHandler = ScopeProviderBlock(this, 28)

    fun dispatchPostFling(consumed: Long, available: Long, continuation: ContinuationFrame?): Any? {
        // Reuse the caller's frame when this call is being resumed
        val frame: PostFlingFrame
        // A set top bit in label marks a resume of this frame; it is cleared before the label is
        // read.
        if (continuation is PostFlingFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = PostFlingFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        val none: LineRangeProvider? = null
        val velocity: Long
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            val first = primary
            val parent = if (first != null) first.findParent() else null
            var value = 0L
            // Without a parent the secondary provider gets the post-fling at label 1; with
            // neither, the velocity stays 0.
            if (parent == null) {
                val fallback = secondary
                if (fallback != null) {
                    frame.label = 1
                    result = fallback.postFling(consumed, available, frame)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    value = (result as VelocityValue).packed
                }
            } else {
                val current = primary
                // The parent is looked up again here; if that lookup returns null the velocity
                // stays 0.
                val target = if (current != null) current.findParent() else none
                if (target != null) {
                    frame.label = 2
                    result = target.postFling(consumed, available, frame)
                    if (result === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    value = (result as VelocityValue).packed
                }
            }
            velocity = value
        } else if (label != 1) {
            if (label != 2) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            velocity = (result as VelocityValue).packed
        } else {
            ResultChecks.throwOnFailure(result)
            velocity = (result as VelocityValue).packed
        }
        return VelocityValue(velocity)
    }

    fun dispatchPreFling(available: Long, continuation: ContinuationFrame?): Any? {
        // Reuse the caller's frame when this call is being resumed
        val frame: PreFlingFrame
        if (continuation is PreFlingFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = PreFlingFrame(this, continuation)
        }
        var result = frame.result
        val label = frame.label
        var parent: LineRangeProvider? = null
        val velocity: Long
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
            velocity = (result as VelocityValue).packed
        } else {
            ResultChecks.throwOnFailure(result)
            val first = primary
            if (first != null) {
                parent = first.findParent()
            }
            // When there is no parent, nothing receives the pre-fling, so 0 is returned.
            if (parent == null) {
                velocity = 0L
            } else {
                frame.label = 1
                result = parent.preFling(available, frame)
                if (result === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                velocity = (result as VelocityValue).packed
            }
        }
        return VelocityValue(velocity)
    }

    fun nestedScrollScope(): CoroutineScope2? {
        // The provider result is cast to a scope; a null result leads to the illegal state error
        // below, whose message says the dispatcher must be attached first.
        val r = scopeProvider.invoke() as CoroutineScope2?
        if (r != null) {
            return r
        }
        Errors.illegalState("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
        return null
    }

}
