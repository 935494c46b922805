/*
 * Runs as a suspend function that waits a fixed time and then copies a flag from one MutableState
 * into the other, with variant picking the wait and the direction. Variants 0 to 3, and any other
 * number, copy first's Boolean into second after 500 ms, or after 1000 ms for variant 3. Variant 4
 * sets second from whether first is PlayerState.BUFFERING, and variant 5 copies second into first.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Updates one of two states after a short delay; [variant] selects the delay and direction.
 */
class FlagDelayCoroutine(
    val first: MutableState<Any?>,
    val second: MutableState<Any?>,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        when (variant) {
            0 -> {
                delay(500)
                // first is read after the delay, so the value copied is the one held at the end of
                // the wait; the cast throws if first holds null or a non-Boolean.
                if (first.value as Boolean) {
                    second.value = true
                } else {
                    second.value = false
                }
            }
            1 -> {
                delay(500)
                if (first.value as Boolean) {
                    second.value = true
                } else {
                    second.value = false
                }
            }
            2 -> {
                delay(500)
                if (first.value as Boolean) {
                    second.value = true
                } else {
                    second.value = false
                }
            }
            3 -> {
                delay(1000)
                if (first.value as Boolean) {
                    second.value = true
                } else {
                    second.value = false
                }
            }
            4 -> {
                // A state other than buffering clears second at once with no delay; a buffering
                // state sets second to true after 250 ms without checking first again.
                if (first.value != PlayerState.BUFFERING) {
                    second.value = false
                    return
                }
                delay(250)
                second.value = true
            }
            5 -> {
                // The direction is reversed here: second is read at once, and first is cleared at
                // once or set to true after 500 ms.
                if (!(second.value as Boolean)) {
                    first.value = false
                    return
                }
                delay(500)
                first.value = true
            }
            else -> {
                delay(500)
                if (first.value as Boolean) {
                    second.value = true
                } else {
                    second.value = false
                }
            }
        }

    }
}
