/*
 * Holds a library grid's state as StateFlows for the UI. init fixes the library and item kinds
 * once, reads the saved choice or applies the fixed filter, then runs load. setFilter and setSort
 * go through changed, which cancels the running load, starts another and, for an unfixed grid,
 * stores the choice through the DAO. load builds one items request from the current sort and
 * filter and publishes either the items or an error. getPossibleValues fills the filter menus from
 * the server. init must come before any other call, because parentId is set only there.
 */
package com.github.solridex.wholphin.ui.components

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.filter.CommunityRatingFilter
import com.github.solridex.wholphin.data.filter.DecadeFilter
import com.github.solridex.wholphin.data.filter.FavoriteFilter
import com.github.solridex.wholphin.data.filter.FilterValueOption
import com.github.solridex.wholphin.data.filter.FilterVideoType
import com.github.solridex.wholphin.data.filter.GenreFilter
import com.github.solridex.wholphin.data.filter.ItemFilterBy
import com.github.solridex.wholphin.data.filter.OfficialRatingFilter
import com.github.solridex.wholphin.data.filter.PlayedFilter
import com.github.solridex.wholphin.data.filter.StudioFilter
import com.github.solridex.wholphin.data.filter.VideoTypeFilter
import com.github.solridex.wholphin.data.filter.YearFilter
import com.github.solridex.wholphin.data.filter.defaultFilterOptions
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.data.model.LibraryDisplayInfo
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.genresApi
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.studiosApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * The items of a library (of [includeItemTypes]) as a grid, sorted and filtered as the user chose.
 * The library's own grid keeps the choice in its [LibraryDisplayInfo]; a grid opened on a genre or
 * studio ([init]'s fixed filter) keeps nothing.
 */
@HiltViewModel
open class ItemGridViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        protected val navigationManager: NavigationManager,
        private val libraryDisplayInfoDao: LibraryDisplayInfoDao,
    ) : ViewModel() {
        // The last loaded items; a reload leaves the old list in place until the new one arrives
        // or the request fails.
        private val _items = MutableStateFlow<List<BaseItem>>(emptyList())
        val items: StateFlow<List<BaseItem>> = _items

        // Starts as Pending, which is what lets init through; changed never sets Loading again, so
        // the grid keeps its old items while it reloads.
        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        // The default filter until init replaces it with the saved or fixed one.
        private val _filter = MutableStateFlow(GetItemsFilter())
        val filter: StateFlow<GetItemsFilter> = _filter

        // Name ascending, unless init is given a sort or finds a saved one.
        private val _sort = MutableStateFlow(ItemSortBy.SORT_NAME to SortOrder.ASCENDING)
        val sort: StateFlow<Pair<ItemSortBy, SortOrder>> = _sort

        // Set only by init; getPossibleValues, changed and load throw if they run before it.
        private lateinit var parentId: UUID
        private var includeItemTypes: List<BaseItemKind> = emptyList()
        // Null for the library's own grid; otherwise the genre or studio filter that the grid
        // never leaves and never saves.
        private var fixedFilter: GetItemsFilter? = null
        private var recursive = true
        // The running load, kept so that changed can cancel it before starting the next one.
        private var job: Job? = null

        /**
         * Loads the items of [parentId] once (those under its folders too when [recursive]): with
         * [fixedFilter], those it lets through, else the library's saved sort and filter; [sort]
         * until one is saved.
         */
        fun init(
            parentId: UUID,
            includeItemTypes: List<BaseItemKind>,
            fixedFilter: GetItemsFilter? = null,
            recursive: Boolean = true,
            sort: SortAndDirection? = null,
        ) {
            // Only the first call gets past here, even if later calls pass other arguments. After
            // an Error the state is no longer Pending, so init never retries.
            if (_loading.value != LoadingState.Pending) return
            this.parentId = parentId
            this.includeItemTypes = includeItemTypes
            this.fixedFilter = fixedFilter
            this.recursive = recursive
            // The given sort is set first, so a saved sort read in the coroutine below still wins
            // over it.
            if (sort != null) _sort.value = sort.sort to sort.direction
            _loading.value = LoadingState.Loading
            // The saved choice is read inside the coroutine, so the first load always runs with it
            // already in place.
            job = viewModelScope.launch {
                if (fixedFilter == null) {
                    // With no current user nothing is read, and the defaults stay. The DAO call
                    // runs on the IO dispatcher.
                    val saved = serverRepository.currentUser.value?.let { withContext(Dispatchers.IO) { libraryDisplayInfoDao.getItem(it, parentId) } }
                    if (saved != null) {
                        _filter.value = saved.filter
                        _sort.value = saved.sort to saved.direction
                    }
                } else {
                    // A fixed grid replaces the whole filter with its own, while the sort stays at
                    // the default or the given one.
                    _filter.value = fixedFilter
                }
                load()
            }
        }

        // Replaces the whole filter rather than merging it, then reloads and saves.
        fun setFilter(filter: GetItemsFilter) {
            _filter.value = filter
            changed()
        }

        fun setSort(
            sort: ItemSortBy,
            order: SortOrder,
        ) {
            // The menu passes the order as well, so flipping direction on the same sort goes
            // through here too.
            _sort.value = sort to order
            changed()
        }

        /** The filters the grid offers: a genre's or studio's grid leaves out its own. */
        fun filterOptions(): List<ItemFilterBy<*>> =
            FILTERS.filter { fixedFilter == null || it.get(fixedFilter!!).let { value -> value == null || value == emptyList<Any>() } }

        /** The values that [by] can take among the items of the library. */
        suspend fun getPossibleValues(by: ItemFilterBy<*>): List<FilterValueOption> {
            // A null user id is passed on as it is, so the server answers without a user.
            val userId = serverRepository.currentUser.value?.id
            return when (by) {
                // The genres are limited to the same library and item kinds as the grid. A genre
                // without a name shows as an empty label.
                GenreFilter ->
                    api.genresApi.getGenres(parentId = parentId, userId = userId, includeItemTypes = includeItemTypes)
                        .content.items.map { FilterValueOption(it.name ?: "", it.id) }
                StudioFilter ->
                    api.studiosApi.getStudios(parentId = parentId, userId = userId, includeItemTypes = includeItemTypes)
                        .content.items.map { FilterValueOption(it.name ?: "", it.id) }
                // Favorite and played offer only the two boolean values.
                FavoriteFilter, PlayedFilter -> listOf(FilterValueOption("true", true), FilterValueOption("false", false))
                VideoTypeFilter -> FilterVideoType.entries.map { FilterValueOption(context.getString(it.stringRes), it) }
                // Offers whole ratings 1 to 9, nine options.
                CommunityRatingFilter -> (1..9).map { FilterValueOption(it.toString(), it) }
                // Fetches every item of the library, ignoring the current filter, and keeps each
                // distinct rating once. The ratings are strings, so they sort as text: "PG-13"
                // comes before "R".
                OfficialRatingFilter -> allItems(userId).mapNotNull { it.officialRating }.distinct().sorted().map { FilterValueOption(it, it) }
                // Years are Ints, so they sort numerically.
                YearFilter -> allItems(userId).mapNotNull { it.productionYear }.distinct().sorted().map { FilterValueOption(it.toString(), it) }
                // Integer division rounds a year down to its decade, for example 1987 / 10 * 10 =
                // 1980. Items from 1980 and 1989 therefore give the single option 1980.
                DecadeFilter ->
                    allItems(userId).mapNotNull { it.productionYear?.let { year -> year / 10 * 10 } }.distinct().sorted()
                        .map { FilterValueOption(context.getString(R.string.decade_name, it), it) }
            }
        }

        // Open so that a subclass can route items elsewhere.
        open fun open(item: BaseItem) = navigationManager.navigateTo(Destination.MediaItem(item.id, item.type, item.data.collectionType))

        // Always recursive, with no filter or limit, whatever the grid's own recursive setting.
        private suspend fun allItems(userId: UUID?) =
            api.itemsApi.getItems(userId = userId, parentId = parentId, recursive = true, includeItemTypes = includeItemTypes).content.items

        /** Loads the items again and, for the library's own grid, saves the choice. */
        private fun changed() {
            // Cancelling first stops an older, slower response from overwriting the newer choice.
            // The cancelled load rethrows and leaves the state alone.
            job?.cancel()
            job = viewModelScope.launch { load() }
            // A genre or studio grid never saves, so it cannot replace the library's saved choice.
            if (fixedFilter != null) return
            // With no current user the grid still reloads, but nothing is stored.
            val user = serverRepository.currentUser.value ?: return
            // Takes the values just set, keyed by the user's row id and the library id as a
            // string.
            val info = LibraryDisplayInfo(user.rowId, parentId.toString(), _sort.value.first, _sort.value.second, _filter.value)
            // The library's view options stay as they were saved.
            viewModelScope.launch(Dispatchers.IO) { libraryDisplayInfoDao.saveItem(info.copy(viewOptions = libraryDisplayInfoDao.getItem(user, parentId)?.viewOptions)) }
        }

        // Protected so that a subclass can reload with the same request.
        protected suspend fun load() {
            try {
                // SORT_NAME follows the chosen sort, so items with equal values fall back to name
                // order.
                val request =
                    GetItemsRequest(
                        userId = serverRepository.currentUser.value?.id,
                        parentId = parentId,
                        recursive = recursive,
                        includeItemTypes = includeItemTypes,
                        sortBy = listOf(_sort.value.first, ItemSortBy.SORT_NAME),
                        sortOrder = listOf(_sort.value.second),
                    )
                // The current filter adds its conditions to the request through applyTo. The
                // result is converted to BaseItem before it is published.
                _items.value = api.itemsApi.getItems(_filter.value.applyTo(request)).content.items.map { BaseItem.from(it, api) }
                _loading.value = LoadingState.Success
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                Timber.w(ex, "Could not load the items of %s", parentId)
                _loading.value = LoadingState.Error(ex)
            }
        }

        // Shared by every grid; filterOptions takes its subset from it.
        companion object {
            /** The filters of a library's grid, in the menu's order. */
            val FILTERS: List<ItemFilterBy<*>> = defaultFilterOptions
        }
    }
