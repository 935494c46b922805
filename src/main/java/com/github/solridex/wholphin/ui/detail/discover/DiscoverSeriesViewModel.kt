/*
 * Holds the state of a discovered series' page: the Seerr TV details, a DiscoverItem built from
 * them, the requestable seasons with their availability, and similar series. init loads all of
 * this once through load, which request also calls again after asking Seerr for seasons, so season
 * states refresh. Page loading and request progress are tracked in two separate LoadingState
 * flows, so a failed request never hides the page. openInLibrary and open leave for the Jellyfin
 * item or another discovered title.
 */
package com.github.solridex.wholphin.ui.detail.discover

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.api.seerr.model.TvDetails
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.data.model.SeerrAvailability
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
import org.jellyfin.sdk.model.api.BaseItemKind
import timber.log.Timber

/**
 * A discovered series' page: its details, its seasons each with its availability, and similar
 * series; [request] asks Seerr for chosen seasons.
 */
@HiltViewModel
class DiscoverSeriesViewModel
    @Inject
    constructor(
        private val seerrService: SeerrService,
        private val api: SeerrApi,
        val navigationManager: NavigationManager,
    ) : ViewModel() {
        private val _series = MutableStateFlow<TvDetails?>(null)
        val series: StateFlow<TvDetails?> = _series

        private val _item = MutableStateFlow<DiscoverItem?>(null)
        val item: StateFlow<DiscoverItem?> = _item

        private val _seasons = MutableStateFlow<List<RequestSeason>>(emptyList())
        val seasons: StateFlow<List<RequestSeason>> = _seasons

        private val _similar = MutableStateFlow<List<DiscoverItem>>(emptyList())
        val similar: StateFlow<List<DiscoverItem>> = _similar

        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        private val _requestState = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val requestState: StateFlow<LoadingState> = _requestState

        /** Loads the series [id] once. */
        fun init(id: Long) {
            // Runs only from Pending, so the LaunchedEffect in DiscoverSeriesPage can call this
            // safely on every new id.
            if (_loading.value != LoadingState.Pending) return
            _loading.value = LoadingState.Loading
            viewModelScope.launch {
                try {
                    load(id)
                    // Success is set before similar series are fetched, so the page shows while
                    // that second call is still running.
                    _loading.value = LoadingState.Success
                    _similar.value = api.similarTv(id).results.orEmpty().map(seerrService::createDiscoverItem)
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load the series %s", id)
                    // If only similarTv failed, the series is already set, so loading stays
                    // Success and similar stays empty. Only a failure in load turns the page into
                    // an error.
                    if (_series.value == null) _loading.value = LoadingState.Error(ex)
                }
            }
        }

        private suspend fun load(id: Long) {
            val series = api.tv(id)
            // Maps each season number to its status from the series' media info; seasons missing
            // there look up null below.
            val status = series.mediaInfo?.seasons.orEmpty().associate { it.seasonNumber to it.status }
            _series.value = series
            _item.value = seerrService.createDiscoverItem(series)
            _seasons.value =
                series.seasons.orEmpty().filter { (it.seasonNumber ?: 0) > 0 }.map {
                    RequestSeason(it, SeerrAvailability.from(status[it.seasonNumber]))
                }
        }

        /** Asks Seerr for the seasons numbered [seasons] (those not requested yet when null). */
        fun request(seasons: List<Int>? = null) {
            // Nothing can be requested until load has built the item.
            val item = _item.value ?: return
            val chosen =
                seasons ?: _seasons.value.filter { it.availability == SeerrAvailability.UNKNOWN }.mapNotNull { it.season.seasonNumber }
            // Returns before touching requestState, so an empty choice shows no spinner or
            // message.
            if (chosen.isEmpty()) return
            _requestState.value = LoadingState.Loading
            viewModelScope.launch {
                try {
                    seerrService.request(item, chosen)
                    // Reloads so the requested seasons show their new availability; an exception
                    // here also marks the request as failed.
                    load(item.id)
                    _requestState.value = LoadingState.Success
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not request %s", item.title)
                    _requestState.value = LoadingState.Error(ex)
                }
            }
        }

        /** Opens the series in the Jellyfin library, when it is there. */
        fun openInLibrary() {
            // Does nothing unless Seerr linked the series to a Jellyfin item.
            val id = _item.value?.jellyfinItemId ?: return
            navigationManager.navigateTo(Destination.MediaItem(id, BaseItemKind.SERIES))
        }

        // Used for the similar-series row; the DiscoverItem's id and type choose the next page.
        fun open(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item.id, item.type))
    }
