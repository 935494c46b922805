/*
 * Runs one of three pointer routines chosen by variant, casting the two captured values to the
 * inputs it needs. Variant 0 reruns a gesture block while a context is active. Variant 1 reports
 * press and release to a SeriesLoader. Any other variant records in a MediaTypeHolder how a press
 * ended.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

class AppUpdateLambda(
	private val variant: Byte,
	private val captured: Any?,
	private val captured1: Any?,
) {
	suspend fun invokeSuspend(pointerScope: GestureScope) {
		when (variant.toInt()) {
			0 -> {
				// Repeat the gesture block while active, waiting for all pointers to lift after each run
				val scope = captured as CoroutineContext
				@Suppress("UNCHECKED_CAST")
				val action = captured1 as suspend (GestureScope) -> Unit
				while (scope.isActive) {
					try {
						action(pointerScope)
						pointerScope.awaitAllUp(Stage.Final)
					} catch (e: CancellationException) {
						// A cancellation while the context is still active only aborts this run.
						// The loop then waits for all pointers to lift and starts again.
						if (!scope.isActive) {
							throw e
						}
						pointerScope.awaitAllUp(Stage.Final)
					}
				}
			}
			1 -> {
				// Report press, then release once the first pointer is no longer pressed
				val loader = captured1 as SeriesLoader
				val down = pointerScope.awaitFirstPress()
				loader.onPress()
				do {
					val event = pointerScope.awaitNextEvent()
				} while (event.changes.any { it.id == down.id && it.pressed })
				loader.onRelease()
			}
			else -> {
				// Wait until the press is released, ends or gets cancelled
				val pass = captured as Stage
				val holder = captured1 as MediaTypeHolder
				while (true) {
					val event = pointerScope.awaitEvent(pass)
					val changes = event.changes
					if (changes.all { it.wasReleased() }) {
						holder.value = PressReleased(changes[0])
						return
					}
					// Release is tested first, so an event whose changes are all released is
					// reported as PressReleased even when its type is 2.
					if (event.type == 2) {
						holder.value = PressEnded
						return
					}
					if (changes.any {
							it.isConsumed ||
								it.isOutside(pointerScope.owner.boundsSize, pointerScope.touchPadding())
						}
					) {
						holder.value = PressCancelled
						return
					}
					// A consumption seen in the Final stage also cancels. Otherwise the loop waits
					// for the next event in the given stage.
					val finalEvent = pointerScope.awaitEvent(Stage.Final)
					if (finalEvent.changes.any { it.isConsumed }) {
						holder.value = PressCancelled
						return
					}
				}
			}
		}
	}
}
