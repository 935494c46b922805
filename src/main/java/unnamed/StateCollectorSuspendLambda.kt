package unnamed

import kotlinx.coroutines.flow.update

/**
 * Suspend block shared by two call sites; [kind] selects which one runs.
 */
class StateCollectorSuspendLambda(
	val state: SearchState,
	val kind: Byte,
) : suspend (Any?) -> Unit {
	override suspend fun invoke(value: Any?) {
		when (kind) {
			0.toByte() -> {
				// Kind 0 requires a Boolean, and any other value throws here. Other kinds ignore
				// [value].
				val enabled = value as Boolean
				state.mutableState.update { it.copy(isEnabled = enabled) }
			}

			else -> state.imageDiscoverer.start()
		}
	}
}
