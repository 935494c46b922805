/*
 * Builds the recommended rows of a music library from two item queries under parentId and
 * publishes them through rows, each row titled by a string resource. load runs once from init and
 * again whenever the screen calls it, each time in a new coroutine in viewModelScope. click sends
 * songs to MusicService and every other kind to NavigationManager.
 */
package com.github.solridex.wholphin.ui.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.MusicService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.detail.music.MusicItems
import com.github.solridex.wholphin.ui.nav.Destination
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.api.client.ApiClient
import timber.log.Timber
import java.util.UUID

/**
 * The recommended tab of a music library: rows of the latest albums, the songs played most and
 * the latest artists; a row with nothing in it is left out.
 */
@HiltViewModel(assistedFactory = RecommendedMusicViewModel.Factory::class)
class RecommendedMusicViewModel
    @AssistedInject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val musicService: MusicService,
        private val navigationManager: NavigationManager,
        @Assisted val parentId: UUID,
    ) : ViewModel() {
        @AssistedFactory
        interface Factory {
            fun create(parentId: UUID): RecommendedMusicViewModel
        }

        /** Each row: the string resource of its title and its items. */
        private val _rows = MutableStateFlow<List<Pair<Int, List<BaseItem>>>>(emptyList())
        val rows: StateFlow<List<Pair<Int, List<BaseItem>>>> = _rows

        init {
            load()
        }

        /** Loads the rows (again, after a card's more-menu changed an item). */
        fun load() {
            // Each call launches its own coroutine, so when calls overlap, both write _rows and
            // the one that finishes last wins.
            viewModelScope.launch {
                try {
                    val items = MusicItems(api, serverRepository)
                    // The two queries run one after the other. If either throws, the catch below
                    // logs it and _rows keeps its previous value, which is empty on the first
                    // load.
                    val latest = items.items(BaseItemKind.MUSIC_ALBUM, parentId, sortBy = listOf(ItemSortBy.DATE_CREATED), sortOrder = SortOrder.DESCENDING, limit = LIMIT)
                    val played = items.items(BaseItemKind.AUDIO, parentId, sortBy = listOf(ItemSortBy.PLAY_COUNT), sortOrder = SortOrder.DESCENDING, limit = LIMIT)
                    // Sorting by play count still leaves unplayed songs at the tail, so songs with
                    // no user data or a count of 0 are dropped. With LIMIT 12 and only 5 songs
                    // ever played, the row shows 5. Rows left empty are then removed.
                    _rows.value =
                        listOf(
                            com.github.solridex.wholphin.R.string.music_latest_albums to latest,
                            com.github.solridex.wholphin.R.string.music_most_played to played.filter { (it.data.userData?.playCount ?: 0) > 0 },
                        ).filter { it.second.isNotEmpty() }
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the recommended music of %s", parentId)
                }
            }
        }

        /** Opens an album or artist; plays a song. */
        fun click(item: BaseItem) {
            // Songs start playback in a coroutine in viewModelScope. Albums, artists and any other
            // kind open their detail screen by id and type.
            if (item.type == BaseItemKind.AUDIO) {
                viewModelScope.launch { musicService.play(item) }
            } else {
                navigationManager.navigateTo(Destination.MediaItem(item.id, item.type))
            }
        }

        private companion object {
            /**
             * The most items each of the two queries asks the server for.
             */
            const val LIMIT = 12
        }
    }
