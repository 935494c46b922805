/*
 * Loads one Jellyfin episode for the current user, together with the streams its saved track
 * choices select, and exposes both as flows. init loads once and then reloads whenever
 * LatestNextUpService reports a change. Every action that changes the episode on the server
 * (played, favorite, delete, track choices) goes through change, which runs the call and then
 * reloads. play and goToSeries only navigate, and they use the loaded episode.
 */
package com.github.solridex.wholphin.ui.detail.episode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.ItemPlaybackRepository
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.LatestNextUpService
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.ExceptionHandler
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.BaseItemKind
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * An episode opened alone: its details, playing it, marking it played and going to its series.
 */
@HiltViewModel
class EpisodeViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val mediaManagementService: MediaManagementService,
        private val navigationManager: NavigationManager,
        private val latestNextUpService: LatestNextUpService,
        private val itemPlaybackRepository: ItemPlaybackRepository,
        private val mediaReportService: MediaReportService,
    ) : ViewModel() {
        // Public and mutable; EpisodeDetails only collects these two flows.
        val loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val episode = MutableStateFlow<BaseItem?>(null)

        /** The streams that play the episode, from its saved track choice (the more-menu offers to choose them, and to clear a saved choice). */
        val chosenStreams = MutableStateFlow<ChosenStreams?>(null)

        // Read on every load, so a change of user affects the next load; it is null when there is
        // no current user.
        private val userId get() = serverRepository.currentUser.value?.id

        /** Loads the episode once, and again when the server tells of a change of the user's data (a play report, a mark). */
        fun init(itemId: UUID) {
            // Only the first call loads and subscribes, so the change collector below is started
            // once per ViewModel.
            if (loading.value != LoadingState.Pending) return
            loading.value = LoadingState.Loading
            viewModelScope.launch {
                try {
                    load(itemId)
                    loading.value = LoadingState.Success
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not load episode %s", itemId)
                    loading.value = LoadingState.Error(ex)
                }
            }
            // Every change starts a separate child of viewModelScope with its own handler, so a
            // failed reload does not stop the collector. The collector starts even if the first
            // load fails.
            viewModelScope.launch { latestNextUpService.changed.collect { viewModelScope.launch(ExceptionHandler()) { load(itemId) } } }
        }

        private suspend fun load(itemId: UUID) {
            val dto = api.userLibraryApi.getItem(itemId, userId).content
            // A failure to fetch the user's configuration is tolerated; streams are then chosen
            // without it.
            val config = runCatching { api.userApi.getCurrentUser().content.configuration }.getOrNull()
            // chosenStreams is set before episode, so the menu built from the new episode already
            // sees streams for it.
            chosenStreams.value = ChosenStreams.choose(dto, itemPlaybackRepository.getSelectedTracks(itemId), null, config)
            episode.value = BaseItem.from(dto, api)
        }

        /** Plays the episode from where the user stopped, or from the start with [restart]. */
        fun play(restart: Boolean) {
            val item = episode.value ?: return
            // With restart, or with no saved position, playback starts at 0.
            val ticks = if (restart) 0L else item.data.userData?.playbackPositionTicks ?: 0L
            // Divides the 100-nanosecond ticks by 10,000 to get milliseconds, so 600,000,000 ticks
            // become 60,000.
            navigationManager.navigateTo(Destination.Playback(item.id, ticks / 10_000L))
        }

        // Marks the episode watched or unwatched and then reloads it through change.
        fun setPlayed(played: Boolean) = change { favoriteWatchManager.setWatched(it.id, played) }

        fun setFavorite(favorite: Boolean) = change { favoriteWatchManager.setFavorite(it.id, favorite) }

        fun canDelete(item: BaseItem) = mediaManagementService.canDelete(item)

        /** Deletes the episode on the server and leaves its page. */
        fun delete() =
            change {
                mediaManagementService.deleteItem(it)
                navigationManager.goBack()
            }

        fun navigateTo(destination: Destination) = navigationManager.navigateTo(destination)

        // Clears the saved track choice; the reload then picks the streams again without it.
        fun clearTrackChoices() = change { itemPlaybackRepository.clearTrackChoices(it.id) }

        // Saves against the given item's id, but change still needs a loaded episode and reloads
        // that episode afterwards.
        fun savePlayVersion(
            item: BaseItem,
            sourceId: String?,
            audioIndex: Int?,
            subtitleIndex: Int?,
        ) = change { itemPlaybackRepository.savePlayVersion(item.id, sourceId, audioIndex, subtitleIndex) }

        // Sends the report directly, outside change, so no reload follows.
        fun sendMediaReportFor(itemId: UUID) = mediaReportService.sendMediaReportFor(itemId)

        /** Runs [call] on the episode, then loads it again to show what changed. */
        private fun change(call: suspend (BaseItem) -> Unit) {
            val item = episode.value ?: return
            viewModelScope.launch {
                try {
                    call(item)
                    load(item.id)
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not change episode %s", item.id)
                }
            }
        }

        // Does nothing while no episode is loaded or when the episode has no series id.
        fun goToSeries() {
            val seriesId = episode.value?.data?.seriesId ?: return
            navigationManager.navigateTo(Destination.MediaItem(seriesId, BaseItemKind.SERIES))
        }
    }
