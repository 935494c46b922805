/*
 * Loads a person and the items they appear in from the Jellyfin server, and keeps them in two
 * state flows that PersonPage collects. init fetches the person, then runs one recursive item
 * query filtered to that person and to the kinds in KINDS. It groups the result into rows and only
 * then marks loading as Success. Favourite and played changes go through FavoriteWatchManager and
 * write the returned user data back into the person or into the matching card, without loading the
 * page again.
 */
package com.github.solridex.wholphin.ui.detail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaReportService
import org.jellyfin.sdk.model.api.UserItemDataDto
import com.github.solridex.wholphin.services.HomeRow
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.slimItemFields
import com.github.solridex.wholphin.util.DataLoadingState
import com.github.solridex.wholphin.util.ExceptionHandler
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

/**
 * A person's page: the person, and the items they are in, a row per kind, newest first.
 */
@HiltViewModel
class PersonViewModel
    /**
     * The context is the application's and serves here only to read row titles.
     */
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val mediaReportService: MediaReportService,
    ) : ViewModel() {
        // Starts Pending. init moves it to Loading and then to Success or Error, and setFavorite
        // replaces a Success with an updated copy.
        private val _loading = MutableStateFlow<DataLoadingState<BaseItem>>(DataLoadingState.Pending)
        val loading: StateFlow<DataLoadingState<BaseItem>> = _loading

        val rows = MutableStateFlow<List<HomeRow>>(emptyList())

        fun init(personId: UUID) {
            // Only the first call loads. After Loading, Success or Error every later call returns,
            // so an error stays for the life of this view model.
            if (_loading.value != DataLoadingState.Pending) return
            _loading.value = DataLoadingState.Loading
            viewModelScope.launch {
                try {
                    // The person is fetched first; if this call throws, the items are never
                    // requested.
                    val person = BaseItem.from(api.userLibraryApi.getItem(personId).content, api)
                    // Newest production year first, and by name ascending within a year. groupBy
                    // later keeps this order inside each row.
                    val items =
                        api.itemsApi
                            .getItems(
                                personIds = listOf(personId),
                                recursive = true,
                                includeItemTypes = KINDS.keys,
                                sortBy = listOf(ItemSortBy.PRODUCTION_YEAR, ItemSortBy.SORT_NAME),
                                sortOrder = listOf(SortOrder.DESCENDING, SortOrder.ASCENDING),
                                fields = slimItemFields,
                            ).content.items
                            .map { BaseItem.from(it, api, true) }
                    // Rows are set before Success, so the list has its rows when the page first
                    // shows it.
                    rows.value = itemRows(items)
                    _loading.value = DataLoadingState.Success(person)
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the person %s", personId)
                    _loading.value = DataLoadingState.Error(ex)
                }
            }
        }

        /** The rows of [items]: one per kind, in the order of [KINDS], none for a kind without items. */
        internal fun itemRows(items: List<BaseItem>): List<HomeRow> {
            // groupBy keeps each item's order from the query. For example, [Movie A, Episode E,
            // Movie B] gives Movies [A, B], then Episodes [E], and no TV shows row.
            val byKind = items.groupBy { it.type }
            return KINDS.mapNotNull { (kind, title) -> byKind[kind]?.let { HomeRow(context.getString(title), it) } }
        }

        fun setFavorite(favorite: Boolean) {
            // Does nothing unless the person has loaded.
            val person = (_loading.value as? DataLoadingState.Success)?.data ?: return
            viewModelScope.launch(ExceptionHandler()) {
                val userData = favoriteWatchManager.setFavorite(person.id, favorite)
                // Only the user data is swapped in. If the server call throws, this line is not
                // reached and the old mark stays.
                _loading.value = DataLoadingState.Success(person.copy(data = person.data.copy(userData = userData)))
            }
        }

        fun navigateTo(destination: Destination) = navigationManager.navigateTo(destination)

        /** The more-menu of a card (a long press): marks the item played or favourite, and its card shows the new mark. */
        fun setItemWatched(
            itemId: UUID,
            played: Boolean,
        ) = updateCard(itemId) { favoriteWatchManager.setWatched(itemId, played) }

        fun setItemFavorite(
            itemId: UUID,
            favorite: Boolean,
        ) = updateCard(itemId) { favoriteWatchManager.setFavorite(itemId, favorite) }

        fun sendMediaReportFor(itemId: UUID) = mediaReportService.sendMediaReportFor(itemId)

        // Runs the server call, then copies every row, putting the returned user data on each card
        // whose id matches. Cards with other ids are kept as they are.
        private fun updateCard(
            itemId: UUID,
            update: suspend () -> UserItemDataDto,
        ) {
            viewModelScope.launch(ExceptionHandler()) {
                val userData = update()
                rows.value = rows.value.map { row -> row.copy(items = row.items.map { if (it.id == itemId) it.copy(data = it.data.copy(userData = userData)) else it }) }
            }
        }

        companion object {
            /**
             * linkedMapOf keeps insertion order, which fixes the row order: movies, TV shows, then
             * episodes. Its keys are also the kinds that init asks of the server.
             */
            private val KINDS =
                linkedMapOf(
                    BaseItemKind.MOVIE to R.string.movies,
                    BaseItemKind.SERIES to R.string.tv_shows,
                    BaseItemKind.EPISODE to R.string.episodes,
                )
        }
    }
