/*
 * Drives a boolean loading flag with suspending delays: variant 0 raises it for one second and
 * then lowers it, while any other variant waits half a second, logs, and then raises it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.github.solridex.wholphin.MainActivity
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class LoadingDelayCoroutine(
	private val loadingState: MutableState<Boolean>,
	private val variant: Int,
) {
	suspend operator fun invoke(): Unit {
		if (variant == 0) {
			loadingState.value = true
			delay(1000L)
			loadingState.value = false
		} else {
			delay(500.milliseconds)
			Logs.debug("Showing loading page")
			val activity = MainActivity.instance
			loadingState.value = true
		}
	}

}
