/*
 * Pages through one Seerr discover list for a screen that shows the whole row. On creation, a
 * coroutine fetches pages one after another until the list holds more than startIndex titles or
 * the server's last page is reached, and it reports progress through loading. After that, loadMore
 * appends one page at a time. Both paths go through loadPage, which advances the shared pages and
 * totalPages counters and appends the converted titles to items, so the counters always describe
 * what items holds.
 */
package com.github.solridex.wholphin.ui.discover

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.services.SeerrApi
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.DiscoverRequestType
import com.github.solridex.wholphin.util.LoadingState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A whole discover row (Destination.DiscoverMoreResult): the titles of [type], page by page; the
 * pages up to [startIndex] are loaded at once, the next one by [loadMore].
 */
@HiltViewModel(assistedFactory = DiscoverRequestViewModel.Factory::class)
class DiscoverRequestViewModel
    @AssistedInject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val seerrService: SeerrService,
        private val navigationManager: NavigationManager,
        private val api: SeerrApi,
        @Assisted val type: DiscoverRequestType,
        @Assisted val startIndex: Int,
    ) : ViewModel() {
        @AssistedFactory
        interface Factory {
            fun create(
                type: DiscoverRequestType,
                startIndex: Int,
            ): DiscoverRequestViewModel
        }

        private val _items = MutableStateFlow<List<DiscoverItem>>(emptyList())
        val items: StateFlow<List<DiscoverItem>> = _items

        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        // pages is the number of the last page fetched, 0 before any. totalPages starts at 1 so
        // the first fetch always runs. loadingMore keeps a second loadMore from starting while one
        // is in flight.
        private var pages = 0
        private var totalPages = 1
        private var loadingMore = false

        init {
            viewModelScope.launch {
                _loading.value = LoadingState.Loading
                try {
                    // The do-while always fetches at least one page. Example: with startIndex 20
                    // and 20 titles per page, page 1 leaves 20 items (still <= 20), so page 2 is
                    // fetched and loading stops at 40. The pages < totalPages check ends the loop
                    // early on a short list.
                    do {
                        loadPage()
                    } while (_items.value.size <= startIndex && pages < totalPages)
                    _loading.value = LoadingState.Success
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load %s", type)
                    _loading.value = LoadingState.Error(ex)
                }
            }
        }

        private suspend fun loadPage() {
            // Asks for the page after the last one fetched. If the answer has no page number, the
            // requested number is used. If it has no totalPages, the current page counts as the
            // last, so paging stops.
            val page = api.discover(type, pages + 1)
            pages = page.page ?: (pages + 1)
            totalPages = page.totalPages ?: pages
            // Appends rather than replaces, and a null results list adds nothing.
            _items.value += page.results.orEmpty().map(seerrService::createDiscoverItem)
        }

        /** Loads the next page, if there is one. */
        fun loadMore() {
            // Does nothing while the first load runs, while another loadMore is in flight, or once
            // the last page is in. A failure is only logged; pages is unchanged, so the next call
            // asks for the same page again.
            if (pages >= totalPages || _loading.value == LoadingState.Loading || loadingMore) return
            loadingMore = true
            viewModelScope.launch {
                try {
                    loadPage()
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not load more of %s", type)
                } finally {
                    loadingMore = false
                }
            }
        }

        fun open(item: DiscoverItem) = navigationManager.navigateTo(Destination.DiscoveredItem(item.id, item.type))
    }
