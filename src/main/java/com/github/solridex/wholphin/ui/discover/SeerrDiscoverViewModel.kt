/*
 * Builds the rows of the Seerr discover page and follows the current Seerr connection. Each new
 * connection clears the rows and, when it is non-null, fetches every type in ROWS at the same
 * time. It keeps the rows that have titles and reports progress through loading; a null connection
 * leaves the page empty and Pending. refresh reloads the rows in place without changing loading,
 * and viewMore passes the number of titles a row already shows on to the full-row screen.
 */
package com.github.solridex.wholphin.ui.discover

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.BackdropService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.DiscoverRequestType
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

/** One discover row: the first page of the titles of [type]. */
data class DiscoverRow(
    val type: DiscoverRequestType,
    val title: String,
    val items: List<DiscoverItem>,
)

/**
 * The discover page: Seerr's rows (trending, popular and upcoming movies and series) while a Seerr
 * server is connected; a card opens its title's page, the last card of a row the whole row.
 */
@HiltViewModel
class SeerrDiscoverViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val seerrService: SeerrService,
        private val navigationManager: NavigationManager,
        private val backdropService: BackdropService,
    ) : ViewModel() {
        // Passed straight through from the service, so the page can tell whether a Seerr server is
        // connected.
        val active = seerrService.active

        private val _rows = MutableStateFlow<List<DiscoverRow>>(emptyList())
        val rows: StateFlow<List<DiscoverRow>> = _rows

        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        init {
            viewModelScope.launch {
                // collectLatest cancels a load still running for the previous connection when a
                // new one arrives, so rows from an old server are not published over the new
                // one's.
                seerrService.current.collectLatest { connection ->
                    _rows.value = emptyList()
                    _loading.value = LoadingState.Pending
                    if (connection != null) load()
                }
            }
        }

        private suspend fun load() {
            _loading.value = LoadingState.Loading
            try {
                _rows.value = loadRows()
                _loading.value = LoadingState.Success
            } catch (ex: Exception) {
                Timber.w(ex, "Could not load the discover rows")
                _loading.value = LoadingState.Error(ex)
            }
        }

        // Starts one async fetch per entry of ROWS and waits for all of them. The results keep the
        // order of ROWS, and rows with no titles are dropped. If any fetch throws, awaitAll
        // throws, and load reports the whole page as an error.
        private suspend fun loadRows() =
            ROWS
                .map { (type, title) ->
                    viewModelScope.async { DiscoverRow(type, context.getString(title), seerrService.discover(type)) }
                }.awaitAll()
                .filter { it.items.isNotEmpty() }

        /** Loads the rows again in place (the titles' states change with requests), once they are shown. */
        fun refresh() {
            // Runs only after a successful load, so it cannot overlap the first load or replace an
            // error state. A failed refresh is logged and the rows already shown stay.
            if (_loading.value != LoadingState.Success) return
            viewModelScope.launch {
                try {
                    _rows.value = loadRows()
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not reload the discover rows")
                }
            }
        }

        fun open(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item.id, item.type))

        // The row's size becomes the startIndex of DiscoverRequestViewModel. For example, a row
        // showing 20 titles makes the full screen load pages until it holds more than 20.
        fun viewMore(row: DiscoverRow) = navigationManager.navigateTo(Destination.DiscoverMoreResult(row.type, row.items.size))

        companion object {
            // The order of this list is the order of the rows on the page. Each pair is a request
            // type and the string resource for its row title.
            val ROWS =
                listOf(
                    DiscoverRequestType.TRENDING to R.string.seerr_trending,
                    DiscoverRequestType.DISCOVER_MOVIES to R.string.seerr_popular_movies,
                    DiscoverRequestType.DISCOVER_TV to R.string.seerr_popular_series,
                    DiscoverRequestType.UPCOMING_MOVIES to R.string.seerr_upcoming_movies,
                    DiscoverRequestType.UPCOMING_TV to R.string.seerr_upcoming_series,
                )
        }
    }
