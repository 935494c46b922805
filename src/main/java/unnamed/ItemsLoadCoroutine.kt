package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.io.Serializable

class ItemsLoadCoroutine(
	private val receiver: Any?,
	private val action: Serializable?,
) {
	suspend fun invokeSuspend(): Any? {
		// Throws ClassCastException if the receiver is not a StateHolder or its current value is
		// not a TargetState.
		val target = (receiver as StateHolder).current as TargetState
		(action as StateHandler).handle(target)
		return Unit
	}

	// Emits the first value that differs from the default, or the default if all match it
	suspend fun loadFirst(collector: FlowCollector<Choice>, keys: Array<Choice>): Any? {
		// An empty keys array also emits ChoiceDefaults.None.
		var selected: Choice? = null
		for (key in keys) {
			if (key != ChoiceDefaults.None) {
				selected = key
				break
			}
		}
		collector.emit(selected ?: ChoiceDefaults.None)
		return Unit
	}
}
