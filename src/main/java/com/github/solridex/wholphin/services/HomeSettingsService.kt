/*
 * Decides which rows the home page shows and fills them. loadRows takes the Continue Watching,
 * Next Up and Latest data from LatestNextUpService's cache or from a fresh refresh. It then asks
 * getRows for the chosen configs, which are stored as JSON in the server's custom display
 * preferences or in the local DataStore, or are a default list, and builds each row with load.
 * saveRows writes the JSON to the target store, then records that store as the user's source and
 * bumps changes.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.ui.discover.SeerrDiscoverViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.request.GetLatestMediaRequest
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** One row of the home page: its library items, or the titles a Seerr server [discovered]. */
data class HomeRow(
    val title: String,
    val items: List<BaseItem>,
    val discovered: List<DiscoverItem> = emptyList(),
)

/** Where a user's home rows are kept: on this device, per server user, or in the server profile. */
enum class SettingsSource { LOCAL, SERVER_PROFILE }

/**
 * The rows of the home page: those the user chose ([getRows], kept where [source] says: the user's
 * display preferences on the server, or this device's [KeyValueService]), by default Continue
 * Watching, Next Up and the Latest of each library.
 * Continue Watching, Next Up and Latest come from [LatestNextUpService]'s cache when its worker has
 * filled it, else from the server.
 */
@Singleton
class HomeSettingsService
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val userPreferencesService: UserPreferencesService,
        private val navDrawerService: NavDrawerService,
        private val latestNextUpService: LatestNextUpService,
        private val imageUrlService: ImageUrlService,
        private val suggestionService: SuggestionService,
        private val displayPreferencesService: DisplayPreferencesService,
        private val keyValueService: KeyValueService,
    ) {
        // Bumped once per completed save; only the change of value matters.
        private val _changes = MutableStateFlow(0)

        /** Whether a Seerr server is connected, so that rows of its discover lists can be added. */
        val discoverEnabled: StateFlow<Boolean> get() = navDrawerService.discoverEnabled

        /** Counts the saves of [saveRows], so that the home page loads its rows again. */
        val changes: StateFlow<Int> = _changes

        /** The rows of [userId] that hold items, in the order the page shows them. */
        suspend fun loadRows(userId: UUID): List<HomeRow> {
            val prefs = userPreferencesService.getCurrent().homePagePreferences
            // A stored limit of zero or less falls back to the preference default, so server
            // requests never get a non-positive limit.
            val limit = prefs.maxItemsPerRow.takeIf { it > 0 } ?: AppPreference.MaxItemsPerRow.defaultValue.toInt()
            // A cache miss triggers a full refresh, which also fills the cache for the next call;
            // the Next Up day window gets the same zero-or-less fallback.
            val data =
                latestNextUpService.cached(userId) ?: latestNextUpService.refresh(
                    userId,
                    limit,
                    prefs.maxDaysNextUp.takeIf { it > 0 } ?: AppPreference.MaxDaysNextUp.defaultValue.toInt(),
                    prefs.enableRewatchingNextUp,
                )
            // Rows load one after another in their configured order; a row with neither items nor
            // discover titles is dropped, so an empty library or a disconnected Seerr server
            // leaves no blank row.
            return getRows(userId, data).map { load(it, userId, limit, data) }.filter { it.items.isNotEmpty() || it.discovered.isNotEmpty() }
        }

        /** The rows [userId] chose, or the default ones: Continue Watching, Next Up, the Latest of each library. */
        suspend fun getRows(
            userId: UUID,
            data: LatestNextUp? = null,
            source: SettingsSource? = null,
        ): List<HomeRowConfig> {
            // An explicit source wins over the stored one, so a caller can read either store
            // whichever one the user's rows are kept in.
            val saved =
                if ((source ?: source(userId)) == SettingsSource.LOCAL) {
                    // The local value is the JSON list wrapped in a JSON string, as putLocal
                    // writes it; it is null when nothing was ever saved.
                    keyValueService.get<String?>(userId, HOME_ROWS, null).first()
                } else {
                    displayPreferencesService.getCustomPrefs(userId)[HOME_ROWS]
                }
            // Anything stored, even an empty list, is used as it is; only a missing value gives
            // the defaults.
            if (saved != null) return json.decodeFromString<List<HomeRowConfig>>(saved)
            // The defaults need only each library's id and name; getLatestData just lists the
            // libraries, so the limit of 1 only goes into requests that are never run here.
            val latest = data?.latest?.map { it.first } ?: latestNextUpService.getLatestData(userId, 1)
            return listOf(HomeRowConfig.ContinueWatching, HomeRowConfig.NextUp) +
                latest.map { HomeRowConfig.RecentlyAdded(it.request.parentId!!, it.title) }
        }

        /** Where [userId]'s rows are kept: the server profile until they are saved on this device. */
        suspend fun source(userId: UUID): SettingsSource = keyValueService.get(userId, SOURCE, SettingsSource.SERVER_PROFILE).first()

        /** Keeps [rows] as the home page of [userId] in [source], which then holds them. */
        suspend fun saveRows(
            userId: UUID,
            rows: List<HomeRowConfig>,
            source: SettingsSource? = null,
        ) {
            // Without an explicit target, rows go back to whichever store the user already uses.
            val to = source ?: source(userId)
            if (to == SettingsSource.LOCAL) {
                putLocal(userId, HOME_ROWS, json.encodeToString(rows))
            } else {
                // Only the homeRows key is replaced; other custom preferences under the home id,
                // such as Next Up removals, are kept.
                displayPreferencesService.updateCustomPrefs(userId) { it + (HOME_ROWS to json.encodeToString(rows)) }
            }
            // Switched only once the save returned, so a failed save leaves the source as it was.
            putLocal(userId, SOURCE, to.name)
            // Incremented after both writes, so observers of changes reload only once the new rows
            // are stored.
            _changes.value++
        }

        // Writes the same "<userId>_<key>" key that KeyValueService.get reads, JSON-encoding the
        // string with that service's Json so get can decode it; for example, the source LOCAL is
        // stored as the JSON string "LOCAL" and read back as SettingsSource.LOCAL.
        private suspend fun putLocal(
            userId: UUID,
            key: String,
            value: String,
        ) = keyValueService.dataStore.updateData {
            it.toMutablePreferences().apply { set(stringPreferencesKey("${userId}_$key"), keyValueService.json.encodeToString(value)) }
        }

        /** The title a row of [config] shows. */
        fun title(config: HomeRowConfig): String =
            when (config) {
                // The combined row takes the Continue Watching title, since it starts with those
                // items.
                HomeRowConfig.ContinueWatching, HomeRowConfig.CombinedContinueWatching -> context.getString(R.string.continue_watching)
                HomeRowConfig.NextUp -> context.getString(R.string.next_up)
                is HomeRowConfig.RecentlyAdded -> context.getString(R.string.recently_added_in, config.name)
                is HomeRowConfig.RecentlyReleased -> context.getString(R.string.recently_released_in, config.name)
                is HomeRowConfig.Favorites -> context.getString(R.string.favorite_row, context.getString(kindName(config.kind)))
                is HomeRowConfig.AllOfKind -> context.getString(kindName(config.kind))
                is HomeRowConfig.Discover -> context.getString(SeerrDiscoverViewModel.ROWS.toMap()[config.list] ?: R.string.discover)
            }

        private suspend fun load(
            config: HomeRowConfig,
            userId: UUID,
            limit: Int,
            data: LatestNextUp,
        ): HomeRow {
            // Each branch yields BaseItems; the discover branch instead returns its own HomeRow
            // early, because its entries are not library items.
            val items =
                when (config) {
                    HomeRowConfig.ContinueWatching -> data.resume.map { BaseItem.from(it, api) }
                    HomeRowConfig.NextUp -> data.nextUp.map { BaseItem.from(it, api, true) }
                    // Resume items come first, then Next Up, each keeping the order and size of
                    // its loaded list, so this row can hold up to twice the limit used when the
                    // data was loaded.
                    HomeRowConfig.CombinedContinueWatching ->
                        data.resume.map { BaseItem.from(it, api) } + data.nextUp.map { BaseItem.from(it, api, true) }
                    is HomeRowConfig.RecentlyAdded -> {
                        // Reuses the cached Latest list of the same library id; a library the
                        // cached data lacks gets its own request with this row's limit.
                        val latest =
                            data.latest.firstOrNull { it.first.request.parentId == config.parentId }?.second
                                ?: latestNextUpService.getLatest(
                                    LatestData(config.name, GetLatestMediaRequest(userId = userId, parentId = config.parentId, limit = limit)),
                                )
                        latest.map { BaseItem.from(it, api, true) }
                    }
                    is HomeRowConfig.RecentlyReleased ->
                        items(userId, limit, config.parentId, null, ItemSortBy.PREMIERE_DATE, SortOrder.DESCENDING)
                    is HomeRowConfig.Favorites -> items(userId, limit, null, config.kind, ItemSortBy.SORT_NAME, SortOrder.ASCENDING, true)
                    is HomeRowConfig.AllOfKind -> items(userId, limit, null, config.kind, ItemSortBy.SORT_NAME, SortOrder.ASCENDING)
                    is HomeRowConfig.Discover -> {
                        // Only while a Seerr server is connected; a failing one leaves the row out.
                        val found =
                            if (!discoverEnabled.value) {
                                // With no Seerr connection the row stays empty, and loadRows drops
                                // it.
                                emptyList()
                            } else {
                                // Any failure is logged and becomes an empty row instead of
                                // failing the whole home page.
                                runCatching { navDrawerService.seerrService.discover(config.list) }
                                    .onFailure { Timber.w(it, "Could not load the discover row %s", config.list) }
                                    .getOrDefault(emptyList())
                            }
                        // Cut to the same per-row limit as library rows.
                        return HomeRow(title(config), emptyList(), found.take(limit))
                    }
                }
            return HomeRow(title(config), items)
        }

        // Queries the whole tree under parentId, or every library when it is null, sorted by the
        // server and capped at limit; a null kind means movies and series.
        private suspend fun items(
            userId: UUID,
            limit: Int,
            parentId: UUID?,
            kind: BaseItemKind?,
            sortBy: ItemSortBy,
            sortOrder: SortOrder,
            favorite: Boolean? = null,
        ): List<BaseItem> =
            api.itemsApi
                .getItems(
                    userId = userId,
                    parentId = parentId,
                    includeItemTypes = listOfNotNull(kind).ifEmpty { listOf(BaseItemKind.MOVIE, BaseItemKind.SERIES) },
                    recursive = true,
                    isFavorite = favorite,
                    sortBy = listOf(sortBy),
                    sortOrder = listOf(sortOrder),
                    limit = limit,
                ).content.items
                .map { BaseItem.from(it, api) }

        companion object {
            /**
             * The same key in both stores, so the same JSON moves between them.
             */
            private const val HOME_ROWS = "homeRows"
            /**
             * Kept only on the device, never in the server preferences.
             */
            private const val SOURCE = "homeSettingsSource"
            /**
             * Ignores unknown keys, so stored rows with extra fields still decode.
             */
            private val json = Json { ignoreUnknownKeys = true }

            /** The name of a kind of item, as the rows of favourites and the choice of them show it. */
            fun kindName(kind: BaseItemKind): Int =
                when (kind) {
                    // Kinds not listed fall back to the generic items label.
                    BaseItemKind.MOVIE -> R.string.movies
                    BaseItemKind.SERIES -> R.string.tv_shows
                    BaseItemKind.EPISODE -> R.string.episodes
                    BaseItemKind.BOX_SET -> R.string.collections
                    BaseItemKind.PLAYLIST -> R.string.playlists
                    BaseItemKind.PERSON -> R.string.people
                    else -> R.string.items
                }
        }
    }
