/*
 * Builds the recommended rows of a movie library and exposes them with a loading state. init sets
 * the library once and starts load. load asks the server for each row in turn and hands the list
 * to loadRecommended, which drops empty rows and records success or failure. The row helpers below
 * are internal, so other recommended screens can build their rows from them. The menu's callback
 * runs load again, refreshing the rows for the same library.
 */
package com.github.solridex.wholphin.ui.components

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.HomeRow
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.SuggestionService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/** The recommended tab of a movie library: rows of what to watch next; a card's more-menu works through [menu]. */
@HiltViewModel
class RecommendedMovieViewModel
    /**
     * The favorite, management and report services are not kept as properties; they are used only
     * to build menu.
     */
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        val navigationManager: NavigationManager,
        private val suggestionService: SuggestionService,
        favoriteWatchManager: FavoriteWatchManager,
        mediaManagementService: MediaManagementService,
        mediaReportService: MediaReportService,
    ) : ViewModel() {
        // Only rows with at least one item reach this list.
        private val _rows = MutableStateFlow<List<HomeRow>>(emptyList())
        val rows: StateFlow<List<HomeRow>> = _rows

        // Pending until init, and only then does init let a load start.
        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        // Set by init, and read by load, including loads started through menu.
        private lateinit var parentId: UUID

        // The lambda reloads every row for the library set by init, whenever CardMenuWork invokes
        // it.
        val menu = CardMenuWork(viewModelScope, favoriteWatchManager, mediaManagementService, mediaReportService) { load() }

        /** Loads the rows of the library [parentId] once. */
        fun init(parentId: UUID) {
            // Runs only once, so a later init with another id is ignored, and so is one after an
            // Error.
            if (_loading.value != LoadingState.Pending) return
            this.parentId = parentId
            _loading.value = LoadingState.Loading
            // Loading is set before the coroutine starts, so a second init arriving meanwhile is
            // already turned away.
            viewModelScope.launch { load() }
        }

        private suspend fun load() {
            // With no current user this returns before loadRecommended, so the loading state is
            // left as it was.
            val userId = serverRepository.currentUser.value?.id ?: return
            // The row order is continue watching, recently added, recently released, top rated,
            // then suggestions. The requests run one after another, and any failure fails the
            // whole tab.
            loadRecommended(_rows, _loading, parentId) {
                listOf(
                    HomeRow(context.getString(R.string.continue_watching), resume(api, userId, parentId)),
                    HomeRow(context.getString(R.string.recently_added), latest(api, userId, parentId)),
                ) + sortedRows(context, api, userId, parentId, BaseItemKind.MOVIE) +
                    suggestionsRow(context, suggestionService, api, userId, parentId, BaseItemKind.MOVIE)
            }
        }
    }

/** Runs [rows] into [into], the rows that hold items, and tells [loading] how it went. */
internal suspend fun loadRecommended(
    into: MutableStateFlow<List<HomeRow>>,
    loading: MutableStateFlow<LoadingState>,
    parentId: UUID,
    rows: suspend () -> List<HomeRow>,
) {
    // Row titles are used as list keys in Rows, so the rows given here should have distinct
    // titles.
    try {
        // Empty rows are dropped, so a library with nothing in progress shows no continue watching
        // row.
        into.value = rows().filter { it.items.isNotEmpty() }
        loading.value = LoadingState.Success
    } catch (ex: Exception) {
        Timber.w(ex, "Could not load the recommended rows of %s", parentId)
        loading.value = LoadingState.Error(ex)
    }
}

/** The items of [parentId] that the user stopped part way through. */
internal suspend fun resume(
    api: ApiClient,
    userId: UUID,
    parentId: UUID,
): List<BaseItem> = api.itemsApi.getResumeItems(userId = userId, parentId = parentId, limit = ROW_SIZE).content.items.map { BaseItem.from(it, api, true) }

/** The newest items of [parentId]. */
internal suspend fun latest(
    api: ApiClient,
    userId: UUID,
    parentId: UUID,
): List<BaseItem> = api.userLibraryApi.getLatestMedia(userId = userId, parentId = parentId, limit = ROW_SIZE).content.map { BaseItem.from(it, api, true) }

/** The rows of [kind] in [parentId] released last, and rated best. */
internal suspend fun sortedRows(
    context: Context,
    api: ApiClient,
    userId: UUID,
    parentId: UUID,
    kind: BaseItemKind,
): List<HomeRow> =
    listOf(R.string.recently_released to ItemSortBy.PREMIERE_DATE, R.string.top_rated to ItemSortBy.COMMUNITY_RATING).map { (title, sortBy) ->
        val items =
            api.itemsApi
                .getItems(
                    userId = userId,
                    parentId = parentId,
                    recursive = true,
                    includeItemTypes = listOf(kind),
                    sortBy = listOf(sortBy),
                    sortOrder = listOf(SortOrder.DESCENDING),
                    limit = ROW_SIZE,
                ).content.items
        // One request for each pair: PREMIERE_DATE descending gives the newest releases first, and
        // COMMUNITY_RATING descending the highest rated first. Each row is capped at ROW_SIZE.
        HomeRow(context.getString(title), items.map { BaseItem.from(it, api) })
    }

/** What a click on an item of a recommended row opens. */
internal fun NavigationManager.open(item: BaseItem) = navigateTo(Destination.MediaItem(item.id, item.type, item.data.collectionType))

/**
 * Caps the resume, latest and sorted rows at 20 items each. The suggestions row takes whatever the
 * service returns.
 */
private const val ROW_SIZE = 20

/** The row of what SuggestionsWorker last suggested in [parentId] (none while it has not run). */
internal suspend fun suggestionsRow(
    context: Context,
    suggestionService: SuggestionService,
    api: ApiClient,
    userId: UUID,
    parentId: UUID,
    kind: BaseItemKind,
): HomeRow = HomeRow(context.getString(R.string.suggestions), suggestionService.getSuggestions(userId, parentId, kind).map { BaseItem.from(it, api) })
