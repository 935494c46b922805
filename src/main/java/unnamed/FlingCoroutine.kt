/*
 * Runs one animation pass on the state held by `holder` and reports how it ended. On the first
 * call it converts `input` to a vector, publishes the spec's end value, marks the holder as
 * running, and copies the state into a fresh `AnimState`. That copy goes to `mh7.g` with the spec,
 * the duration and a per-frame `LambdaDispatch` that shares a reached flag. `bounds`, `anim` and
 * `started` carry that work across a suspension. `holder.endRun()` is called before the result is
 * returned and before a `CancellationException` is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

class FlingCoroutine(
    private val holder: StateHolder2,
    private val input: Any?,
    private val spec: Closeable2,
    private val duration: Long,
    private val block: vq2,
    completion: Continuation3?,
) : SuspendLambda2(1, completion), vq2 {

    /**
     * The working `AnimState` is saved before the suspending call so that a resumed run returns
     * the same object it animated.
     */
    private lateinit var bounds: AnimState
    /**
     * The reached flag is shared with the frame callback and read only after the run ends, to
     * choose the end reason.
     */
    private lateinit var anim: StateHolder4
    /**
     * `started` is false on a fresh instance and is set just before the suspending call, so the
     * next `invokeSuspend` takes the resume branch.
     */
    private var started: Boolean = false

    /**
     * Builds a new instance from the same captured values, so each invocation keeps its own saved
     * state and flags.
     */
    override fun b(p1: Any?): Any? {
        val completion = p1 as Continuation3
        val fc = FlingCoroutine(holder, input, spec, duration, block, completion)
        return fc.invokeSuspend(yj8.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = holder.state
        val current: AnimState
        val reachedFlag: StateHolder4
        if (started) {
            if (!started) {
                Preconditions3.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            reachedFlag = anim
            current = bounds
            // A cancellation delivered on resume still releases the holder's run before it
            // propagates.
            try {
                aa2.e0(result)
            } catch (e: CancellationException) {
                holder.endRun()
                throw e
            }
        } else {
            aa2.e0(result)

            val outcome: Any?
            try {
                // The state's vector is replaced by the converted input first, so the copy below
                // starts from the input vector, while the value still comes from `valueState`.
                state.vector = holder.converter.toVector.b(input) as AnimVector
                holder.endValue.value = spec.endValue()
                holder.running.value = true
                val value = state.valueState.value
                val vector = VectorOps.copy(state.vector)
                current = AnimState(state.typeConverter, value, vector, state.lastFrameTime, Long.MIN_VALUE, state.running)
                reachedFlag = StateHolder4()
                val onFrame = LambdaDispatch(holder, current, block, reachedFlag, 1)
                // These fields must be set before `mh7.g` runs, because if it suspends, the resume
                // branch reads `bounds`, `anim` and `started` instead of locals.
                bounds = current
                anim = reachedFlag
                started = true
                outcome = mh7.g(current, spec, duration, onFrame, this)
            } catch (e: CancellationException) {
                holder.endRun()
                throw e
            }
            if (outcome === s31.COROUTINE_SUSPENDED) {
                return s31.COROUTINE_SUSPENDED
            }
        }

        try {
            // `BoundReached` is chosen only when the frame callback set the flag during the run;
            // otherwise the run counts as `Finished`.
            val reason = if (reachedFlag.reached) AnimEndReason.BoundReached else AnimEndReason.Finished
            holder.endRun()
            return AnimResult(current, reason)
        } catch (e: CancellationException) {
            holder.endRun()
            throw e
        }

    }
}
