/*
 * Fetches up to limit items of one kind under a parent for a user through SuggestionsWorker.
 * Depending on the random flag, the items are sorted randomly or newest first by creation date.
 */
package unnamed

import com.github.solridex.wholphin.services.SuggestionsWorker
import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

class SuggestionsFetcher(
    private val suggestionsWorker: SuggestionsWorker,
    private val userId: UUID,
    private val parentId: UUID,
    private val type: BaseItemKind,
    private val limit: Int,
    private val random: Boolean,
) {
    suspend fun fetch() =
        if (random) {
            suggestionsWorker.fetchItems(
                userId,
                parentId,
                type,
                ItemSortBy.RANDOM,
                false,
                limit,
            )
        } else {
            // Unlike the random branch, this call passes SortOrder.DESCENDING, so the most
            // recently created items come first.
            suggestionsWorker.fetchItems(
                userId,
                parentId,
                type,
                ItemSortBy.DATE_CREATED,
                false,
                limit,
                SortOrder.DESCENDING,
            )
        }
}
