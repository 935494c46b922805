/*
 * Loads and caches, per user, the three data sets behind the home page's Continue Watching, Next
 * Up and Latest rows. refresh runs all three loads and stores the result, and cached hands it back
 * without a request. Next Up removals are kept as timestamped keys in the user's custom display
 * preferences; getNextUp reads them to filter its result. Changing them drops the user's cached
 * rows so the next load refetches, and invalidate also signals changed so that open pages reload.
 */
package com.github.solridex.wholphin.services

import java.time.LocalDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject
import javax.inject.Singleton
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.tvShowsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.api.client.extensions.userViewsApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.CollectionType
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest
import org.jellyfin.sdk.model.api.request.GetNextUpRequest
import org.jellyfin.sdk.model.api.request.GetResumeItemsRequest
import org.jellyfin.sdk.model.serializer.toUUIDOrNull

/**
 * The Continue Watching, Next Up and Latest rows of the home page. [refresh] loads them from the
 * server and keeps them per user, so the home page has them at once ([cached]); LatestNextUpWorker
 * refreshes them in the background.
 */
@Singleton
class LatestNextUpService
    @Inject
    constructor(
        private val api: ApiClient,
        private val datePlayedService: DatePlayedService,
        private val displayPreferencesService: DisplayPreferencesService,
        private val favoriteWatchManager: FavoriteWatchManager,
    ) {
        // A ConcurrentHashMap, so refreshes and reads on different threads can share it; it holds
        // one entry per user, replaced whole on each refresh.
        private val cache = ConcurrentHashMap<UUID, LatestNextUp>()

        fun cached(userId: UUID): LatestNextUp? = cache[userId]

        // tryEmit never suspends: with no collector the signal is not kept, and once 8 signals are
        // waiting for a slow collector, further ones are rejected.
        private val _changed = MutableSharedFlow<UUID>(extraBufferCapacity = 8)

        /** Users whose rows changed on the server (see [invalidate]); a page that shows them loads them again. */
        val changed: SharedFlow<UUID> = _changed

        /** Drops the rows kept for [userId], which changed on the server, and says so on [changed]. */
        fun invalidate(userId: UUID) {
            // Removed before the signal goes out, so a page that reloads on it finds no cache and
            // refetches.
            cache.remove(userId)
            _changed.tryEmit(userId)
        }

        suspend fun refresh(
            userId: UUID,
            limit: Int,
            maxDaysNextUp: Int,
            enableRewatching: Boolean,
        ): LatestNextUp {
            // The loads run one after another; Latest lists the libraries, then makes one request
            // per library.
            val rows =
                LatestNextUp(
                    resume = getResume(userId, limit),
                    nextUp = getNextUp(userId, limit, maxDaysNextUp, enableRewatching),
                    latest = getLatestData(userId, limit).map { it to getLatest(it) },
                )
            // Cached only when every load succeeded; a failure throws before this line and leaves
            // the old entry.
            cache[userId] = rows
            return rows
        }

        suspend fun getResume(
            userId: UUID,
            limit: Int,
        ): List<BaseItemDto> =
            api.itemsApi
                .getResumeItems(GetResumeItemsRequest(userId = userId, limit = limit, fields = FIELDS, enableUserData = true))
                .content.items

        /**
         * Next episodes of the series played within the last [maxDays] days, but for the series the
         * user removed from Next Up; in-progress ones are in Continue Watching.
         */
        suspend fun getNextUp(
            userId: UUID,
            limit: Int,
            maxDays: Int,
            enableRewatching: Boolean,
        ): List<BaseItemDto> {
            val removed = getRemovedNextUp(userId).keys
            // The cutoff reaches maxDays back from now, so 30 gives series played within the last
            // 30 days; episodes without a seriesId are kept, since null is never in removed.
            return api.tvShowsApi
                .getNextUp(
                    GetNextUpRequest(
                        userId = userId,
                        limit = limit,
                        fields = FIELDS,
                        enableUserData = true,
                        nextUpDateCutoff = LocalDateTime.now().minusDays(maxDays.toLong()),
                        enableResumable = false,
                        enableRewatching = enableRewatching,
                    ),
                ).content.items
                .filter { it.seriesId !in removed }
        }

        /** The series that [userId] removed from Next Up, with when each was removed. */
        suspend fun getRemovedNextUp(userId: UUID): Map<UUID, LocalDateTime> =
            displayPreferencesService.getCustomPrefs(userId).mapNotNull { (key, value) ->
                val seriesId = removedSeries(key)
                // Only keys that have the prefix and end in a valid UUID count; a null value is
                // skipped, and the value must parse as an ISO local date-time, as removeFromNextUp
                // writes it.
                if (seriesId == null || value == null) null else seriesId to LocalDateTime.parse(value)
            }.toMap()

        /** Keeps the series [seriesId] out of the Next Up of [userId] until [restoreNextUp]; the rows kept for the user go. */
        suspend fun removeFromNextUp(
            userId: UUID,
            seriesId: UUID,
        ) {
            displayPreferencesService.updateCustomPrefs(userId) {
                // The key is the prefix followed by the UUID's dashed text; nanoseconds are cut so
                // the stored time has whole seconds, and removing a series again overwrites its
                // time.
                it + (REMOVED_NEXT_UP + seriesId to LocalDateTime.now().withNano(0).toString())
            }
            cache.remove(userId)
        }

        /** Brings the series [seriesId] back into the Next Up of [userId]; the rows kept for the user go, as [invalidate] says. */
        suspend fun restoreNextUp(
            userId: UUID,
            seriesId: UUID,
        ) {
            // Keys that are not removals map to null, which never equals seriesId, so only this
            // series' keys go, whichever UUID spelling they use.
            displayPreferencesService.updateCustomPrefs(userId) { prefs -> prefs.filterKeys { removedSeries(it) != seriesId } }
            invalidate(userId)
        }

        /** The series a key of the custom preferences names as removed from Next Up, with or without dashes. */
        private fun removedSeries(key: String): UUID? = key.removePrefix(REMOVED_NEXT_UP).takeIf { it != key }?.toUUIDOrNull()

        /** One Latest row for each of the user's libraries of movies, shows or music. */
        suspend fun getLatestData(
            userId: UUID,
            limit: Int,
        ): List<LatestData> =
            api.userViewsApi
                .getUserViews(userId = userId)
                .content.items
                .filter { it.collectionType in LATEST_TYPES }
                .map { view ->
                    LatestData(
                        view.name ?: "",
                        GetLatestMediaRequest(userId = userId, parentId = view.id, limit = limit, fields = FIELDS, enableUserData = true),
                    )
                }

        // Runs the request built by getLatestData as it is, so it carries that call's limit and
        // fields.
        suspend fun getLatest(latest: LatestData): List<BaseItemDto> = api.userLibraryApi.getLatestMedia(latest.request).content

        companion object {
            private const val REMOVED_NEXT_UP = "removedNextUp:"
            /**
             * Extra fields asked for in every list request, beyond the ones the server sends by
             * default.
             */
            private val FIELDS = listOf(ItemFields.OVERVIEW, ItemFields.GENRES, ItemFields.DATE_CREATED)
            /**
             * Collection types that get a Latest row; views of any other type are skipped.
             */
            private val LATEST_TYPES = setOf(CollectionType.MOVIES, CollectionType.TVSHOWS, CollectionType.MUSIC)
        }
    }

/** The rows that [LatestNextUpService.refresh] loaded for one user. */
data class LatestNextUp(
    val resume: List<BaseItemDto>,
    val nextUp: List<BaseItemDto>,
    val latest: List<Pair<LatestData, List<BaseItemDto>>>,
)
