/*
 * Holds the state of one media item's page and carries out its actions against the Jellyfin
 * server. init loads the user's preferences, the item and its chosen streams, and publishes the
 * item as Success. It then starts each row's load in its own coroutine and listens for changes of
 * user data, which it reloads. Actions that change user data go through updateUserData, which
 * swaps the answered data into the loaded item only when it is the page's item. The page reads
 * every field as a state flow; the item is read back from loading, so nothing acts on it before
 * Success.
 */
package com.github.solridex.wholphin.ui.detail.movie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.ItemPlaybackRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Person
import com.github.solridex.wholphin.data.model.Trailer
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.services.ExtrasItem
import com.github.solridex.wholphin.services.ExtrasService
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.LatestNextUpService
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.MediaReportService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.PeopleFavorites
import com.github.solridex.wholphin.services.TrailerService
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.slimItemFields
import com.github.solridex.wholphin.util.DataLoadingState
import com.github.solridex.wholphin.util.ExceptionHandler
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.libraryApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.UserItemDataDto
import org.jellyfin.sdk.model.api.request.GetSimilarItemsRequest
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * A movie's (or another video's) page: the item with its people, trailers, extras and similar
 * items, and its actions (play, mark played, favourite, delete), which go to the server.
 */
@HiltViewModel
class MovieViewModel
    /**
     * Every collaborator comes from Hilt; the item id is not injected but given later to init.
     */
    @Inject
    constructor(
        private val api: ApiClient,
        private val navigationManager: NavigationManager,
        private val userPreferencesService: UserPreferencesService,
        private val favoriteWatchManager: FavoriteWatchManager,
        private val mediaManagementService: MediaManagementService,
        private val extrasService: ExtrasService,
        private val trailerService: TrailerService,
        private val peopleFavorites: PeopleFavorites,
        private val itemPlaybackRepository: ItemPlaybackRepository,
        private val latestNextUpService: LatestNextUpService,
        private val mediaReportService: MediaReportService,
    ) : ViewModel() {
        // Pending means init has not run yet. init moves the state to Loading and then to Success
        // or Error, and updateUserData later replaces Success with a copy holding new user data.
        private val _loading = MutableStateFlow<DataLoadingState<BaseItem>>(DataLoadingState.Pending)
        val loading: StateFlow<DataLoadingState<BaseItem>> = _loading

        // These are public and mutable so the page can read them. Each row starts as an empty
        // list, and the page leaves out a row while it is empty.
        val preferences = MutableStateFlow<UserPreferences?>(null)
        val chosenStreams = MutableStateFlow<ChosenStreams?>(null)
        val people = MutableStateFlow<List<Person>>(emptyList())
        val trailers = MutableStateFlow<List<Trailer>>(emptyList())
        val extras = MutableStateFlow<List<ExtrasItem>>(emptyList())
        val similar = MutableStateFlow<List<BaseItem>>(emptyList())

        /**
         * Loads the item [itemId] once, then the rows of its page, each on its own. When the server tells
         * of a change of the user's data (a play report, a mark), the item's user data loads again.
         */
        fun init(itemId: UUID) {
            // Guards against a second load: only the first call per view model starts the
            // coroutines, whatever id a later call passes.
            if (_loading.value != DataLoadingState.Pending) return
            _loading.value = DataLoadingState.Loading
            viewModelScope.launch {
                try {
                    preferences.value = UserPreferences(userPreferencesService.getCurrent())
                    val item = BaseItem.from(api.userLibraryApi.getItem(itemId).content, api)
                    // Losing the user's configuration does not stop the page: a failed request
                    // gives null, and the streams are chosen without it.
                    val config = runCatching { api.userApi.getCurrentUser().content.configuration }.getOrNull()
                    // The saved track choice for this item, if there is one, picks the streams
                    // that are shown and played.
                    chosenStreams.value = ChosenStreams.choose(item.data, itemPlaybackRepository.getSelectedTracks(itemId), null, config)
                    _loading.value = DataLoadingState.Success(item)
                    // Rows load only after Success is set, so the header and buttons appear
                    // without waiting for them.
                    loadRows(item)
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the item %s", itemId)
                    // Any failure before Success, from preferences or from the item request, turns
                    // the whole page into an error.
                    _loading.value = DataLoadingState.Error(ex)
                }
            }
            viewModelScope.launch {
                // Collects for the whole life of the view model, even if the first load failed,
                // and each change fetches the item's user data again. A response without user data
                // throws at the !!, and the handler in updateUserData takes that exception.
                latestNextUpService.changed.collect { updateUserData(itemId) { api.userLibraryApi.getItem(itemId).content.userData!! } }
            }
        }

        private fun loadRows(item: BaseItem) {
            // Each row has its own coroutine and handler, so a failing row stays empty while the
            // others fill.
            viewModelScope.launch(ExceptionHandler()) { people.value = peopleFavorites.getPeopleFor(item) }
            viewModelScope.launch(ExceptionHandler()) {
                // Local trailers come first in the list. If either request throws, the row keeps
                // its empty list.
                trailers.value = trailerService.getLocalTrailers(item) + trailerService.getRemoteTrailers(item)
            }
            viewModelScope.launch(ExceptionHandler()) { extras.value = extrasService.getExtras(item.id) }
            viewModelScope.launch(ExceptionHandler()) {
                similar.value =
                    api.libraryApi
                        .getSimilarItems(GetSimilarItemsRequest(itemId = item.id, limit = 25, fields = slimItemFields))
                        .content.items
                        .map { BaseItem.from(it, api) }
            }
        }

        // The loaded item, or null before Success and after an error.
        private val item: BaseItem? get() = (_loading.value as? DataLoadingState.Success)?.data

        /** Runs [update] on the server; the page's item takes the user data it answers when it is [itemId]. */
        private fun updateUserData(
            itemId: UUID,
            update: suspend () -> UserItemDataDto,
        ) {
            viewModelScope.launch(ExceptionHandler()) {
                val userData = update()
                // Only the page's own item is updated, so a mark on a similar item or an extra
                // changes the server but not this page. For example, setWatched on the page's item
                // replaces Success with a copy whose userData is the server's answer, and the
                // played button relabels.
                item?.takeIf { it.id == itemId }?.let { _loading.value = DataLoadingState.Success(it.copy(data = it.data.copy(userData = userData))) }
            }
        }

        fun setWatched(
            itemId: UUID,
            played: Boolean,
        ) = updateUserData(itemId) { favoriteWatchManager.setWatched(itemId, played) }

        fun setFavorite(
            itemId: UUID,
            favorite: Boolean,
        ) = updateUserData(itemId) { favoriteWatchManager.setFavorite(itemId, favorite) }

        /** Marks a person of the page favourite or not, and shows the new mark on their card. */
        fun setPersonFavorite(person: Person) {
            viewModelScope.launch(ExceptionHandler()) {
                // Uses the server's answer for the mark rather than the asked value, then swaps it
                // into the matching card only.
                val favorite = favoriteWatchManager.setFavorite(person.id, !person.favorite).isFavorite
                people.value = people.value.map { if (it.id == person.id) it.copy(favorite = favorite) else it }
            }
        }

        fun canDelete(item: BaseItem): Boolean = mediaManagementService.canDelete(item)

        /** Deletes [item] on the server; the page is left when it was the page's item, else the item leaves its rows. */
        fun deleteItem(item: BaseItem) {
            viewModelScope.launch(ExceptionHandler()) {
                mediaManagementService.deleteItem(item)
                // Deleting the page's own item leaves the page. The similar row drops the item in
                // both cases.
                if (item.id == this@MovieViewModel.item?.id) navigationManager.goBack()
                similar.value = similar.value.filter { it.id != item.id }
            }
        }

        /** Plays the item from where it was left off when [resume], else from its start. */
        fun play(resume: Boolean) {
            // Does nothing before the item has loaded.
            val item = item ?: return
            // The saved position is a duration, so a position of 90 s starts playback at 90000 ms.
            // Without resume, playback starts at 0.
            navigationManager.navigateTo(Destination.Playback(item.id, if (resume) item.playbackPosition.inWholeMilliseconds else 0L))
        }

        fun navigateTo(destination: Destination) = navigationManager.navigateTo(destination)

        /** Forgets the track choice saved for the page's item; its streams are chosen again without it. */
        fun clearTrackChoices(item: BaseItem) {
            viewModelScope.launch(ExceptionHandler()) {
                itemPlaybackRepository.clearTrackChoices(item.id)
                val config = runCatching { api.userApi.getCurrentUser().content.configuration }.getOrNull()
                // The streams are picked again with no saved selection.
                chosenStreams.value = ChosenStreams.choose(item.data, null, null, config)
            }
        }

        fun sendMediaReportFor(itemId: UUID) = mediaReportService.sendMediaReportFor(itemId)

        /** Saves the user's choice of the item's version and streams (the more-menu's choose audio, subtitles, version), which the player reads, and shows it. */
        fun savePlayVersion(
            item: BaseItem,
            sourceId: String?,
            audioIndex: Int?,
            subtitleIndex: Int?,
        ) {
            viewModelScope.launch(ExceptionHandler()) {
                // The new stream choice is built from the saved choice that the repository
                // returns.
                val saved = itemPlaybackRepository.savePlayVersion(item.id, sourceId, audioIndex, subtitleIndex)
                val config = runCatching { api.userApi.getCurrentUser().content.configuration }.getOrNull()
                chosenStreams.value = ChosenStreams.choose(item.data, saved, null, config)
            }
        }
    }
