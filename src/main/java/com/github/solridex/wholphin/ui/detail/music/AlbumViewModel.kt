/*
 * Loads an album and its songs for the album page and turns the page's actions into music queue
 * calls. The item id comes from the assisted factory, and for a song id the song's album is loaded
 * instead. load replaces the whole MusicPageState on success. It runs again after a favourite
 * change or a delete, so the songs refresh. Queue actions read the songs from the current state,
 * so the index a row passes refers to the list as last loaded.
 */
package com.github.solridex.wholphin.ui.detail.music

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.MusicService
import com.github.solridex.wholphin.services.MusicServiceState
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.data.RowColumn
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.BlockingList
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
import org.jellyfin.sdk.model.api.BaseItemKind
import timber.log.Timber
import java.util.UUID

/** An album or an artist page: the item, its songs and (for an artist) its albums. */
data class MusicPageState(
    val item: BaseItem? = null,
    val songs: List<BaseItem> = emptyList(),
    val albums: List<BaseItem> = emptyList(),
    val loading: LoadingState = LoadingState.Loading,
)

/**
 * An album (or the album of the song [itemId]): its songs in order; playing it (from a song on, shuffled or not) fills the music queue,
 * a song can be added to the queue or played next.
 */
@HiltViewModel(assistedFactory = AlbumViewModel.Factory::class)
class AlbumViewModel
    /**
     * The item id is assisted and passed by the page through Factory; everything else comes from
     * Hilt.
     */
    @AssistedInject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val musicService: MusicService,
        private val navigationManager: NavigationManager,
        private val mediaManagementService: MediaManagementService,
        private val serverRepository: ServerRepository,
        private val mediaReportService: MediaReportService,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val userPreferencesService: UserPreferencesService,
        private val backdropService: BackdropService,
        private val imageUrlService: ImageUrlService,
        @Assisted val itemId: UUID,
    ) : ViewModel() {
        // Hilt calls create with the page's item id, giving one view model for each album page
        // key.
        @AssistedFactory
        interface Factory {
            fun create(itemId: UUID): AlbumViewModel
        }

        private val _state = MutableStateFlow(MusicPageState())
        val state: StateFlow<MusicPageState> = _state

        // The music service's shared playback state, which the page reads for now playing and the
        // current song.
        val musicState: StateFlow<MusicServiceState> = musicService.state

        /** The song last played from the page (row 1, the songs, at its index), which takes the focus when the page shows again. */
        val position = mutableStateOf(RowColumn(0, 0))

        private val _preferences = MutableStateFlow<UserPreferences?>(null)
        val preferences: StateFlow<UserPreferences?> = _preferences

        // Kotlin runs initializers and init blocks in their written order. This block follows
        // _state and _preferences because the coroutines it starts may write them at once.
        init {
            load()
            viewModelScope.launch { _preferences.value = UserPreferences(userPreferencesService.getCurrent()) }
        }

        private fun load() {
            viewModelScope.launch {
                try {
                    val items = MusicItems(api, serverRepository)
                    // Opened for a song, the page shows the song's album.
                    val item = items.item(itemId)
                    // Only an AUDIO item with an albumId switches to its album. An album, or a
                    // song without an albumId, stays as it is, and its own id is used to fetch the
                    // songs.
                    val album = item.data.albumId?.takeIf { item.type == BaseItemKind.AUDIO }?.let { items.item(it) } ?: item
                    // The new state replaces the old one whole, so a reload after a favourite or
                    // delete also drops any earlier error.
                    _state.value = MusicPageState(album, items.songs(album.id), loading = LoadingState.Success)
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the album %s", itemId)
                    // On error, the item and songs already shown are kept; only loading changes.
                    _state.update { it.copy(loading = LoadingState.Error(ex)) }
                }
            }
        }

        fun canDelete(
            item: BaseItem,
            appPreferences: AppPreferences,
        ): Boolean = mediaManagementService.canDelete(item)

        /** What the choices of a song's more-menu do on this page. */
        val moreDialogActions =
            MusicMoreDialogActions(
                onClickPlayNext = { index, _ -> playNext(index) },
                onClickAddToQueue = { index, _ -> addToQueue(index) },
                navigateTo = navigationManager::navigateTo,
                onClickFavorite = { id, favorite ->
                    viewModelScope.launch {
                        favoriteWatchManager.setFavorite(id, favorite)
                        // Reloads after the mark is set, so the songs show the new favourite
                        // state.
                        load()
                    }
                },
                onClickDelete = { song -> deleting.value = song },
            )

        /** The song asked about before it is deleted (Delete of its more-menu asks first). */
        val deleting = MutableStateFlow<BaseItem?>(null)

        fun deleteSong(song: BaseItem) {
            viewModelScope.launch {
                // Deletes the song on the server, then reloads so that it leaves the list.
                mediaManagementService.deleteItem(song)
                load()
            }
        }

        /** Plays the album from the song at [startIndex] on. */
        fun play(
            shuffled: Boolean,
            startIndex: Int = 0,
        ) {
            // The queue is the song list as currently loaded, with startIndex pointing into it (0
            // by default).
            viewModelScope.launch { musicService.setQueue(BlockingList.of(state.value.songs), startIndex, shuffled) }
        }

        fun addToQueue(index: Int) {
            // index is a position in the currently loaded songs, as the row gives it.
            viewModelScope.launch { musicService.addToQueue(state.value.songs[index]) }
        }

        fun playNext(index: Int) {
            viewModelScope.launch { musicService.playNext(state.value.songs[index]) }
        }

        fun addAllToQueue() {
            viewModelScope.launch { musicService.addAllToQueue(BlockingList.of(state.value.songs), 0) }
        }

        fun openArtist() {
            // Opens the first album artist; when there is none, the call does nothing.
            val artist = state.value.item?.data?.albumArtists?.firstOrNull() ?: return
            navigationManager.navigateTo(Destination.MediaItem(artist.id, BaseItemKind.MUSIC_ARTIST))
        }

        fun openNowPlaying() = navigationManager.navigateTo(Destination.NowPlaying)
    }
