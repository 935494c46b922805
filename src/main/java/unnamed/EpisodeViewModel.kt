/*
 * Holds the episode screen's state in a MutableStateFlow and exposes it read-only. Choosing a
 * season builds a paged episode list from a GetEpisodesRequest, and the resulting SeasonLoaded
 * replaces seasonState. An init block copies the repository's season list into availableSeasons
 * for as long as viewModelScope lives. selectSeason and restartLoading share episodeLoadJob and
 * cancel it before starting, so an earlier load still suspended does not write its result over a
 * newer one. Favorite, played and position changes are separate launches on Dispatchers.Default
 * that do not touch uiState.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.request.GetEpisodesRequest
import java.util.UUID

class EpisodeViewModel(
    private val apiClient: ApiClientBase,
    private val context: Context?,
    private val userSettings: ServerInfo,
    private val playbackManager: EventBus2,
    private val sessionRepository: SessionRepository,
    private val itemRepository: ConnectionManager,
    private val imageLoader: ImageLoader2,
    private val serverConfig: ItemSource2,
    private val downloadManager: DownloadManager,
    private val itemCache: ItemCache,
    private val scopeProvider: Logger3,
    private val networkMonitor: NetworkMonitor,
    private val eventBus: EventBus,
    private val logger: Logger2,
    private val preferences: UserPreferences,
    private val itemMapper: ItemMapper,
    private val userId: UUID,
    private val playerState: PlayerState?,
    private val seasonState: SeasonState?
) : BaseViewModel() {

    /**
     * Starts with empty lists and seasonState = LoadingState, so the screen shows loading until a
     * season load finishes.
     */
    private val uiStateFlow = MutableStateFlow(EpisodeUiState(
        episodes = EmptyItemList,
        filteredEpisodes = emptyList(),
        seasonState = LoadingState,
        availableSeasons = emptyList(),
        episodeItems = emptyList(),
        items = emptyList(),
        currentActions = emptyList(),
        isPlayerOverlayVisible = false,
        selectorState = ItemSelection2(),
        sortOptions = emptyList(),
        originalItems = null,
        filteredItems = null
    ))
    /**
     * Read-only view of uiStateFlow; only this class can write state.
     */
    val uiState: StateFlow<EpisodeUiState> = uiStateFlow

    private val seasonFlow = MutableStateFlow(SeasonEpisodeIds(0, 0))

    init {
        viewModelScope.launch {
            // collect keeps running, so every new season list emitted replaces availableSeasons.
            sessionRepository.seasons(userId).collect { seasons ->
                uiStateFlow.update { it.copy(availableSeasons = seasons) }
            }
        }
    }

    private val episodeCache: Cache<Any, Any> = CacheBuilder.newBuilder()
        .maximumSize(25L)
        .build()

    private var episodeLoadJob: Job? = null

    private var pendingJob: Job? = null

    fun disposeSession(player: SerializableFlag) {
        itemRepository.stopSync()
        playbackManager.dispatch(player)
    }

    /**
     * Runs preload off the main thread and returns the Deferred so the caller can await
     * completion; any exception surfaces at await.
     */
    fun loadEpisodesAsync(item: ImageResult, index: Int?): Deferred<Unit> {
        return viewModelScope.async(Dispatchers.Default) {
            itemCache.preload(item, index)
        }
    }

    fun selectSeason(seasonNumber: Int?, seasonId: UUID) {
        // The cast yields null when seasonState is LoadingState or anything other than
        // SeasonLoaded, which takes the reset branch below.
        val loaded = uiState.value.seasonState as? SeasonLoaded
        // Only show the loading state when a different season is requested
        if (loaded == null || loaded.seasonId != seasonId) {
            uiStateFlow.update {
                it.copy(
                    seasonState = LoadingState,
                    episodeItems = emptyList(),
                    selectorState = ItemSelection2(),
                )
            }
        }

        // Cancelling first keeps only the newest season request alive.
        episodeLoadJob?.cancel()
        episodeLoadJob = viewModelScope.launch(CoroutineErrorHandler(true)) {
            // With both episode arguments null, loadEpisodesInternal always picks index 0.
            val season = loadEpisodesInternal(seasonId, seasonNumber, null, null)
            uiStateFlow.update { it.copy(seasonState = season) }
        }
        // Launched apart from episodeLoadJob, so cancelling a load does not stop this refresh.
        viewModelScope.launch {
            itemCache.refreshSeason(seasonId)
        }
    }

    /**
     * Builds the episode list for one season and picks the starting index, either the first
     * episode or the one matching episodeId or episodeNumber.
     */
    private suspend fun loadEpisodesInternal(seasonId: UUID, seasonNumber: Int?, episodeId: UUID?, episodeNumber: Int?): SeasonLoaded {
        // Episodes come back sorted by INDEX_NUMBER, so list position follows episode order.
        val request = GetEpisodesRequest(
            userId,
            null,
            listOf(
                ItemFields.MEDIA_SOURCES,
                ItemFields.MEDIA_SOURCE_COUNT,
                ItemFields.OVERVIEW,
                ItemFields.CUSTOM_RATING,
                ItemFields.PRIMARY_IMAGE_ASPECT_RATIO,
                ItemFields.CAN_DELETE,
                ItemFields.PARENT_ID,
            ),
            null,
            seasonId,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            ItemSortBy.INDEX_NUMBER,
        )

        Logs.log("loadEpisodesInternal: episodeId=%s, episodeNumber=%s", episodeId, episodeNumber)

        val episodes = LazyItemList(
            apiClient,
            request,
            DefaultItemTransform,
            viewModelScope,
        )

        // Make sure the requested episode number is within the loaded range
        episodes.loadUpTo(episodeNumber ?: 0)

        // Example: both targets null on a non-empty season waits for item 0 and returns 0; a
        // target that findEpisodeIndex cannot match gives a negative index, which falls back to 0.
        val initialIndex = if (episodeId == null && episodeNumber == null) {
            // No target episode: start at the first one
            if (!episodes.isEmpty()) awaitItem(episodes, 0)
            0
        } else {
            val idx = findEpisodeIndex(episodeNumber, episodeId, episodes, seasonId, seasonNumber)
            if (idx < 0) 0 else idx
        }

        Logs.log("Loaded ${episodes.pager.loadedCount()} episodes for season $seasonId, initialIndex=$initialIndex")

        return SeasonLoaded(seasonId, episodes, initialIndex)
    }

    /**
     * Reloads the season so the given episode is the starting item; episodeNumber is null, so the
     * match is by episode.id alone.
     */
    fun restartLoading(seasonId: UUID, episode: ImageResult) {
        // Cancel any in-progress load
        episodeLoadJob?.cancel()
        episodeLoadJob = viewModelScope.launch {
            val season = loadEpisodesInternal(seasonId, null, episode.id, null)
            uiStateFlow.update { it.copy(seasonState = season) }
        }
    }

    fun playCurrentItem() {
        // Uses the first entry of episodes; with an empty list nothing is played.
        val item = uiState.value.episodes.firstOrNull()
        if (item != null) {
            // Play and queue refresh run in separate coroutines, so their order of completion is
            // not fixed.
            viewModelScope.launchDetached {
                playbackManager.play(item)
            }
            viewModelScope.launchDetached {
                playbackManager.refreshQueue()
            }
        }
    }

    fun updateItemPosition(seasonId: UUID, position: Int) {
        // Saves the position in the background; failures go to CoroutineErrorHandler instead of
        // the caller.
        viewModelScope.launch(CoroutineErrorHandler(false) + Dispatchers.Default) {
            downloadManager.savePosition(position, seasonId)
        }
    }

    fun setItemFavorite(seasonId: UUID, session: Boolean, episodeNumber: Int?) {
        viewModelScope.launch(CoroutineErrorHandler(false) + Dispatchers.Default) {
            // The repository receives the season, flag and optional episode number as given;
            // uiState is not updated here.
            itemRepository.setFavorite(seasonId, session, episodeNumber)
        }
    }

    fun setItemPlayed(seasonId: UUID, played: Boolean, episodeNumber: Int?) {
        // Same pattern as setItemFavorite, with the dispatcher and handler listed in the opposite
        // order, which has the same effect.
        viewModelScope.launch(Dispatchers.Default + CoroutineErrorHandler(false)) {
            itemRepository.setPlayed(seasonId, played, episodeNumber)
        }
    }

}
