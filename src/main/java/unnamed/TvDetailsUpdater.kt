package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Refreshes parts of the tv details state of [store].
 * Mode 0 reloads the details themselves, any other mode reloads the extra tv info.
 */
class TvDetailsUpdater(
	val store: TvProfilesLoader,
	val mode: Byte,
) : suspend (CoroutineScope) -> Any? {

	override suspend fun invoke(scope: CoroutineScope): Any? {
		return when (mode.toInt()) {
			0 -> try {
				val details = store.repository.remote.api.tvService().fetchDetails(store.tv.id)
				store.uiState.update { it.copy(details = Loaded(details)) }
				details
			} catch (e: CancellationException) {
				throw e
			} catch (e: Exception) {
				LogsHolder.INSTANCE.e(e, "Error updating tv details")
				null
			}
			else -> {
				// Unlike mode 0, errors here are not caught and reach the caller.
				val info = runForId(store.tv.id, TvProfilesTask(2, store))
				store.uiState.update { it.copy(info = info) }
				Unit
			}
		}
	}
}
