/*
 * Loads rows from the repository into a shared holder, runs each queued action against that holder
 * through one collector, then copies the holder's rows into a result along with their hash and the
 * throttle's count.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs the pending row actions against a shared collector and returns the resulting rows.
 */
class HomeRowsLoader(
    private val repository: Repository,
    private val home: PendingRowActions,
) {
    suspend fun apply(): HomeRowsResult {
        val rowMutex = Mutex()
        val hasMore = Ref.BooleanRef()
        val rowsToBeLoaded = Ref.ObjectRef<List<HomeRow>?>()
        rowsToBeLoaded.element = repository.loadRows(true).rows

        val collector = HomeRowLoaderCollector(rowMutex, hasMore, rowsToBeLoaded, repository)
        val fns = home.fns
        if (fns != null) {
            fns.forEach { fn ->
                fn(collector)
            }
        }
        // Clearing the queue means a later call finds fns null and runs no actions.
        home.fns = null
        rowMutex.withLock {
            hasMore.element = true
        }
        val rows = rowsToBeLoaded.element
        val cachedRows =
            HomeRowsResult(
                rows?.hashCode() ?: 0,
                repository.throttle.count(),
                rows,
            )
        return cachedRows
    }
}
