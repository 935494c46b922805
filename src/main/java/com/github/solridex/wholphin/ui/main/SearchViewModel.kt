package com.github.solridex.wholphin.ui.main

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.HomeRow
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.personsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * The search page: the [query] typed so far and its results from the server, a row per kind of
 * item, and what the connected Seerr server finds ([discovered]); a click on a result opens it.
 */
@HiltViewModel
class SearchViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        val navigationManager: NavigationManager,
        private val serverRepository: ServerRepository,
        private val api: ApiClient,
        private val seerrService: SeerrService,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val mediaManagementService: MediaManagementService,
        private val mediaReportService: MediaReportService,
    ) : ViewModel() {
        private val _query = MutableStateFlow("")
        val query: StateFlow<String> = _query

        private val _rows = MutableStateFlow<List<HomeRow>>(emptyList())
        val rows: StateFlow<List<HomeRow>> = _rows

        private val _discovered = MutableStateFlow<List<DiscoverItem>>(emptyList())
        val discovered: StateFlow<List<DiscoverItem>> = _discovered

        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        private var job: Job? = null

        /** Searches for [query] unless it is the one searched last; a blank query clears the results. */
        fun setQuery(query: String) {
            if (query == _query.value) return
            _query.value = query
            job?.cancel()
            if (query.isBlank()) {
                _rows.value = emptyList()
                _discovered.value = emptyList()
                _loading.value = LoadingState.Pending
                return
            }
            _loading.value = LoadingState.Loading
            job = viewModelScope.launch { search(query) }
        }

        /** Shows the user's favourites rather than a search's results, in the same rows. */
        fun showFavorites() {
            job?.cancel()
            _loading.value = LoadingState.Loading
            job = viewModelScope.launch { search(null) }
        }

        /** Searches for [query]; a null query asks for the favourites instead (people from their own list). */
        private suspend fun search(query: String?) {
            val userId = serverRepository.currentUser.value?.id ?: return
            try {
                val items =
                    api.itemsApi
                        .getItems(
                            userId = userId,
                            searchTerm = query,
                            isFavorite = if (query == null) true else null,
                            recursive = true,
                            includeItemTypes = if (query == null) KINDS.keys - BaseItemKind.PERSON else KINDS.keys,
                            limit = 100,
                        ).content.items +
                        if (query == null) api.personsApi.getPersons(userId = userId, isFavorite = true).content.items else emptyList()
                val byKind = items.groupBy { it.type }
                _discovered.value =
                    if (query == null || !seerrService.active.value) {
                        emptyList()
                    } else {
                        runCatching { seerrService.search(query) }.onFailure { Timber.w(it, "Seerr search failed") }.getOrDefault(emptyList())
                    }
                _rows.value =
                    KINDS.mapNotNull { (kind, title) ->
                        byKind[kind]?.let { found -> HomeRow(context.getString(title), found.map { BaseItem.from(it, api, true) }) }
                    }
                _loading.value = LoadingState.Success
            } catch (ex: Exception) {
                Timber.w(ex, "Search for %s failed", query)
                _loading.value = LoadingState.Error(ex)
            }
        }

        fun open(item: BaseItem) = navigationManager.navigateTo(Destination.MediaItem(item.id, item.type, item.data.collectionType))

        fun openDiscovered(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item.id, item.type))

        /** The more-menu's work on a card (Favorites' long press); the rows load again after it, so an unfavourited item leaves Favorites. */
        fun setWatched(
            itemId: UUID,
            played: Boolean,
        ) = change { favoriteWatchManager.setWatched(itemId, played) }

        fun setFavorite(
            itemId: UUID,
            favorite: Boolean,
        ) = change { favoriteWatchManager.setFavorite(itemId, favorite) }

        fun canDelete(item: BaseItem) = mediaManagementService.canDelete(item)

        fun deleteItem(item: BaseItem) = change { mediaManagementService.deleteItem(item) }

        fun sendMediaReportFor(itemId: UUID) = mediaReportService.sendMediaReportFor(itemId)

        private fun change(update: suspend () -> Unit) {
            viewModelScope.launch {
                try {
                    update()
                    search(_query.value.ifBlank { null })
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not change an item")
                }
            }
        }

        companion object {
            /** The kinds of item searched for, in the order of their rows, with the title of each row. */
            private val KINDS =
                linkedMapOf(
                    BaseItemKind.MOVIE to R.string.movies,
                    BaseItemKind.SERIES to R.string.tv_shows,
                    BaseItemKind.EPISODE to R.string.episodes,
                    BaseItemKind.BOX_SET to R.string.collections,
                    BaseItemKind.PERSON to R.string.people,
                )
        }
    }
