/*
 * Builds a suggestion list for a library. It first loads up to 20 recently updated items of the
 * matching type and takes their genre ids and series ids from them. It then runs a genre-based
 * fetch and two SuggestionsFetcher calls concurrently, and passes the three deferred results to
 * SuggestionsCombiner on the default dispatcher, capped at limit.
 */
package unnamed

import com.github.solridex.wholphin.services.SuggestionsWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.BaseItemKind
import java.util.UUID
import kotlin.coroutines.CoroutineContext

/**
 * Collects suggestions from several sources in parallel and combines them into at most [limit] items.
 */
class SuggestionsCollectCoroutine(
    private val kind: BaseItemKind,
    private val limit: Int,
    private val context: CoroutineContext,
    private val scope: SuggestionsWorker,
    private val userId: UUID,
    private val parentId: UUID,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        with(coroutineScope) {
            // Shares of limit, with a floor of 1. For limit 10, suggestions get 4 and genre and
            // random get 3 each. For limit 2, every share rounds to 0 and is raised to 1.
            val suggestionLimit = 1.coerceAtLeast((limit * .4).toInt())
            val genreLimit = 1.coerceAtLeast((limit * .3).toInt())
            val randomLimit = genreLimit
            // Series libraries are queried by episode for the recent-items lookup; other kinds are
            // used as they are.
            val type = if (kind == BaseItemKind.SERIES) BaseItemKind.EPISODE else kind

            // Awaited at once, because the genre and series ids below depend on it.
            val recentlyUpdated =
                async(context) {
                    ItemSyncTask(scope, userId, parentId, type, 20)()
                }.await()
            val genreIds =
                recentlyUpdated
                    .flatMap { item -> item.genreItems?.mapNotNull { it.id } ?: emptyList() }
                    .distinct()
            // Episodes contribute their series id, and other items contribute their own id.
            val seriesIds = recentlyUpdated.mapTo(HashSet()) { it.seriesId ?: it.id }

            // Genres
            val genreDeferred =
                async(context) {
                    GenreSuggestionsFetcher(
                        genreIds,
                        scope,
                        userId,
                        parentId,
                        kind,
                        suggestionLimit,
                        seriesIds,
                    )()
                }

            val randomDeferred =
                async(context) {
                    SuggestionsFetcher(scope, userId, parentId, kind, genreLimit, true).fetch()
                }

            val seriesRecentlyPlayedDeferred =
                async(context) {
                    SuggestionsFetcher(scope, userId, parentId, kind, randomLimit, false).fetch()
                }

            // The combiner receives the deferreds rather than results, so the three fetches can
            // still be running when it starts.
            withContext(Dispatchers.Default) {
                SuggestionsCombiner(
                    genreDeferred,
                    randomDeferred,
                    seriesRecentlyPlayedDeferred,
                    limit,
                    seriesIds,
                )()
            }
        }
}
