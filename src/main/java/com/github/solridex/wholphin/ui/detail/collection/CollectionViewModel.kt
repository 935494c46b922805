/*
 * Loads a Jellyfin box set and keeps everything its page shows in one CollectionState flow.
 * Startup fetches the collection and restores the user's saved sort and filter from
 * libraryDisplayInfoDao. It then starts side coroutines for view options, the genre list and
 * server change events, and finally collects a flow derived from the state to drive
 * handleStateUpdate. Sort and filter changes update the state atomically and are saved per user
 * and collection by keep. Item actions (watched, favourite) run through changeItem, which reloads
 * the items with updateData afterwards. A delete removes just that card.
 */
package com.github.solridex.wholphin.ui.detail.collection

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.data.RowColumn
import com.github.solridex.wholphin.util.HomeRowLoadingState
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.data.model.LibraryDisplayInfo
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.KeyValueService
import com.github.solridex.wholphin.services.LatestNextUpService
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.MusicService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.ThemeSongPlayer
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.api.NameGuidPair
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber
import java.util.UUID

/** The row titles of the kinds a collection holds. */
private val kindNames =
    mapOf(
        BaseItemKind.MOVIE to R.string.movies,
        BaseItemKind.SERIES to R.string.tv_shows,
        BaseItemKind.EPISODE to R.string.episodes,
        BaseItemKind.BOX_SET to R.string.collections,
    )

/** How the cards of a collection show: with their titles, and with the focused item's details. */
@Serializable
data class CardViewOptions(
    val showTitles: Boolean = true,
    val showDetails: Boolean = true,
)

/** A collection's view: one row per kind of item ([separateTypes]) or one grid, and its cards. */
@Serializable
data class CollectionViewOptions(
    val separateTypes: Boolean = true,
    val cardViewOptions: CardViewOptions = CardViewOptions(),
)

/**
 * What a collection's page shows: the collection, its items as sorted and filtered, and the same
 * items by kind when the view separates them.
 */
data class CollectionState(
    val collection: BaseItem? = null,
    val loadingState: LoadingState = LoadingState.Pending,
    val viewOptions: CollectionViewOptions = CollectionViewOptions(),
    val sortAndDirection: SortAndDirection = SortAndDirection(ItemSortBy.DEFAULT, SortOrder.ASCENDING),
    val itemFilter: GetItemsFilter = GetItemsFilter(),
    val items: List<BaseItem> = emptyList(),
    val separateItems: List<Pair<BaseItemKind, HomeRowLoadingState>> = emptyList(),
)

/**
 * A box set (collection): its items with the user's view options (kept per user), sort and
 * filter; a change of any reloads the items.
 */
@HiltViewModel(assistedFactory = CollectionViewModel.Factory::class)
class CollectionViewModel
    /**
     * Only itemId is assisted, supplied through Factory. Every other dependency is injected.
     */
    @AssistedInject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        val serverRepository: ServerRepository,
        private val navigationManager: NavigationManager,
        private val preferencesService: UserPreferencesService,
        private val themeSongPlayer: ThemeSongPlayer,
        private val mediaManagementService: MediaManagementService,
        private val favoriteWatchManager: FavoriteWatchManager,
        val backdropService: BackdropService,
        val keyValueService: KeyValueService,
        private val libraryDisplayInfoDao: LibraryDisplayInfoDao,
        private val imageUrlService: ImageUrlService,
        private val musicService: MusicService,
        val mediaReportService: MediaReportService,
        private val latestNextUpService: LatestNextUpService,
        @Assisted val itemId: UUID,
    ) : ViewModel() {
        // The page's hiltViewModel call keys the view model by the item id and passes that id to
        // create, so each collection has its own instance.
        @AssistedFactory
        interface Factory {
            fun create(itemId: UUID): CollectionViewModel
        }

        // Every write in this class goes through update or updateAndGet, which retry on
        // contention. Writes from the several coroutines here therefore do not overwrite one
        // another.
        internal val _state = MutableStateFlow(CollectionState())
        val state: StateFlow<CollectionState> = _state

        /** The genres of the collection's items, that its filter offers. */
        private val _genres = MutableStateFlow<List<NameGuidPair>>(emptyList())
        val genres: StateFlow<List<NameGuidPair>> = _genres

        // All startup work runs in one coroutine. The launches inside it are its children, and the
        // collect at the end keeps it alive for the view model's lifetime.
        init {
            viewModelScope.launch {
                try {
                    // With no signed-in user the id is null and is passed as null to the server
                    // calls.
                    val userId = serverRepository.currentUser.value?.id
                    val collection = BaseItem.from(api.userLibraryApi.getItem(itemId, userId).content, api)
                    // The sort and filter the user last chose for this collection.
                    val saved = serverRepository.currentUser.value?.let { user -> withContext(Dispatchers.IO) { libraryDisplayInfoDao.getItem(user, itemId) } }
                    // A saved record replaces the default sort. Its filter replaces the current
                    // one only when the record holds a non-null filter.
                    _state.update {
                        it.copy(
                            collection = collection,
                            sortAndDirection = saved?.let { info -> SortAndDirection(info.sort, info.direction) } ?: it.sortAndDirection,
                            itemFilter = saved?.filter ?: it.itemFilter,
                        )
                    }
                    // View options are only followed when a user is signed in. Each emitted value
                    // replaces viewOptions in the state.
                    serverRepository.currentUser.value?.let { user ->
                        launch { flow { emitViewOptions(this, user) }.collect { options -> _state.update { it.copy(viewOptions = options) } } }
                    }
                    // The genre list loads on its own, and a failure is only logged. The page then
                    // offers just "all genres".
                    launch {
                        try {
                            // Only the GENRES field is requested, since this call only gathers
                            // genre names across the set's items.
                            val request = GetItemsRequest(userId = userId, parentId = itemId, fields = listOf(ItemFields.GENRES))
                            // Genres are merged across items, deduplicated by id and sorted by
                            // name. For example, two films both tagged Drama give one Drama entry.
                            _genres.value =
                                api.itemsApi.getItems(request).content.items.flatMap { it.genreItems.orEmpty() }.distinctBy { it.id }.sortedBy { it.name }
                        } catch (ex: Exception) {
                            Timber.e(ex, "Could not load the genres of collection %s", itemId)
                        }
                    }
                    // A change of the user's data on the server (a play report, a mark): the items load again.
                    launch { latestNextUpService.changed.collect { changeItem {} } }
                    // This collect never completes, so it must be the last step. collectLatest
                    // cancels a handleStateUpdate still running when a newer distinct value
                    // arrives, so only the latest state's work finishes.
                    CollectionViewModelTripleFlow(_state).distinctUntilChanged().collectLatest { handleStateUpdate(it) }
                } catch (ex: Exception) {
                    // Reached if fetching the collection or reading the saved record fails, or if
                    // the final collect throws. The page then shows the error message.
                    Timber.e(ex, "Could not load collection %s", itemId)
                    _state.update { it.copy(loadingState = LoadingState.Error(ex)) }
                }
            }
        }

        /** Loads the collection's items sorted and filtered, grouped by kind when [separateTypes]. */
        suspend fun updateData(
            sortAndDirection: SortAndDirection,
            filter: GetItemsFilter,
            separateTypes: Boolean,
        ) {
            // Decades expand to ten years each and are added to the explicit years. For example,
            // years [2005] plus decades [1990] gives 2005 and 1990 through 1999. If both are
            // empty, null is sent, so no year limit applies.
            val request =
                GetItemsRequest(
                    userId = serverRepository.currentUser.value?.id,
                    parentId = itemId,
                    // Default asks for no sort: the server's own order of the box set.
                    sortBy = listOf(sortAndDirection.sort).takeIf { sortAndDirection.sort != ItemSortBy.DEFAULT },
                    sortOrder = listOf(sortAndDirection.direction).takeIf { sortAndDirection.sort != ItemSortBy.DEFAULT },
                    genreIds = filter.genres,
                    studioIds = filter.studios,
                    officialRatings = filter.officialRatings,
                    years = (filter.years + filter.decades.orEmpty().flatMap { it..it + 9 }).ifEmpty { null },
                    minCommunityRating = filter.minCommunityRating,
                    fields = listOf(ItemFields.OVERVIEW, ItemFields.GENRES),
                )
            // Both OVERVIEW and GENRES are requested, so the cards and details have those fields
            // without another fetch.
            val items = api.itemsApi.getItems(request).content.items.map { BaseItem.from(it, api) }
            // groupBy keeps each kind's first appearance order and the sorted order within it. For
            // example, [Movie A, Series B, Movie C] gives a MOVIE row [A, C] and a SERIES row [B].
            // In the grid layout no rows are built.
            val separate = if (separateTypes) items.groupBy { it.type }.map { (kind, of) -> kind to HomeRowLoadingState.Success(kindTitle(kind), of) } else emptyList()
            // This is where loadingState becomes Success. Until the first load finishes, the page
            // shows the loading view.
            _state.update { it.copy(items = items, separateItems = separate, loadingState = LoadingState.Success) }
        }

        // updateAndGet returns the state just written, so keep saves exactly that sort and filter
        // even if another update follows.
        fun changeSort(sortAndDirection: SortAndDirection) = keep(_state.updateAndGet { it.copy(sortAndDirection = sortAndDirection) })

        fun changeFilter(filter: GetItemsFilter) = keep(_state.updateAndGet { it.copy(itemFilter = filter) })

        /** Saves the sort and filter of [state] as the user's for this collection. */
        private fun keep(state: CollectionState) {
            // Without a signed-in user the choice is not saved and only lasts for this view model.
            val user = serverRepository.currentUser.value ?: return
            viewModelScope.launch(Dispatchers.IO) {
                // The existing record is read so that its viewOptions carry over. Saving the sort
                // and filter then does not reset the layout, and a first save stores null view
                // options.
                val saved = libraryDisplayInfoDao.getItem(user, itemId)
                val sort = state.sortAndDirection
                libraryDisplayInfoDao.saveItem(
                    LibraryDisplayInfo(user.rowId, itemId.toString(), sort.sort, sort.direction, state.itemFilter, saved?.viewOptions),
                )
            }
        }

        // Navigation goes through the shared navigation manager, so this view model holds no
        // navigation state.
        fun navigate(destination: Destination) = navigationManager.navigateTo(destination)

        /** Plays the collection's theme song, as the preference says; [release] stops it. */
        fun playThemeSong() = themeSongPlayer.play(itemId)

        // The page calls this on pause and on dispose, matching playThemeSong on resume.
        fun release() = themeSongPlayer.stop()

        fun canDelete(item: BaseItem) = mediaManagementService.canDelete(item)

        /** Marks an item of the collection played or favourite, or deletes it; then the items reload. */
        fun setWatched(
            itemId: UUID,
            played: Boolean,
        ) = changeItem { favoriteWatchManager.setWatched(itemId, played) }

        // This works the same way as setWatched: first the favourite change, then a full reload.
        fun setFavorite(
            itemId: UUID,
            favorite: Boolean,
        ) = changeItem { favoriteWatchManager.setFavorite(itemId, favorite) }

        /** Adds the song or album [item] at the end of the music queue. */
        fun addToQueue(item: BaseItem) {
            // This returns right away. A failure is only logged, and the collection's own state is
            // not touched.
            viewModelScope.launch {
                try {
                    musicService.addToQueue(item)
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not add %s to the queue", item.id)
                }
            }
        }

        /** Deletes [item], the card at [position]; the card leaves the page. */
        fun deleteItem(
            position: RowColumn,
            item: BaseItem,
        ) {
            // If the delete fails, it is only logged and the card stays. refreshDeletedItem runs
            // only after a successful delete.
            viewModelScope.launch {
                try {
                    mediaManagementService.deleteItem(item)
                    refreshDeletedItem(position)
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not delete %s", item.id)
                }
            }
        }

        /**
         * The card at [position] of the collection [parentId] changed on the server: it leaves its
         * row (or the grid, which counts as row 0) where [deleted], else it loads again.
         */
        suspend fun refreshItem(
            parentId: UUID,
            position: RowColumn,
            deleted: Boolean,
        ) {
            // This is a snapshot used to find the card. The write below applies to whatever the
            // state is by then.
            val state = _state.value
            // Change events for other collections are ignored.
            if (parentId != itemId) return
            // With separated rows, position.row picks the kind row, and a row not in Success
            // yields nothing. In the grid the row is ignored and the column indexes items.
            val row = if (state.viewOptions.separateTypes) (state.separateItems.getOrNull(position.row)?.second as? HomeRowLoadingState.Success)?.items else state.items
            // A position outside the row, or no row at all, ends the refresh with no change.
            val old = row?.getOrNull(position.column) ?: return
            // A deleted item becomes null. Otherwise a fresh copy is fetched from the server.
            val new = if (deleted) null else BaseItem.from(api.userLibraryApi.getItem(old.id, serverRepository.currentUser.value?.id).content, api)
            // The match is by id, not by index, so the same change applies to both the flat list
            // and the kind rows. mapNotNull drops the item when its replacement is null.
            val change = { items: List<BaseItem> -> items.mapNotNull { if (it.id == old.id) new else it } }
            // A row that ends up empty is removed. For example, deleting the only episode drops
            // the Episodes row. Rows that are not Success are kept as they are.
            _state.update {
                it.copy(
                    items = change(it.items),
                    separateItems =
                        it.separateItems.map { (kind, rowState) ->
                            kind to if (rowState is HomeRowLoadingState.Success) rowState.copy(items = change(rowState.items)) else rowState
                        }.filter { (_, rowState) -> (rowState as? HomeRowLoadingState.Success)?.items?.isEmpty() != true },
                )
            }
        }

        /** The title of the row of [kind]'s items. */
        private fun kindTitle(kind: BaseItemKind) = kindNames[kind]?.let { context.getString(it) } ?: kind.serialName

        /** The signed-in user's preferences, as the rows read them (logos). */
        suspend fun preferences() = UserPreferences(preferencesService.getCurrent())

        // The sort, filter and layout are read after the change finishes, so the reload uses
        // whatever the user chose in the meantime. A failure of either step is only logged, and
        // then the items are not reloaded.
        private fun changeItem(change: suspend () -> Unit) {
            viewModelScope.launch {
                try {
                    change()
                    val state = _state.value
                    updateData(state.sortAndDirection, state.itemFilter, state.viewOptions.separateTypes)
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not change an item of collection %s", itemId)
                }
            }
        }
    }
