package unnamed

import kotlinx.coroutines.flow.update
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.MediaType
import timber.log.Timber

/**
 * Stores the media type of the current queue in [QueueViewModel.state].
 * When the first item gives no media type, queues of up to 50 items are inspected
 * and a type is only taken if all of them share it.
 */
suspend fun QueueViewModel.updateMediaType(lists: Pair<ItemList, ItemList>) {
    val current = lists.first
    val queue = lists.second
    var mediaType = (current.firstOrNull() as BaseItem?)?.data?.mediaType ?: MediaType.UNKNOWN
    if (mediaType == MediaType.UNKNOWN) {
        val pager = queue.firstOrNull() as? ItemPager
        // Queues over 50 items are not inspected, so the type stays unknown.
        if (pager != null && pager.items.size <= 50) {
            val indexesByType =
                (0 until pager.items.size.coerceAtMost(50)).groupBy { index ->
                    when (pager.getItem(index)?.let { it.data.type }) {
                        BaseItemKind.AUDIO -> MediaType.AUDIO
                        BaseItemKind.MOVIE,
                        BaseItemKind.EPISODE,
                        BaseItemKind.VIDEO,
                        BaseItemKind.MUSIC_VIDEO,
                        -> MediaType.VIDEO
                        else -> MediaType.UNKNOWN
                    }
                }
            mediaType =
                if (indexesByType.keys.size == 1) {
                    indexesByType.keys.first()
                } else {
                    MediaType.UNKNOWN
                }
        }
    }
    Timber.d("mediaType=%s", mediaType)
    state.update { it.copy(mediaType = mediaType) }
}
