/*
 * Loads one person and their combined credits from the Seerr API and exposes them as state flows
 * for the person page. init starts a single load that fills person first and then credits. loading
 * moves from Pending to Loading and then to Success or Error. open sends a chosen credit to its
 * own discovered-item page.
 */
package com.github.solridex.wholphin.ui.detail.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.api.seerr.model.PersonDetails
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrApi
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A discovered person's page: the person and the titles they played in or worked on, most popular
 * first, each once.
 */
@HiltViewModel
class DiscoverPersonViewModel
    @Inject
    constructor(
        private val seerrService: SeerrService,
        private val api: SeerrApi,
        val navigationManager: NavigationManager,
    ) : ViewModel() {
        private val _person = MutableStateFlow<PersonDetails?>(null)
        val person: StateFlow<PersonDetails?> = _person

        private val _credits = MutableStateFlow<List<DiscoverItem>>(emptyList())
        val credits: StateFlow<List<DiscoverItem>> = _credits

        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        /** Loads the person [id] once. */
        fun init(id: Long) {
            // Any state other than Pending returns here, so repeated calls and recompositions do
            // not reload, and a failed load is not retried by calling again.
            if (_loading.value != LoadingState.Pending) return
            _loading.value = LoadingState.Loading
            viewModelScope.launch {
                try {
                    // The person is set before the credits are fetched, so if the credits call
                    // throws, the person is stored but loading still ends as Error.
                    _person.value = api.person(id)
                    val credits = api.personCredits(id)
                    // Cast and crew are merged and sorted first, and then distinctBy keeps the
                    // first entry for each media type and id pair. Someone who acts in and directs
                    // movie 7 shows once, at their most popular entry. Movie 7 and series 7 both
                    // stay, because their media types differ.
                    _credits.value =
                        (credits.cast.orEmpty() + credits.crew.orEmpty())
                            .sortedByDescending { it.popularity }
                            .distinctBy { it.mediaType to it.id }
                            .map(seerrService::createDiscoverItem)
                    _loading.value = LoadingState.Success
                } catch (ex: Exception) {
                    // Any exception from either call ends up here; the page then shows this error
                    // instead of content.
                    Timber.w(ex, "Could not load the person %s", id)
                    _loading.value = LoadingState.Error(ex)
                }
            }
        }

        // The credit's id and type pick the destination, which DiscoveredItemPage routes to the
        // movie, series or person page.
        fun open(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item.id, item.type))
    }
