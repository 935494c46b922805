/*
 * Runs one of five coroutine bodies, chosen by the variant byte, each using the Duration position
 * and a payload cast to the type that variant expects. Variant 0 seeks, 1 waits and then sets a
 * boolean value to true, 2 and 3 animate to the position, and 4 reports playback stopped to the
 * server. Calling invoke builds a fresh instance through create and runs invokeSuspend on it. Each
 * body has exactly one suspending call, and the started flag marks that it has been reached.
 */
package unnamed

import kotlin.time.Duration

import org.jellyfin.sdk.model.api.PlaybackStopInfo
import org.jellyfin.sdk.model.extensions.inWholeTicks

// Each variant runs its own suspend block over [position] and [payload].
class PlaybackStopContinuation(
    val variant: Byte,
    val position: Duration,
    completion: Continuation<Unit>,
    val payload: Any,
) : SuspendLambda(2, completion), Function2<CoroutineScope2, Continuation<Unit>, Any> {

    /**
     * Set to true just before the single suspending call, so a resumed invokeSuspend only rethrows
     * a failed result and returns Unit. Variant 1 instead goes on to set its flag.
     */
    var started: Boolean = false

    /**
     * Fixes the variant at 1, pairing the delay with the boolean value that becomes true once it
     * ends.
     */
    constructor(position: Duration, visible: MutableValue<Boolean>, completion: Continuation<Unit>) :
        this(1, position, completion, visible)

    override fun invoke(scope: CoroutineScope2, continuation: Continuation<Unit>): Any {
        // Runs a new copy from create, so each invocation starts with started false rather than
        // sharing state with this instance.
        return (this.create(continuation, scope) as PlaybackStopContinuation).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val unitCompletion = completion as Continuation<Unit>
        // Copies the variant, position and payload into the new instance, casting the payload to
        // the type that variant needs. Any variant outside 0 to 3 falls to 4, which requires a
        // PlayerContext, so a mismatched payload fails here with a cast error.
        return when (variant.toInt()) {
            0 -> PlaybackStopContinuation(0, position, unitCompletion, payload as SeekHandler)
            1 -> PlaybackStopContinuation(position, payload as MutableValue<Boolean>, unitCompletion)
            2 -> PlaybackStopContinuation(2, position, unitCompletion, payload as PositionAnimator)
            3 -> PlaybackStopContinuation(3, position, unitCompletion, payload as SeekBarState)
            else -> PlaybackStopContinuation(4, position, unitCompletion, payload as PlayerContext)
        }
    }

    override fun invokeSuspend(result: Any): Any {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val seeker = (payload as SeekHandler).seeker
                // Set before the call: if seekTo returns the suspended marker, the resumed call
                // must take the started branch and not seek again.
                this.started = true
                if (seeker.seekTo(position, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            1 -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    this.started = true
                    // When the delay suspends, resumption takes the started branch and falls
                    // through to set the value, so the value becomes true only after the full wait
                    // on both paths.
                    if (delayFor(position, this) === suspended) {
                        return suspended
                    }
                }
                (payload as MutableValue<Boolean>).value = true
                return Unit
            }
            2 -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val animator = payload as PositionAnimator
                val target = SeekPosition(position)
                // Variants 2 and 3 share the same animation spec and differ only in where they get
                // the animator.
                val spec = seekAnimationSpec
                this.started = true
                if (animator.animateTo(target, spec, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            3 -> {
                if (started) {
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                val animator = (payload as SeekBarState).positionAnimator
                val target = SeekPosition(position)
                val spec = seekAnimationSpec
                this.started = true
                if (animator.animateTo(target, spec, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val context = payload as PlayerContext
                if (started) {
                    ResultKt.throwOnFailure(result)
                    return Unit
                }
                ResultKt.throwOnFailure(result)
                // With no current session nothing is reported and the coroutine completes at once.
                val session = context.sessions.get() as PlaybackSession? ?: return Unit
                val logger = Logs.logger
                logger.notice("reportPlaybackStopped for ${session.id} at $position")
                // A negative position is still logged and sent, but without a position.
                if (position < Duration.ZERO) {
                    logger.warning("Negative position when reporting playback stopped: %s", position)
                }
                val playStateApi = playstateApiOf(context.apiClient)
                // Ticks are 100-nanosecond units, so 1.5 s gives 15,000,000 ticks. A position of
                // -2 s gives negative ticks, which become null on the next line.
                val ticks = position.inWholeTicks
                // Negative positions are not reported.
                val positionTicks = if (ticks >= 0L) ticks else null
                val liveStreamId = session.liveStreamId
                val playSessionId = session.playSessionId
                // Always reported as a normal stop, with failed set to false.
                val stopInfo = PlaybackStopInfo(
                    itemId = session.id,
                    positionTicks = positionTicks,
                    liveStreamId = liveStreamId,
                    playSessionId = playSessionId,
                    failed = false,
                )
                this.started = true
                if (playStateApi.reportPlaybackStopped(stopInfo, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
