/*
 * Holds two suspending helpers. One runs a scroll animation through the node's scroll logic and
 * keeps the node's fling flags and completion signal consistent on every exit. The other looks up
 * last-played dates for series entries in parallel, merges them with the played items' own dates,
 * and sorts played and candidate entries by those dates.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Semaphore
import kotlin.time.Duration.Companion.milliseconds

class PlayedDateLoaderCoroutine {
    suspend fun loadWithLock(
        scope: CoroutineScope,
        node: ScrollNode,
        target: ScrollTarget,
        animation: ScrollAnimation,
        startTime: Long,
    ) {
        val signal = node.completionSignal
        val job = scope.coroutineContext.job
        // Remembers a cancellation so the finally block can close the signal with it; it stays
        // null on success and on other exceptions.
        var e: CancellationException? = null
        try {
            node.isFlinging = true
            node.scrollLogic.runWithPriority(
                ScrollPriority.Default,
                ScrollBlock(target, node, animation, startTime, job),
            )
            // Reached only when the scroll block returns normally, so the signal is finished
            // before it is closed in finally.
            signal.finish()
        } catch (ex: CancellationException) {
            e = ex
            throw ex
        } finally {
            // Runs on every exit path, so both flags are cleared even after a failure or
            // cancellation.
            node.isFlinging = false
            signal.close(e)
            node.flingRequested = false
        }
    }

    suspend fun buildCombined(
        scope: CoroutineScope,
        candidates: List<ItemEntry>,
        playedItems: List<ItemEntry>,
        repository: ItemRepository,
    ): List<ItemEntry> {
        val startTime = System.currentTimeMillis()
        // At most three lookups run at the same time
        val semaphore = Semaphore(3)
        val withSeries = candidates.filter { it.item.seriesId != null }
        val lastPlayed =
            withSeries
                .map { entry ->
                    scope.async(Dispatchers.IO) {
                        LastPlayedLookup(semaphore, entry, repository, 3)()
                    }
                }.awaitAll()
        val playedDates = LinkedHashMap<UUID, Any?>()
        (withSeries.map { it.item.id } zip lastPlayed).toMap(playedDates)
        // Played items are written last, so their stored lastPlayedDate replaces any looked-up
        // value for the same id.
        for (entry in playedItems) {
            playedDates[entry.item.id] = entry.item.userData?.lastPlayedDate
        }
        // Played items come first, and sortedWith is stable, so they stay ahead of candidates that
        // compare equal.
        val combined = (playedItems + candidates).sortedWith(PlayedDateComparator(playedDates, 1))
        AppLog.info("buildCombined took %s", (System.currentTimeMillis() - startTime).milliseconds)
        return combined
    }
}
