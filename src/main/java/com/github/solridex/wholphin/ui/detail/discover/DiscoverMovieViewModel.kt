/*
 * Loads one movie from Seerr for the discovery page and exposes each part as its own state flow.
 * init runs once: it loads preferences, the details with their credits, and then similar movies.
 * load is shared with request, so a successful request reloads availability and cast.
 * openInLibrary and open only navigate and need no loaded data beyond the item.
 */
package com.github.solridex.wholphin.ui.detail.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.api.seerr.model.MovieDetails
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.data.model.DiscoverRating
import com.github.solridex.wholphin.data.model.SeerrAvailability
import com.github.solridex.wholphin.data.model.SeerrItemType
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrApi
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.services.UserPreferencesService
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.BaseItemKind
import timber.log.Timber

/**
 * A discovered movie's page: its details and similar movies; [request] asks Seerr for it, and a
 * movie in the library opens there.
 */
@HiltViewModel
class DiscoverMovieViewModel
    @Inject
    constructor(
        private val seerrService: SeerrService,
        private val api: SeerrApi,
        val navigationManager: NavigationManager,
        private val userPreferencesService: UserPreferencesService,
    ) : ViewModel() {
        // This is null until init has read the current user's preferences, and the page waits for
        // it.
        private val _preferences = MutableStateFlow<UserPreferences?>(null)
        val preferences: StateFlow<UserPreferences?> = _preferences

        private val _movie = MutableStateFlow<MovieDetails?>(null)
        val movie: StateFlow<MovieDetails?> = _movie

        private val _item = MutableStateFlow<DiscoverItem?>(null)
        val item: StateFlow<DiscoverItem?> = _item

        private val _similar = MutableStateFlow<List<DiscoverItem>>(emptyList())
        val similar: StateFlow<List<DiscoverItem>> = _similar

        private val _people = MutableStateFlow<List<DiscoverItem>>(emptyList())
        val people: StateFlow<List<DiscoverItem>> = _people

        // This tracks the whole page load. Pending also serves as the "not started" mark that init
        // checks.
        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        // This is separate from loading, so a failed request shows its error without hiding the
        // page.
        private val _requestState = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val requestState: StateFlow<LoadingState> = _requestState

        /** The audience score (TMDB's, out of 10). */
        val rating: DiscoverRating?
            get() = _movie.value?.voteAverage?.let { DiscoverRating(null, it.toFloat()) }

        /** Loads the movie [id] once. */
        fun init(id: Long) {
            // Loading is set before the coroutine starts, so a second call in the same frame also
            // returns here.
            if (_loading.value != LoadingState.Pending) return
            _loading.value = LoadingState.Loading
            viewModelScope.launch {
                try {
                    _preferences.value = UserPreferences(userPreferencesService.getCurrent())
                    load(id)
                    // Success is set before similar movies load, so the page shows without them.
                    // If that fetch fails after the movie has loaded, the error is only logged
                    // (see the catch).
                    _loading.value = LoadingState.Success
                    _similar.value = api.similarMovies(id).results.orEmpty().map(seerrService::createDiscoverItem)
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the movie %s", id)
                    // The page shows an error only when the movie itself never loaded.
                    if (_movie.value == null) _loading.value = LoadingState.Error(ex)
                }
            }
        }

        private suspend fun load(id: Long) {
            // Details, discover item and people are all set from the one fetched movie, so a
            // reload refreshes all three together.
            val movie = api.movie(id)
            _movie.value = movie
            _item.value = seerrService.createDiscoverItem(movie)
            val credits = movie.credits
            // Cast comes first, then crew. Entries without an id are dropped, and a person in both
            // lists keeps their first (cast) entry. The filter guarantees the id is non-null for
            // the conversion. Every person is typed PERSON with UNKNOWN availability.
            _people.value =
                (credits?.cast.orEmpty().map { Triple(it.id, it.name, it.profilePath) } + credits?.crew.orEmpty().map { Triple(it.id, it.name, it.profilePath) })
                    .filter { it.first != null }
                    .distinctBy { it.first }
                    .map { (id, name, profilePath) ->
                        DiscoverItem(id!!.toLong(), name, null, null, SeerrAvailability.UNKNOWN, SeerrItemType.PERSON, seerrService.imageUrl(profilePath))
                    }
        }

        /** Asks Seerr for the movie; its state is loaded again afterwards. */
        fun request() {
            // Without a loaded item there is nothing to request.
            val item = _item.value ?: return
            _requestState.value = LoadingState.Loading
            viewModelScope.launch {
                try {
                    seerrService.request(item)
                    // Success is reported only after the reload, so the page already shows the new
                    // availability when the button's state changes.
                    load(item.id)
                    _requestState.value = LoadingState.Success
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not request %s", item.title)
                    // A failure leaves the earlier movie state in place and only reports the error
                    // to the request controls.
                    _requestState.value = LoadingState.Error(ex)
                }
            }
        }

        /** Opens the movie in the Jellyfin library, when it is there. */
        fun openInLibrary() {
            // The library id comes from the last loaded item, so it reflects a reload after a
            // request.
            val id = _item.value?.jellyfinItemId ?: return
            navigationManager.navigateTo(Destination.MediaItem(id, BaseItemKind.MOVIE))
        }

        // People and similar movies both open as discovered items of their own type.
        fun open(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item.id, item.type))
    }
