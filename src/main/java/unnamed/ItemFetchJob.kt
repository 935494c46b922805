package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs an [ItemFetchBlock] for [target] in [context] and returns its result.
 */
class ItemFetchJob(
	val context: CoroutineContext,
	val target: FetchTarget,
	val force: Boolean,
	val silent: Boolean,
	val action: Action,
) : suspend (CoroutineScope) -> Any? {

	override suspend fun invoke(scope: CoroutineScope): Any? {
		// The block runs in the scope withContext builds from context, not in the passed scope.
		return withContext(context, ItemFetchBlock(target, force, silent, action))
	}
}
