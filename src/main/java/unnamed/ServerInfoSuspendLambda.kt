package unnamed

/**
 * Suspend block shared by two call sites; [kind] selects which one runs.
 */
class ServerInfoSuspendLambda(
	val first: Any?,
	val second: Any?,
	val third: Function<*>,
	val kind: Byte,
) : suspend () -> Any? {
	@Suppress("UNCHECKED_CAST")
	override suspend fun invoke(): Any? = when (kind) {
		// Kind 0 sets the state to [second] before collecting changes. Other kinds run [third]
		// through the TaskRunner.
		0.toByte() -> {
			val state = first as ValueState
			state.set(second)
			collectChanges(
				ValueStateLambda(state, 3),
				ValueStateSuspendLambda(third as (Any?, Any?, Any?) -> Any?, state, null, 4),
			)
			Unit
		}

		else -> (first as TaskRunner).runWith(second as TaskPriority, third as (Any?, Any?) -> Any?)
	}
}
