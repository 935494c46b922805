/*
 * Picks one random item in a genre that has a backdrop image and stores that item's backdrop URL
 * in a shared cache keyed by the genre id. A semaphore limits how many of these lookups run at
 * once. The permit is taken before the request and released in a finally block, so a failed or
 * cancelled request still frees it.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Semaphore
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.request.GetItemsRequest

class BackdropTagsFetcher(
    private val semaphore: Semaphore,
    private val apiClient: ApiClientBase,
    private val itemId: UUID,
    private val userId: UUID?,
    private val parentId: UUID?,
    private val itemTypes: List<BaseItemKind>,
    private val cache: ConcurrentHashMap<UUID, String>,
    private val imageUrlBuilder: ImageUrlResolver,
    private val limit: Int?,
) {
    suspend fun fetch() {
        semaphore.acquire()
        try {
            // One random item of the genre that has a backdrop image
            val request = GetItemsRequest(
                limit = 1,
                userId = userId,
                sortBy = listOf(ItemSortBy.RANDOM),
                fields = listOf(ItemFields.GENRES),
                includeItemTypes = itemTypes,
                recursive = true,
                parentId = parentId,
                imageTypes = listOf(ImageType.BACKDROP),
                imageTypeLimit = 1,
                genreIds = listOf(itemId),
                enableTotalRecordCount = false,
            )

            val result = ItemsRepository.getItems(apiClient, request)
            // When the genre has no matching item, nothing is written, and any earlier cache entry
            // for the genre stays in place.
            result.content.items.firstOrNull()?.let { item ->
                val imageUrl = imageUrlBuilder.getImageUrlForKind(
                    item.id,
                    item.type,
                    null,
                    true,
                    ImageType.BACKDROP,
                    item.imageTags ?: mapOf(),
                    item.backdropImageTags.orEmpty(),
                    null,
                    null,
                    limit,
                    null,
                    null,
                    null,
                    null,
                    null,
                    emptyList(),
                )
                // The ConcurrentHashMap lets several fetchers that share the cache write at the
                // same time, and a later fetch for the same genre overwrites the earlier URL.
                cache[itemId] = imageUrl
            }
        } finally {
            semaphore.release()
        }
    }
}
