/*
 * Builds suggestions for each movie and show library of one user and saves their ids per library.
 * doWork finds the user from the input, lists their libraries and calls fetchSuggestions for each
 * supported kind. fetchSuggestions first reads the recently played items, then runs three queries
 * in parallel (genre matches, random, newest), all through fetchItems. Any failure ends the run
 * with retry, so WorkManager runs it again later.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.preferences.AppPreference
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.UUID
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userViewsApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber

/**
 * Computes the suggestions of each movie and show library of the user named by the input (userId,
 * serverId) and keeps their ids in SuggestionsCache: unplayed titles in the genres of what was
 * played lately, random unplayed titles and the newest unplayed ones.
 */
@HiltWorker
class SuggestionsWorker
    @AssistedInject
    constructor(
        @Assisted context: Context,
        @Assisted workerParams: WorkerParameters,
        private val serverRepository: ServerRepository,
        private val suggestionService: SuggestionService,
        private val api: ApiClient,
        private val suggestionsCache: SuggestionsCache,
    ) : CoroutineWorker(context, workerParams) {
        override suspend fun doWork(): Result {
            // When signedIn finds no user for the input, the run counts as a success and is not
            // retried.
            val current = signedIn(serverRepository, inputData) ?: return Result.success()
            val userId = current.user.id
            return try {
                // The row size is the preference's default value, not the user's setting.
                val limit = AppPreference.MaxItemsPerRow.defaultValue.toInt()
                api.userViewsApi.getUserViews(userId = userId).content.items.forEach { view ->
                    val kind = KINDS[view.collectionType] ?: return@forEach
                    val ids = fetchSuggestions(userId, view.id, kind, limit).map { it.id }
                    // Each library is saved as soon as it is computed. If a later library fails,
                    // the earlier ones stay saved and the whole run is retried.
                    suggestionsCache.saveSuggestions(userId, view.id, kind, ids)
                }
                Result.success()
            } catch (ex: Exception) {
                Timber.w(ex, "Could not compute suggestions")
                // The retry follows WorkManager's backoff; the periodic schedule itself is
                // unaffected.
                Result.retry()
            }
        }

        /**
         * At most [limit] suggestions: about 40% from the genres of the 20 items played last, 30%
         * random and 30% newest, none of them played nor of a series played lately.
         */
        suspend fun fetchSuggestions(
            userId: UUID,
            parentId: UUID,
            kind: BaseItemKind,
            limit: Int,
        ): List<BaseItemDto> =
            coroutineScope {
                // Example: limit 25 gives 10 genre, 7 random and 7 newest, at most 24 in total.
                // With limit 1, each share rounds down to 0 and is raised to 1, and take(1) keeps
                // the genre pick if there is one.
                val suggestionLimit = 1.coerceAtLeast((limit * .4).toInt())
                val genreLimit = 1.coerceAtLeast((limit * .3).toInt())
                val randomLimit = genreLimit
                // For show libraries the history query reads episodes, while the suggestions
                // themselves are series.
                val type = if (kind == BaseItemKind.SERIES) BaseItemKind.EPISODE else kind

                // The 20 most recently played items, newest first. Their genres and ids drive the
                // rest of the method.
                val recentlyPlayed = fetchItems(userId, parentId, type, ItemSortBy.DATE_PLAYED, true, 20, SortOrder.DESCENDING)
                // The genres come from the items actually played, so for shows they are the
                // episodes' genres.
                val genreIds = recentlyPlayed.flatMap { item -> item.genreItems?.map { it.id } ?: emptyList() }.distinct()
                // Episodes count under their series, so several episodes of one series add one id.
                val seriesIds = recentlyPlayed.mapTo(HashSet()) { it.seriesId ?: it.id }

                val genre =
                    async {
                        // With no play history there are no genres, and the genre query is
                        // skipped.
                        if (genreIds.isEmpty()) {
                            emptyList()
                        } else {
                            // Excluding the recent ids on the server keeps those titles from using
                            // up the genre query's share.
                            fetchItems(userId, parentId, kind, ItemSortBy.RANDOM, false, suggestionLimit, genreIds = genreIds, excluded = seriesIds)
                        }
                    }
                // The random and newest queries pass no exclusion. The filter on the combined list
                // removes recently played titles from them instead.
                val random = async { fetchItems(userId, parentId, kind, ItemSortBy.RANDOM, false, genreLimit) }
                // Genre matches come first in the combined list, so distinctBy keeps them over
                // duplicates and take(limit) trims random or newest picks first.
                val newest = async { fetchItems(userId, parentId, kind, ItemSortBy.DATE_CREATED, false, randomLimit, SortOrder.DESCENDING) }
                (genre.await() + random.await() + newest.await())
                    .distinctBy { it.id }
                    .filter { it.id !in seriesIds }
                    .take(limit)
            }

        // recursive finds items in subfolders of the library. GENRES is requested because
        // fetchSuggestions reads genreItems from the history query. A null sortOrder sends no
        // order, leaving the server's default.
        suspend fun fetchItems(
            userId: UUID,
            parentId: UUID,
            type: BaseItemKind,
            sortBy: ItemSortBy,
            isPlayed: Boolean,
            limit: Int,
            sortOrder: SortOrder? = null,
            genreIds: List<UUID>? = null,
            excluded: Collection<UUID>? = null,
        ): List<BaseItemDto> =
            api.itemsApi
                .getItems(
                    GetItemsRequest(
                        userId = userId,
                        parentId = parentId,
                        includeItemTypes = listOf(type),
                        recursive = true,
                        sortBy = listOf(sortBy),
                        sortOrder = sortOrder?.let { listOf(it) },
                        isPlayed = isPlayed,
                        limit = limit,
                        genreIds = genreIds,
                        excludeItemIds = excluded,
                        fields = listOf(ItemFields.GENRES),
                        enableUserData = true,
                    ),
                ).content.items

        companion object {
            const val WORK_NAME = "SuggestionsWorker"
            private val KINDS = mapOf(CollectionType.MOVIES to BaseItemKind.MOVIE, CollectionType.TVSHOWS to BaseItemKind.SERIES)
        }
    }
