/*
 * Lists the signed-in Seerr user's requests, each joined with the details of the title it asks
 * for. Every change of the current connection clears the list and, when the connection is
 * non-null, loads it. refresh loads again while a server is active, without clearing first. load
 * fetches the requests, then fetches each one's movie or series by its tmdbId, one after another,
 * and wraps both in a SeerrRequestItem, with loading reporting the state.
 */
package com.github.solridex.wholphin.ui.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.api.seerr.model.MediaRequest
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
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/** A request of the user with the title it asks for (its availability from the request's media). */
data class SeerrRequestItem(
    val request: MediaRequest,
    val item: DiscoverItem,
)

/**
 * The signed-in Seerr user's requests, newest first, each with its title and state.
 */
@HiltViewModel
class SeerrRequestsViewModel
    @Inject
    constructor(
        private val seerrService: SeerrService,
        private val api: SeerrApi,
        private val navigationManager: NavigationManager,
    ) : ViewModel() {
        private val _requests = MutableStateFlow<List<SeerrRequestItem>>(emptyList())
        val requests: StateFlow<List<SeerrRequestItem>> = _requests

        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        init {
            viewModelScope.launch {
                // A new connection cancels a load still running for the old one. With a null
                // connection the list stays empty and loading keeps its last value.
                seerrService.current.collectLatest { connection ->
                    _requests.value = emptyList()
                    if (connection != null) load()
                }
            }
        }

        /** Loads the requests again, as after a new one. */
        fun refresh() {
            // Does nothing while no Seerr server is active. The old requests stay shown until the
            // new list replaces them.
            viewModelScope.launch { if (seerrService.active.value) load() }
        }

        private suspend fun load() {
            _loading.value = LoadingState.Loading
            try {
                _requests.value =
                    seerrService.requests().mapNotNull { request ->
                        val tmdbId = request.media?.tmdbId?.toLong() ?: return@mapNotNull null
                        val item =
                            if (request.type == "tv") {
                                seerrService.createDiscoverItem(api.tv(tmdbId))
                            } else {
                                seerrService.createDiscoverItem(api.movie(tmdbId))
                            }
                        SeerrRequestItem(request, item)
                    }
                _loading.value = LoadingState.Success
            } catch (ex: Exception) {
                Timber.w(ex, "Could not load the requests")
                _loading.value = LoadingState.Error(ex)
            }
        }

        fun open(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item.id, item.type))
    }
