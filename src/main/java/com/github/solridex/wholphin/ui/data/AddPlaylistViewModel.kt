/*
 * Talks to the server's item and playlist APIs for the signed-in user. loadPlaylists fills
 * playlists. addToPlaylist and createPlaylist send one item and, on success, put the target
 * playlist's id in added. Each call runs in its own coroutine in viewModelScope, and a failure in
 * any of them ends as an Error in playlists.
 */
package com.github.solridex.wholphin.ui.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.PlaylistInfo
import com.github.solridex.wholphin.ui.detail.PlaylistLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.playlistsApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CreatePlaylistDto
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.request.GetItemsRequest
import org.jellyfin.sdk.model.serializer.toUUID
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * Adds an item to one of the user's playlists or to a new one: lists the playlists, adds, creates.
 * [added] holds the playlist that the last item went into.
 */
@HiltViewModel
class AddPlaylistViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
    ) : ViewModel() {
        // Stays Pending until loadPlaylists is first called, because nothing loads from init.
        private val _playlists = MutableStateFlow<PlaylistLoadingState>(PlaylistLoadingState.Pending)
        val playlists: StateFlow<PlaylistLoadingState> = _playlists

        // Null until the first success. It is never cleared, so it keeps the last playlist used
        // until another add or create succeeds.
        private val _added = MutableStateFlow<UUID?>(null)
        val added: StateFlow<UUID?> = _added

        // A getter, so each request uses whoever is signed in at that moment, or null when nobody
        // is.
        private val userId get() = serverRepository.currentUser.value?.id

        /** Loads the user's playlists by name. */
        fun loadPlaylists() {
            // Set before the launch, so the screen sees Loading at once. When calls overlap, each
            // one launches, and the last to finish sets the final state.
            _playlists.value = PlaylistLoadingState.Loading
            viewModelScope.launch {
                _playlists.value =
                    try {
                        // Recursive and playlist-only, sorted by sort name, with the child count
                        // field requested so that each PlaylistInfo holds its item count.
                        val request =
                            GetItemsRequest(
                                userId = userId,
                                includeItemTypes = listOf(BaseItemKind.PLAYLIST),
                                recursive = true,
                                sortBy = listOf(ItemSortBy.SORT_NAME),
                                fields = listOf(ItemFields.CHILD_COUNT),
                            )
                        val items = api.itemsApi.getItems(request).content.items
                        // A missing name becomes empty and a missing child count becomes 0.
                        PlaylistLoadingState.Success(items.map { PlaylistInfo(it.id, it.name.orEmpty(), it.childCount ?: 0, it.mediaType) })
                    } catch (ex: Exception) {
                        Timber.e(ex, "Could not load the playlists")
                        PlaylistLoadingState.Error(ex)
                    }
            }
        }

        /** Adds [itemId] to the playlist [playlistId]. */
        fun addToPlaylist(
            playlistId: UUID,
            itemId: UUID,
        ) {
            viewModelScope.launch {
                try {
                    api.playlistsApi.addItemToPlaylist(playlistId, listOf(itemId), userId)
                    _added.value = playlistId
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not add %s to playlist %s", itemId, playlistId)
                    // A failed add reports through playlists, which replaces the loaded list with
                    // the error, while added stays unchanged.
                    _playlists.value = PlaylistLoadingState.Error(ex)
                }
            }
        }

        /** Makes a playlist named [name] that holds [itemId]. */
        fun createPlaylist(
            name: String,
            itemId: UUID,
            mediaType: MediaType? = null,
        ) {
            viewModelScope.launch {
                try {
                    // The new playlist is private and has no extra users. The caller's mediaType,
                    // null by default, is passed through.
                    val dto = CreatePlaylistDto(name = name, ids = listOf(itemId), userId = userId, mediaType = mediaType, users = emptyList(), isPublic = false)
                    // The returned id is turned into a UUID; if that throws, the catch below
                    // reports it like any other error.
                    _added.value = api.playlistsApi.createPlaylist(dto).content.id.toUUID()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not create playlist %s", name)
                    _playlists.value = PlaylistLoadingState.Error(ex)
                }
            }
        }
    }
