/*
 * Loads an artist, its top songs and its albums from the server once, when the ViewModel is
 * created, and publishes them as a single MusicPageState. The load runs in viewModelScope, and if
 * any of its three requests fails the state's loading becomes an Error while its other fields keep
 * their defaults. play and instantMix hand a list to MusicService as a queue, and open navigates
 * to an album's page. The artist's id arrives through the assisted Factory, which ArtistPage calls
 * with the page's item id.
 */
package com.github.solridex.wholphin.ui.detail.music

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.MusicService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.UserPreferencesService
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
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import timber.log.Timber
import java.util.UUID

/**
 * An artist: its albums, newest first, and its top songs (the most played, then by name); an album
 * opens its page, the top songs play as a queue.
 */
@HiltViewModel(assistedFactory = ArtistViewModel.Factory::class)
class ArtistViewModel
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
        @AssistedFactory
        interface Factory {
            fun create(itemId: UUID): ArtistViewModel
        }

        // Until the load finishes, the page sees a default MusicPageState. Only init writes it
        // afterwards: wholesale on success, or only the loading field on failure.
        private val _state = MutableStateFlow(MusicPageState())
        val state: StateFlow<MusicPageState> = _state

        init {
            viewModelScope.launch {
                try {
                    // The three requests run one after another in this coroutine, and the state is
                    // assigned only after all of them have returned, so the page never sees a
                    // half-filled state.
                    val items = MusicItems(api, serverRepository)
                    // Songs are matched by artistId and albums by albumArtistId. The top songs
                    // sort by play count, descending, and stop at TOP_SONGS; the albums sort by
                    // production year, descending, with no limit.
                    _state.value =
                        MusicPageState(
                            item = items.item(itemId),
                            songs =
                                items.items(
                                    BaseItemKind.AUDIO,
                                    artistId = itemId,
                                    sortBy = listOf(ItemSortBy.PLAY_COUNT),
                                    sortOrder = SortOrder.DESCENDING,
                                    limit = TOP_SONGS,
                                ),
                            albums = items.items(BaseItemKind.MUSIC_ALBUM, albumArtistId = itemId, sortBy = listOf(ItemSortBy.PRODUCTION_YEAR), sortOrder = SortOrder.DESCENDING),
                            loading = LoadingState.Success,
                        )
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the artist %s", itemId)
                    // Only the loading field changes, so the other fields keep their defaults and
                    // MusicLoading shows the failure's message.
                    _state.update { it.copy(loading = LoadingState.Error(ex)) }
                }
            }
        }

        /** Plays the top songs from the one at [startIndex] on. */
        fun play(
            shuffled: Boolean,
            startIndex: Int = 0,
        ) {
            // The queue is the songs held in the state at the moment of the click. startIndex
            // indexes into that list, and shuffled is passed to MusicService unchanged.
            viewModelScope.launch { musicService.setQueue(BlockingList.of(state.value.songs), startIndex, shuffled) }
        }

        /** Plays the server's instant mix of the artist. */
        fun instantMix() {
            viewModelScope.launch {
                try {
                    // A fresh MusicItems is built for the call, since it only wraps api and
                    // serverRepository. The mix starts at index 0 unshuffled, and a failure is
                    // only logged, leaving the page's state unchanged.
                    musicService.setQueue(BlockingList.of(MusicItems(api, serverRepository).instantMix(itemId)), 0, false)
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the instant mix of %s", itemId)
                }
            }
        }

        // Opens the album's detail page using the album's own id and kind; MusicCardRow's album
        // cards call this.
        fun open(album: BaseItem) = navigationManager.navigateTo(Destination.MediaItem(album.id, album.type))

        private companion object {
            // The largest number of songs the top-songs query asks the server for.
            const val TOP_SONGS = 10
        }
    }
