/*
 * Keeps a page cache of MediaItem objects loaded through pageFetcher, with ways to replace one
 * item in place or to drop every page from an index onward. It relies on the mutex, cache, pages
 * and loadPage that it inherits from PagedCache.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class LazyItemList(
    val client: ApiClient,
    val queryKey: Any?,
    val pageFetcher: PageFetcher,
    scope: CoroutineScope,
    pageSize: Int = 100,
    val fullDetails: Boolean = false,
) : PagedCache(scope, pageSize, 8L) {

    override suspend fun fetchPage(page: Int, force: Boolean): PageResult {
        val (data) = pageFetcher.fetch(client, pageFetcher.buildQuery(queryKey, page * pageSize, pageSize, force))
        return PageResult(
            data.items.map{ MediaItem(it, fullDetails) },
            data.totalRecordCount
        )
    }

    override suspend fun fetchFirstPage(index: Int): LazyItemList = super.fetchFirstPage(index) as LazyItemList

    suspend fun refreshItem(index: Int, itemId: UUID) {
        mutex.withLock {
            val (update) = client.userLibraryApi.getItem(itemId, null)
            val item = MediaItem.create(update, client, fullDetails)

            // Maps a flat index to a page and a slot: with pageSize 100, index 250 is page 2, slot
            // 50. A page that is not cached, or a slot past the page's end, leaves everything
            // unchanged.
            val pageId = index / pageSize
            val indexInPage = index % pageSize
            cache.getIfPresent(pageId)?.let { items ->
                if (indexInPage >= 0 && indexInPage < items.size) {
                    items[indexInPage] = item
                    cache.put(pageId, items)
                    onPagesChanged()
                    pages.value = JfPagedData<MediaItem>(pageSize, cache.asMap())
                }
            }
        }
    }

    suspend fun invalidateFrom(startIndex: Int) {
        val startPageId = startIndex / pageSize
        // Drops every cached page from startPageId on, then reloads the first of them with force
        // set; for example, startIndex 250 with pageSize 100 removes pages 2 and up.
        cache.asMap().keys.removeAll { it >= startPageId }
        loadPage(startIndex, true)
    }

}
