/*
 * Keeps a size-bounded cache whose entries expire two hours after being written, and removes keys
 * matched against a series id when invalidation is asked for an item or an episode.
 */
package unnamed

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import org.jellyfin.sdk.model.api.BaseItemKind

class ItemCacheInvalidator(
    val apiClient: ApiClientBase,
    val scope: CoroutineScope,
) {
    val itemCache: Cache<Any, Any> =
        CacheBuilder
            .newBuilder()
            .maximumSize(CacheLimits.DEFAULT.maxEntries)
            .expireAfterWrite(2L, TimeUnit.HOURS)
            .build<Any, Any>()

    suspend fun invalidateForItem(itemId: UUID) {
        val item = apiClient.userLibraryApi.getItem(itemId, null).content
        // A series item is its own series; any other item resolves through seriesId, and when that
        // is null nothing is removed.
        val id = if (item.type == BaseItemKind.SERIES) {
            itemId
        } else {
            item.seriesId
        }
        if (id != null) {
            Log2.instance.info("Invalidating %s", id)
            itemCache.asMap().keys.removeIf(PredicateAdapter(SeriesKeyMatcher(id, 2), 1))
        }
    }

    /**
     * Reads the series id straight from the episode's dto, with no server lookup.
     */
    fun invalidateForSeries(item: EpisodeItem) {
        val id = item.dto.seriesId
        if (id == null) return
        Log2.instance.info("Invalidating %s", id)
        itemCache.asMap().keys.removeIf(PredicateAdapter(SeriesKeyMatcher(id, 3), 2))
    }
}
