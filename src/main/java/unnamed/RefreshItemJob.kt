/*
 * Packages the refresh parameters as a suspend function that hands them, with the handler scope,
 * to handleRefresh.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshItemJob(
	val scope: CoroutineScope,
	val state: RefreshState,
	val config: RefreshConfig,
	val action: Action,
) : suspend (HandlerScope) -> Unit {

	override suspend fun invoke(receiver: HandlerScope) {
		handleRefresh(receiver, scope, state, config, action)
	}
}
