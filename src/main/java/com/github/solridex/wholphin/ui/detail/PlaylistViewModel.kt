/*
 * Holds one playlist's state for PlaylistDetails. Factory creates it with the playlist id, and it
 * loads the playlist, its items and whether the user may edit, keeping them in state flows.
 * loadItems is the one path that fills the items, either in the playlist's order or by a server
 * sort. Every sort, mark or edit runs its server call and then loadItems again. Playing sends
 * audio playlists to MusicService as a queue and other media to the playback destinations, and
 * edits address entries by the playlist entry id taken from the current items.
 */
package com.github.solridex.wholphin.ui.detail

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.LibraryDisplayInfoDao
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.LatestNextUpService
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.MusicService
import com.github.solridex.wholphin.services.MusicServiceState
import com.github.solridex.wholphin.util.BlockingList
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.playlistsApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import timber.log.Timber
import java.util.UUID

/**
 * A playlist: its items in order, playing all or from one, and (for who may edit it) removing
 * and moving items.
 */
@HiltViewModel(assistedFactory = PlaylistViewModel.Factory::class)
class PlaylistViewModel
    /**
     * itemId comes from Factory.create; everything else is injected by Hilt.
     */
    @AssistedInject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val musicService: MusicService,
        private val mediaManagementService: MediaManagementService,
        private val backdropService: BackdropService,
        private val serverRepository: ServerRepository,
        private val libraryDisplayInfoDao: LibraryDisplayInfoDao,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val mediaReportService: MediaReportService,
        private val latestNextUpService: LatestNextUpService,
        @Assisted val itemId: UUID,
    ) : ViewModel() {
        @AssistedFactory
        interface Factory {
            fun create(itemId: UUID): PlaylistViewModel
        }

        private val _state = MutableStateFlow(PlaylistDetailsState())
        val state: StateFlow<PlaylistDetailsState> = _state

        /** Whether the user may change the playlist (the server says). */
        private val _canEdit = MutableStateFlow(false)
        val canEdit: StateFlow<Boolean> = _canEdit

        // Read at each use, so it follows the current user. It is null when there is no current
        // user, and then canEdit stays false.
        private val userId get() = serverRepository.currentUser.value?.id

        /** What the music player plays, so that the page marks the playing and queued songs. */
        val musicState: StateFlow<MusicServiceState> = musicService.state

        init {
            // Set before the coroutine starts, so the page shows loading until loadItems marks
            // Success.
            _state.update { it.copy(loading = LoadingState.Loading) }
            viewModelScope.launch {
                try {
                    val playlist = BaseItem.from(api.userLibraryApi.getItem(itemId, userId).content, api)
                    // mediaType later chooses between the music player and playback; it is UNKNOWN
                    // when the server gives none.
                    _state.update { it.copy(playlist = playlist, mediaType = playlist.data.mediaType ?: MediaType.UNKNOWN) }
                    // loadItems marks Success before edit rights are asked for. Until they arrive
                    // canEdit is false, so entry menus have no edit choices yet.
                    loadItems()
                    // "== true" turns a missing user or a null answer into false.
                    _canEdit.value = userId?.let { api.playlistsApi.getPlaylistUser(itemId, it).content.canEdit } == true
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not load playlist %s", itemId)
                    _state.update { it.copy(loading = LoadingState.Error(ex)) }
                }
            }
            // A change of the user's data on the server (a play report, a mark): the items load again.
            viewModelScope.launch { latestNextUpService.changed.collect { reloadAfter {} } }
        }

        /** The items in the playlist's order (Default), or as the server sorts them by the chosen sort. */
        private suspend fun loadItems() {
            // The sort is read from the state at the start of each load, so changeSort must store
            // it before reloading.
            val sort = _state.value.filterAndSort.sortAndDirection
            val items =
                if (sort.sort == ItemSortBy.DEFAULT) {
                    // Default asks the playlist endpoint, which lists the items in the playlist's
                    // own order.
                    api.playlistsApi.getPlaylistItems(itemId, userId, fields = listOf(ItemFields.OVERVIEW)).content.items
                } else {
                    // Any other sort lists the items whose parent is the playlist, sorted by the
                    // server with one field and one direction.
                    val request =
                        GetItemsRequest(userId = userId, parentId = itemId, sortBy = listOf(sort.sort), sortOrder = listOf(sort.direction), fields = listOf(ItemFields.OVERVIEW))
                    api.itemsApi.getItems(request).content.items
                }.map { BaseItem.from(it, api, true) }
            // Replaces the whole list at once and marks Success.
            _state.update { it.copy(items = items, loading = LoadingState.Success) }
        }

        // The new sort is stored first because loadItems reads it from the state. reloadAfter with
        // an empty call then only reloads.
        fun changeSort(sortAndDirection: SortAndDirection) {
            _state.update { it.copy(filterAndSort = it.filterAndSort.copy(sortAndDirection = sortAndDirection)) }
            reloadAfter {}
        }

        /** Plays the whole playlist, shuffled or in order; a music playlist goes to the music player. */
        fun playAll(shuffle: Boolean) {
            if (_state.value.mediaType == MediaType.AUDIO) {
                // A music playlist starts at the first song, shuffled if asked; other media go to
                // PlaybackList with the playlist id and the shuffle flag.
                playMusic(0, shuffle)
            } else {
                navigationManager.navigateTo(Destination.PlaybackList(itemId, shuffle))
            }
        }

        /** Plays the item at [index] from where the user stopped; in a music playlist, the songs from it on. */
        fun play(index: Int) {
            // An index out of range does nothing.
            val item = _state.value.items.getOrNull(index) ?: return
            if (_state.value.mediaType == MediaType.AUDIO) {
                playMusic(index, false)
            } else {
                // Starts at the saved position in milliseconds; for example, 1 min 30 s resumes at
                // 90000.
                navigationManager.navigateTo(Destination.Playback(item.id, item.playbackPosition.inWholeMilliseconds))
            }
        }

        // Hands MusicService the whole current list, in the order shown under the current sort,
        // with the start index. A failure is only logged.
        private fun playMusic(
            index: Int,
            shuffle: Boolean,
        ) {
            viewModelScope.launch {
                try {
                    musicService.setQueue(BlockingList.of(_state.value.items), index, shuffle)
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not play playlist %s", itemId)
                }
            }
        }

        fun open(item: BaseItem) = navigationManager.navigateTo(item.destination())

        /** What an entry's more-menu does: a song plays in the music player, any other destination opens. */
        fun navigateTo(
            index: Int,
            destination: Destination,
        ) = if (destination is Destination.Playback && _state.value.mediaType == MediaType.AUDIO) play(index) else navigationManager.navigateTo(destination)

        // Marks and favourites are sent and then the list reloads, so the entries show the
        // server's new user data.
        fun setWatched(
            itemId: UUID,
            played: Boolean,
        ) = reloadAfter { favoriteWatchManager.setWatched(itemId, played) }

        fun setFavorite(
            itemId: UUID,
            favorite: Boolean,
        ) = reloadAfter { favoriteWatchManager.setFavorite(itemId, favorite) }

        // Called for each entry menu to decide whether the more-menu offers delete.
        fun canDelete(item: BaseItem) = mediaManagementService.canDelete(item)

        fun deleteItem(item: BaseItem) = reloadAfter { mediaManagementService.deleteItem(item) }

        // Queue changes also go through reloadAfter, so the list loads again after them.
        fun addToQueue(item: BaseItem) = reloadAfter { musicService.addToQueue(item) }

        fun playNext(item: BaseItem) = reloadAfter { musicService.playNext(item) }

        fun sendMediaReportFor(itemId: UUID) = mediaReportService.sendMediaReportFor(itemId)

        // Runs call and then loadItems in one coroutine. If call throws, no reload happens and the
        // failure is only logged. Passing {} makes it a plain reload.
        private fun reloadAfter(call: suspend () -> Unit) {
            viewModelScope.launch {
                try {
                    call()
                    loadItems()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not change an item of playlist %s", itemId)
                }
            }
        }

        /** Takes the entry at [index] out of the playlist. */
        fun remove(index: Int) = change(index) { entryId -> api.playlistsApi.removeItemFromPlaylist(itemId.toString(), listOf(entryId)) }

        /** Moves the entry at [index] to [newIndex]. */
        fun move(
            index: Int,
            newIndex: Int,
        ) = change(index) { entryId -> api.playlistsApi.moveItem(itemId.toString(), entryId, newIndex) }

        // Shared by remove and move: the server call gets the entry id of the item at index, then
        // the list reloads; any failure is only logged.
        private fun change(
            index: Int,
            call: suspend (String) -> Unit,
        ) {
            // Read before launching, so the call targets the entry shown at index. An index out of
            // range or an entry without an id does nothing. For example, move(2, 1) sends the
            // third entry's id with the new index 1.
            val entryId = _state.value.items.getOrNull(index)?.data?.playlistItemId ?: return
            viewModelScope.launch {
                try {
                    call(entryId)
                    loadItems()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not change playlist %s", itemId)
                }
            }
        }
    }
