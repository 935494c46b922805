package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class AnimationCoroutine(
	private val job: AnimationHost,
	private val durationMs: Long,
	private val variant: Int,
) {
	suspend fun invokeSuspend(): Any? = when (variant) {
		0 -> {
			// coroutineScope waits until the launched animation completes before this branch
			// returns.
			coroutineScope {
				launch { job.animator().animateTo(-PackedVelocity.y(durationMs), defaultAnimationSpec()) }
			}
			Unit
		}
		1 -> {
			// Shift the animator by the vertical component of the packed offset
			val animator = job.animator()
			// snapTo jumps without animating. The target is relative to the current value, so
			// repeated calls accumulate.
			val target = job.animator().value - PackedOffset.y(durationMs)
			animator.snapTo(target)
			Unit
		}
		else -> {
			// Animate towards the negated vertical component of the packed velocity
			val animator = job.animator()
			val target = -PackedVelocity.y(durationMs)
			animator.animateTo(target, defaultAnimationSpec())
			Unit
		}
	}
}
