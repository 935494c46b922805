/*
 * Holds a music library's screen state in one `StateFlow`, starting on the tab remembered for the
 * library. On creation, and again after each more-menu action on a card, it loads the library item
 * and then albums, album artists and songs one after another, each with its tab's current sort.
 * `setSort` records the new sort at once and reloads only that tab. Clicking an item opens it,
 * queue actions go to `MusicService`, and `playSongs` replaces the queue with the songs currently
 * listed.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MusicService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.components.CardMenuWork
import com.github.solridex.wholphin.ui.detail.music.MusicItems
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.BlockingList
import com.github.solridex.wholphin.util.ExceptionHandler
import com.github.solridex.wholphin.util.LoadingState
import com.github.solridex.wholphin.util.RememberTabManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.artistsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import timber.log.Timber
import java.util.UUID

/** What a music library shows: its name, the chosen tab and the items of the tabs. */
data class MusicLibraryState(
    val library: BaseItem? = null,
    val tab: Int = 0,
    val albums: List<BaseItem> = emptyList(),
    val artists: List<BaseItem> = emptyList(),
    val songs: List<BaseItem> = emptyList(),
    val loading: LoadingState = LoadingState.Loading,
    /** The sort of each tab with a grid or list (albums, artists, songs), by tab. */
    val sorts: Map<Int, Pair<ItemSortBy, SortOrder>> =
        mapOf(1 to (ItemSortBy.SORT_NAME to SortOrder.ASCENDING), 2 to (ItemSortBy.SORT_NAME to SortOrder.ASCENDING), 3 to (ItemSortBy.ALBUM to SortOrder.ASCENDING)),
    /** How many items the cards' more-menu changed; the recommended tab loads again on each. */
    val changed: Int = 0,
)

/**
 * A music library (collection folder of music): its tabs (recommended, albums, artists, songs), the
 * tab last chosen, and what a click on an item does: open an album or artist, play a song; a long
 * press on a card opens its more-menu.
 */
@HiltViewModel(assistedFactory = CollectionFolderMusicViewModel.Factory::class)
class CollectionFolderMusicViewModel
    @AssistedInject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val musicService: MusicService,
        val navigationManager: NavigationManager,
        private val backdropService: BackdropService,
        private val rememberTabManager: RememberTabManager,
        favoriteWatchManager: FavoriteWatchManager,
        mediaManagementService: MediaManagementService,
        @Assisted val itemId: UUID,
    ) : ViewModel() {
        @AssistedFactory
        interface Factory {
            fun create(itemId: UUID): CollectionFolderMusicViewModel
        }

        // The remembered tab is used from the very first state, so the screen never flashes tab 0
        // first.
        private val _state = MutableStateFlow(MusicLibraryState(tab = rememberTabManager.getRememberedTab(itemId)))
        val state: StateFlow<MusicLibraryState> = _state

        /** The more-menu's work on a card; the tabs load again after it. */
        val menu =
            CardMenuWork(viewModelScope, favoriteWatchManager, mediaManagementService, null) {
                // The count goes up before reloading, so the recommended tab (which watches it)
                // and the grids both refresh.
                _state.update { it.copy(changed = it.changed + 1) }
                load()
            }

        init {
            // Runs once per view model, which is one per library id.
            load()
        }

        /** Loads the library and its tabs (again, after a card's more-menu changed an item). */
        private fun load() {
            viewModelScope.launch {
                try {
                    // Sorts are read before the update, so each tab loads with the sort chosen so
                    // far.
                    val sorts = state.value.sorts
                    _state.update {
                        it.copy(
                            library = MusicItems(api, serverRepository).item(itemId),
                            albums = load(1, sorts.getValue(1)),
                            artists = load(2, sorts.getValue(2)),
                            songs = load(3, sorts.getValue(3)),
                            loading = LoadingState.Success,
                        )
                    }
                } catch (ex: Exception) {
                    // Any failure marks the whole screen as failed; lists from an earlier
                    // successful load are kept in state.
                    Timber.w(ex, "Could not load the music library %s", itemId)
                    _state.update { it.copy(loading = LoadingState.Error(ex)) }
                }
            }
        }

        /** The items of [tab] (albums, artists or songs) sorted by [sort]. */
        private suspend fun load(
            tab: Int,
            sort: Pair<ItemSortBy, SortOrder>,
        ): List<BaseItem> {
            // Tab numbers match the screen's tabs; any tab other than 1 or 2 loads songs.
            val items = MusicItems(api, serverRepository)
            return when (tab) {
                1 -> items.items(BaseItemKind.MUSIC_ALBUM, itemId, sortBy = listOf(sort.first), sortOrder = sort.second)
                2 ->
                    api.artistsApi
                        .getAlbumArtists(userId = serverRepository.current.value?.user?.id, parentId = itemId, sortBy = listOf(sort.first), sortOrder = listOf(sort.second))
                        .content.items
                        .map { dto -> BaseItem.from(dto, api) }
                else -> items.items(BaseItemKind.AUDIO, itemId, sortBy = listOf(sort.first, ItemSortBy.INDEX_NUMBER), sortOrder = sort.second)
            }
        }

        /** Sorts the items of [tab] by [sortBy] in [order]. */
        fun setSort(
            tab: Int,
            sortBy: ItemSortBy,
            order: SortOrder,
        ) {
            // The new sort is stored before the fetch, so the button shows it at once. If the
            // fetch fails, the failure is only logged, and the tab keeps its old items under the
            // new sort.
            _state.update { it.copy(sorts = it.sorts + (tab to (sortBy to order))) }
            viewModelScope.launch {
                try {
                    val items = load(tab, sortBy to order)
                    _state.update {
                        when (tab) {
                            1 -> it.copy(albums = items)
                            2 -> it.copy(artists = items)
                            else -> it.copy(songs = items)
                        }
                    }
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not sort the music library %s", itemId)
                }
            }
        }

        fun selectTab(tab: Int) {
            // The tab is saved before state changes, so reopening the library returns to it.
            rememberTabManager.saveRememberedTab(itemId, tab)
            _state.update { it.copy(tab = tab) }
        }

        // Opens any item, album or artist, through its own detail destination.
        fun open(item: BaseItem) = navigationManager.navigateTo(Destination.MediaItem(item.id, item.type))

        fun addToQueue(item: BaseItem) {
            // `ExceptionHandler` catches a failure to queue, so it does not escape the coroutine.
            viewModelScope.launch(ExceptionHandler()) { musicService.addToQueue(item) }
        }

        /** Plays the library's songs from the one at [index] on. */
        fun playSongs(index: Int) {
            // The queue is built from the songs in state when called, so `index` must point into
            // the list as currently sorted.
            viewModelScope.launch { musicService.setQueue(BlockingList.of(state.value.songs), index, false) }
        }
    }
