/*
 * Passes the media key, position and force flag to the engine loader's refresh.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.refreshStream(engine: BlockHolder, mediaKey: BaseList, position: Int, forceRefresh: Boolean) {
    engine.loader.refresh(mediaKey, position, forceRefresh)
}
