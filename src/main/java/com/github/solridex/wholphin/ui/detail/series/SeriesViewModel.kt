/*
 * Loads one series and exposes its page state as flows and LiveData. init resolves the series from
 * a series, season or episode id, then fills the series, next up and the chosen season's episodes
 * before launching side loads and long-running collectors in viewModelScope. position holds the
 * season tab and focused episode row: chooseSeason and focusEpisode move it, and loadEpisodes
 * cancels its previous job so that only the latest season's list lands. Marks, favourites and
 * deletes go through the services and then reload, which refreshes data without moving position.
 * Stream choice combines the episode's saved tracks with the user's server configuration, which is
 * fetched once and then kept.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.ItemPlaybackRepository
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.data.model.Person
import com.github.solridex.wholphin.data.model.Trailer
import com.github.solridex.wholphin.services.ExtrasItem
import com.github.solridex.wholphin.services.ExtrasService
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.PeopleFavorites
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.services.ThemeSongPlayer
import com.github.solridex.wholphin.services.TrailerService
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.LatestNextUpService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.ApiRequestPager
import com.github.solridex.wholphin.util.GetSeasonsRequestHandler
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.tvShowsApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.UserConfiguration
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemFields
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.request.GetEpisodesRequest
import org.jellyfin.sdk.model.api.request.GetNextUpRequest
import org.jellyfin.sdk.model.api.request.GetSeasonsRequest
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * The episodes of one season: loading, loaded with the index of the episode to show first, or failed.
 */
sealed interface EpisodeList {
    /**
     * The starting state, and the state set by loadEpisodes while a request runs.
     */
    data object Loading : EpisodeList

    /**
     * initialEpisodeIndex is the position of the requested episode in episodes, or 0 when none was
     * asked for or it is absent.
     */
    data class Success(
        val episodes: List<BaseItem>,
        val initialEpisodeIndex: Int,
    ) : EpisodeList

    /**
     * Holds any failure of loadEpisodeList other than cancellation, which is rethrown instead.
     */
    data class Error(
        val exception: Throwable,
    ) : EpisodeList
}

/**
 * A series: its details, seasons, the episodes of the chosen season, its next up episode, and
 * marking seasons or the series played. Serves the series page and the series overview.
 */
@HiltViewModel
class SeriesViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        val serverRepository: ServerRepository,
        private val favoriteWatchManager: FavoriteWatchManager,
        val extrasService: ExtrasService,
        val peopleFavorites: PeopleFavorites,
        val trailerService: TrailerService,
        private val mediaManagementService: MediaManagementService,
        private val preferencesService: UserPreferencesService,
        private val navigationManager: NavigationManager,
        val seerrService: SeerrService,
        private val themeSongPlayer: ThemeSongPlayer,
        private val itemPlaybackRepository: ItemPlaybackRepository,
        private val mediaReportService: MediaReportService,
        private val latestNextUpService: LatestNextUpService,
    ) : ViewModel() {
        // Set inside init's coroutine before anything else loads. Reading it earlier, as
        // setSeriesWatched or loadEpisodeList would, throws UninitializedPropertyAccessException.
        lateinit var seriesId: UUID
            private set
        // Comes from the caller, or is derived in init from the season or episode opened.
        // chooseSeason replaces it with the season alone, without an episode id.
        var seasonEpisodeIds: SeasonEpisodeIds? = null
            private set

        // init loads only from Pending and sets Loading first. It reloads from Success and does
        // nothing while Loading or after Error, so repeated calls never start a second full load.
        val loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val series = MutableStateFlow<BaseItem?>(null)
        val seasons = MutableStateFlow<List<BaseItem>>(emptyList())
        val episodes = MutableStateFlow<EpisodeList>(EpisodeList.Loading)
        val nextUp = MutableStateFlow<BaseItem?>(null)
        // The season tab index and the focused episode row index, both starting at 0.
        val position = MutableStateFlow(SeriesOverviewPosition(0, 0))
        val trailers = MutableStateFlow<List<Trailer>>(emptyList())
        val extras = MutableLiveData<List<ExtrasItem>>(emptyList())
        val people = MutableLiveData<List<Person>>(emptyList())
        val similar = MutableLiveData<List<BaseItem>>(emptyList())
        val discoverSeries = MutableStateFlow<DiscoverItem?>(null)
        val discovered = MutableStateFlow<List<DiscoverItem>>(emptyList())
        // The coroutine of the latest loadEpisodes call. It is cancelled when a new one starts and
        // joined by reload.
        private var episodesJob: Job? = null

        /** The streams that playing the focused episode ([chooseStreams]) will use. */
        val chosenStreams = MutableStateFlow<ChosenStreams?>(null)

        /** The user's server settings (preferred subtitle language, ...), asked for once. */
        private var userConfiguration: UserConfiguration? = null

        // This is null when no user is signed in. It is passed unchanged to every request.
        private val userId get() = serverRepository.currentUser.value?.id

        /**
         * Loads the series [itemId] (or the series of the season or episode [itemId]) once, with
         * the season of [seasonEpisode] chosen, else the first; loads it again ([reload]) back on
         * the page and when the server tells of a change of the user's data (a play report, a mark).
         */
        fun init(
            itemId: UUID,
            type: BaseItemKind,
            seasonEpisode: SeasonEpisodeIds?,
        ) {
            if (loading.value == LoadingState.Success) {
                // Back on the page: what was marked or played elsewhere shows.
                viewModelScope.launch { reload() }
                return
            }
            // A call while loading is still running, or after it failed, returns here.
            if (loading.value != LoadingState.Pending) return
            loading.value = LoadingState.Loading
            viewModelScope.launch {
                try {
                    var ids = seasonEpisode
                    // For a series the id is used as given. Otherwise the item is fetched and its
                    // seriesId taken, and a missing seriesId throws, which ends in
                    // LoadingState.Error.
                    seriesId =
                        if (type == BaseItemKind.SERIES) {
                            itemId
                        } else {
                            val item = api.userLibraryApi.getItem(itemId, userId).content
                            // The caller's ids take priority. A season yields its own id and
                            // number. An episode yields its season id, its season number from
                            // parentIndexNumber, its own id and its own number.
                            if (type == BaseItemKind.SEASON && ids == null) ids = SeasonEpisodeIds(item.id, item.indexNumber)
                            if (type == BaseItemKind.EPISODE && ids == null) {
                                ids = SeasonEpisodeIds(item.seasonId!!, item.parentIndexNumber, item.id, item.indexNumber)
                            }
                            item.seriesId!!
                        }
                    seasonEpisodeIds = ids
                    // Opening an episode therefore costs two getItem calls: one for the episode
                    // and one for its series.
                    val item = BaseItem.from(api.userLibraryApi.getItem(seriesId, userId).content, api)
                    series.value = item
                    val seasonsPager = seasonsPager(item)
                    // The season tab index is read from position only after this call, so that the
                    // index of the chosen season is used.
                    loadInitialSeasonIndex(seasonsPager)
                    val index = position.value.seasonTabIndex
                    val seasonList = seasonsPager.filterNotNull()
                    // Like every step before the launches, a failure of the next up request lands
                    // in the catch below and sets the Error state.
                    loadNextUp()
                    // If the index is out of range, for example for a series with no seasons, the
                    // result is an empty Success with index 0 rather than an error.
                    val episodeList = seasonList.getOrNull(index)?.let { loadEpisodeList(it.id, ids?.episodeId) } ?: EpisodeList.Success(emptyList(), 0)
                    setTrailersAndEpisodes(trailerService.getRemoteTrailers(item), seasonList, episodeList)
                    // What the series page lists below its seasons; each is left empty when the server has none.
                    launch { runCatching { loadTrailers(item, trailerService.getRemoteTrailers(item)) }.onFailure { Timber.w(it) } }
                    launch { runCatching { loadPeople(item) }.onFailure { Timber.w(it) } }
                    // The series page lists the series' extras, the overview those of its season.
                    launch { runCatching { if (ids == null) loadExtras(item) else loadSeasonExtras() }.onFailure { Timber.w(it) } }
                    launch { runCatching { loadSimilar(api) }.onFailure { Timber.w(it) } }
                    // Its Seerr form while a Seerr server is connected, and what Seerr finds like it.
                    launch { watchDiscoverSeries(item) }
                    launch { runCatching { loadSimilarDiscover(item) }.onFailure { Timber.w(it) } }
                    // An item of the series deleted here or on another page: the seasons load again.
                    launch { latestNextUpService.changed.collect { reload() } }
                    // A failed refresh after one deletion is logged, and collecting continues for
                    // later deletions.
                    launch {
                        mediaManagementService.deletedItems.collect { deleted ->
                            runCatching { onItemDeleted(item, deleted) }.onFailure { logDeletedItemRefreshError(it) }
                        }
                    }
                } catch (ex: Exception) {
                    // After this, later init calls return at once, because loading is neither
                    // Pending nor Success.
                    Timber.e(ex, "Could not load series %s", itemId)
                    loading.value = LoadingState.Error(ex)
                }
            }
        }

        /** The seasons of the series, in order. */
        fun getSeasons(
            series: BaseItem,
            seasonNumber: Int?,
        ): Deferred<List<BaseItem>> =
            viewModelScope.async {
                // seasonNumber is only logged. Every season of the series is returned, and reload
                // awaits the result.
                Timber.v("Loading seasons of %s (for season %s)", series.id, seasonNumber)
                seasonsPager(series).filterNotNull()
            }

        /** The seasons of [series] as a paged list, which [loadInitialSeasonIndex] searches. */
        private suspend fun seasonsPager(series: BaseItem) =
            ApiRequestPager(
                api,
                GetSeasonsRequest(seriesId = series.id, userId = userId, fields = listOf(ItemFields.CHILD_COUNT)),
                GetSeasonsRequestHandler,
                Int.MAX_VALUE,
            ).init()

        /** The index of the season with [seasonId], else of the one numbered [seasonNumber], else -1. */
        fun findIndexOf(
            seasonNumber: Int?,
            seasonId: UUID?,
            seasons: List<BaseItem?>,
        ): Int =
            seasons.indexOfFirst { it?.id == seasonId }.takeIf { it >= 0 }
                ?: seasons.indexOfFirst { seasonNumber != null && it?.data?.indexNumber == seasonNumber }

        /** Chooses the season at [index] of [seasons] and loads its episodes. */
        fun chooseSeason(index: Int) {
            // An index out of range changes nothing.
            val season = seasons.value.getOrNull(index) ?: return
            // Choosing a season moves the focus back to its first episode.
            position.value = SeriesOverviewPosition(index, 0)
            seasonEpisodeIds = SeasonEpisodeIds(season.id, season.data.indexNumber)
            // No episode is given here, so the new list starts at index 0.
            loadEpisodes(season.id, null)
            viewModelScope.launch { runCatching { loadSeasonExtras() }.onFailure { Timber.w(it) } }
        }

        fun focusEpisode(index: Int) = position.update { it.copy(episodeRowIndex = index) }

        private fun loadEpisodes(
            seasonId: UUID,
            episodeId: UUID?,
        ) {
            // Cancelling keeps a slower request for an earlier season from overwriting the list of
            // the season chosen now.
            episodesJob?.cancel()
            episodes.value = EpisodeList.Loading
            episodesJob =
                viewModelScope.launch {
                    episodes.value = loadEpisodeList(seasonId, episodeId)
                    // The row focus follows the loaded list's initialEpisodeIndex, and falls back
                    // to 0 on Error.
                    position.update { it.copy(episodeRowIndex = (episodes.value as? EpisodeList.Success)?.initialEpisodeIndex ?: 0) }
                }
        }

        /** The episodes of the season [seasonId], starting at [episodeId] where given. */
        private suspend fun loadEpisodeList(
            seasonId: UUID,
            episodeId: UUID?,
        ): EpisodeList =
            try {
                // The overview and the media sources come back with each episode, and the
                // episode's data is what streamsOf passes to ChosenStreams.choose.
                val request =
                    GetEpisodesRequest(
                        seriesId = seriesId,
                        userId = userId,
                        seasonId = seasonId,
                        fields = listOf(ItemFields.OVERVIEW, ItemFields.MEDIA_SOURCE_COUNT, ItemFields.MEDIA_SOURCES),
                        sortBy = ItemSortBy.INDEX_NUMBER,
                    )
                val list = api.tvShowsApi.getEpisodes(request).content.items.map { BaseItem.from(it, api) }
                // indexOfFirst gives -1 for a null or missing id, and that is raised to 0.
                // Example: for [e1, e2, e3], e3 gives 2 and an unknown id gives 0.
                EpisodeList.Success(list, list.indexOfFirst { it.id == episodeId }.coerceAtLeast(0))
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so that a replaced job stops instead of publishing an
                // Error.
                throw ex
            } catch (ex: Exception) {
                Timber.e(ex, "Could not load the episodes of season %s", seasonId)
                EpisodeList.Error(ex)
            }

        private suspend fun loadNextUp() {
            // This is the first item the server returns for the series, or null when it has none.
            // enableResumable lets episodes already in progress count.
            nextUp.value =
                api.tvShowsApi
                    .getNextUp(GetNextUpRequest(userId = userId, seriesId = seriesId, enableResumable = true))
                    .content.items
                    .firstOrNull()
                    ?.let { BaseItem.from(it, api) }
        }

        /** Marks the season [seasonId] played or not; then the seasons, episodes and next up reload. */
        fun setSeasonWatched(
            seasonId: UUID,
            played: Boolean,
        ) = setWatchedAndReload(seasonId, played)

        /** Marks the whole series played or not. */
        fun setSeriesWatched(played: Boolean) = setWatchedAndReload(seriesId, played)

        private fun setWatchedAndReload(
            itemId: UUID,
            played: Boolean,
        ) {
            // reload runs only after the mark succeeds. A failure is logged, and the shown data
            // stays as it was.
            viewModelScope.launch {
                try {
                    favoriteWatchManager.setWatched(itemId, played)
                    reload()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not mark %s played=%s", itemId, played)
                }
            }
        }

        /**
         * Loads the series, its seasons, next up and the chosen season's episodes again; the episodes
         * are replaced in place, so the chosen season and the focused episode stay.
         */
        private suspend fun reload() {
            try {
                // The series is refreshed first, because the seasons request below reads
                // series.value.
                series.value = BaseItem.from(api.userLibraryApi.getItem(seriesId, userId).content, api)
                seasons.value = getSeasons(series.value!!, null).await()
                loadNextUp()
                // The tab index is captured before the requests run, so that the result can be
                // checked against it afterwards.
                val index = position.value.seasonTabIndex
                val list = seasons.value.getOrNull(index)?.let { loadEpisodeList(it.id, null) }
                // Waiting for a running loadEpisodes lets its list land first, so the replacement
                // below is the last write.
                episodesJob?.join()
                // An Error list is dropped and the shown episodes kept. If the user changed tabs
                // while the request ran, say from 2 to 3, the list for tab 2 is dropped too.
                if (list is EpisodeList.Success && position.value.seasonTabIndex == index) episodes.value = list
            } catch (ex: Exception) {
                // Any failure leaves every flow with its earlier value.
                Timber.e(ex, "Could not reload series %s", seriesId)
            }
        }

        /** The signed-in user's preferences, as the episode header reads them. */
        suspend fun preferences() = UserPreferences(preferencesService.getCurrent())

        /** Whether the server lets the user delete [item]. */
        fun canDelete(item: BaseItem): Boolean = mediaManagementService.canDelete(item)

        /**
         * Deletes [item] (a season or an episode) on the server; the seasons load again as the
         * deletion is announced ([onItemDeleted]), the chosen season's episodes and next up here.
         */
        fun deleteItem(item: BaseItem) {
            viewModelScope.launch {
                try {
                    mediaManagementService.deleteItem(item)
                    loadNextUp()
                    // Going through loadEpisodes with no episode id moves the focus back to the
                    // first episode of the chosen season.
                    seasons.value.getOrNull(position.value.seasonTabIndex)?.let { loadEpisodes(it.id, null) }
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not delete %s", item.id)
                }
            }
        }

        fun setFavorite(
            itemId: UUID,
            favorite: Boolean,
        ) {
            // Follows the same pattern as marking played: the reload happens only after the server
            // call succeeds.
            viewModelScope.launch {
                try {
                    favoriteWatchManager.setFavorite(itemId, favorite)
                    reload()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not mark %s favorite=%s", itemId, favorite)
                }
            }
        }

        fun setWatched(
            itemId: UUID,
            played: Boolean,
        ) = setWatchedAndReload(itemId, played)

        fun navigateTo(destination: Destination) = navigationManager.navigateTo(destination)

        /** The user's preferred subtitle language, blank if none ([chooseStreams] asks for it). */
        val preferredSubtitleLanguage get() = userConfiguration?.subtitleLanguagePreference.orEmpty()

        /** The streams of [episode] that the player will choose: its saved choice, else the user's settings. */
        suspend fun streamsOf(episode: BaseItem): ChosenStreams? {
            // The configuration is fetched only while it is null. A failed fetch leaves it null,
            // so the next call tries again, and until then choose receives null.
            if (userConfiguration == null) {
                userConfiguration = runCatching { api.userApi.getCurrentUser().content.configuration }.onFailure { Timber.w(it) }.getOrNull()
            }
            return ChosenStreams.choose(episode.data, itemPlaybackRepository.getSelectedTracks(episode.id), null, userConfiguration)
        }

        /** Shows the streams of the focused [episode]. */
        suspend fun chooseStreams(episode: BaseItem) {
            chosenStreams.value = streamsOf(episode)
        }

        /** Saves the user's choice of [episode]'s version and streams, which the player reads, and shows it. */
        fun savePlayVersion(
            episode: BaseItem,
            sourceId: String?,
            audioIndex: Int?,
            subtitleIndex: Int?,
        ) {
            viewModelScope.launch {
                try {
                    itemPlaybackRepository.savePlayVersion(episode.id, sourceId, audioIndex, subtitleIndex)
                    // The shown streams are refreshed only when they belong to this episode, so
                    // saving for another episode leaves the display as it is.
                    if (chosenStreams.value?.itemId == episode.id) chooseStreams(episode)
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not save the streams of %s", episode.id)
                }
            }
        }

        /** Forgets the track choice saved for [episode] (the more-menu's Clear track choices) and shows its streams again. */
        fun clearTrackChoices(episode: BaseItem) {
            viewModelScope.launch {
                try {
                    itemPlaybackRepository.clearTrackChoices(episode.id)
                    // This uses the same guard as savePlayVersion, so only the displayed episode's
                    // streams are redrawn.
                    if (chosenStreams.value?.itemId == episode.id) chooseStreams(episode)
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not clear the streams of %s", episode.id)
                }
            }
        }

        fun sendMediaReportFor(itemId: UUID) = mediaReportService.sendMediaReportFor(itemId)

        /** Marks a person of the cast favourite or not (a long press on their card), and shows the new mark. */
        fun setPersonFavorite(person: Person) {
            viewModelScope.launch {
                try {
                    // The opposite of the person's current mark is sent, and the mark the server
                    // returns is the one kept.
                    val favorite = favoriteWatchManager.setFavorite(person.id, !person.favorite).isFavorite
                    // Only the matching person is replaced, and the rest of the list stays in
                    // order. A null list is treated as empty.
                    people.value = people.value.orEmpty().map { if (it.id == person.id) it.copy(favorite = favorite) else it }
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not mark %s favorite", person.id)
                }
            }
        }

        /** Plays the theme song of the series of [itemId] (a series, season or episode), as the preference says. */
        fun playThemeSong(itemId: UUID) = themeSongPlayer.play(itemId)

        /** Stops the theme song, when the page pauses or is left. */
        fun release() = themeSongPlayer.stop()

        /** Opens the season at [index] in the series overview. */
        fun openSeason(index: Int) {
            val season = seasons.value.getOrNull(index) ?: return
            // The destination is built with the series id and kind SERIES, so init there uses the
            // id directly and starts on this season.
            navigateTo(Destination.SeriesOverview(seriesId, BaseItemKind.SERIES, SeasonEpisodeIds(season.id, season.data.indexNumber)))
        }

        /** Plays [episode] from where the user stopped. */
        fun play(episode: BaseItem) =
            navigateTo(Destination.Playback(episode.id, (episode.data.userData?.playbackPositionTicks ?: 0L) / 10_000L))

        // The item's type and collection type go into the destination along with its id.
        fun openItem(item: BaseItem) = navigateTo(Destination.MediaItem(item.id, item.type, item.data.collectionType))

        fun openDiscovered(item: DiscoverItem) = navigateTo(Destination.DiscoveredItem(item.id, item.type))
    }
