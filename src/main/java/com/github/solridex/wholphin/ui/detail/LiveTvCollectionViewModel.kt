/*
 * Keeps a live TV library's chosen tab and loads its recordings lazily. showTab moves the tab. The
 * first time the recordings tab shows while loading is still Pending, loading moves to Loading and
 * the fetch starts, and later visits reuse the list. A fetch replaces the list and sets Success,
 * or sets Error with the exception.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.FavoriteWatchManager
import com.github.solridex.wholphin.services.MediaManagementService
import com.github.solridex.wholphin.services.NavigationManager
import com.github.solridex.wholphin.ui.components.CardMenuWork
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.liveTvApi
import org.jellyfin.sdk.model.api.request.GetRecordingsRequest
import timber.log.Timber
import javax.inject.Inject

/** The tabs of a live TV library. */
enum class LiveTvTab { GUIDE, RECORDINGS, SCHEDULE }

/**
 * A live TV library: which of its tabs shows (the guide first), and its recordings, newest first;
 * a recording plays, and a long press on it opens its more-menu.
 */
@HiltViewModel
class LiveTvCollectionViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        val navigationManager: NavigationManager,
        favoriteWatchManager: FavoriteWatchManager,
        mediaManagementService: MediaManagementService,
    ) : ViewModel() {
        private val _tab = MutableStateFlow(LiveTvTab.GUIDE)
        val tab: StateFlow<LiveTvTab> = _tab

        private val _recordings = MutableStateFlow<List<BaseItem>>(emptyList())
        val recordings: StateFlow<List<BaseItem>> = _recordings

        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val loading: StateFlow<LoadingState> = _loading

        /** The more-menu's work on a recording; the recordings load again after it. */
        val menu = CardMenuWork(viewModelScope, favoriteWatchManager, mediaManagementService, null) { loadRecordings() }

        fun showTab(tab: LiveTvTab) {
            _tab.value = tab
            // The Pending check limits this to one fetch: showing GUIDE, RECORDINGS, GUIDE,
            // RECORDINGS fetches only at the first RECORDINGS.
            if (tab == LiveTvTab.RECORDINGS && _loading.value == LoadingState.Pending) {
                _loading.value = LoadingState.Loading
                loadRecordings()
            }
        }

        // When the menu's work calls this, loading is not reset, so the old grid stays visible
        // until the new list replaces it.
        private fun loadRecordings() {
            viewModelScope.launch {
                try {
                    // With no current server, a null user id is passed in the request.
                    val userId = serverRepository.current.value?.user?.id
                    _recordings.value =
                        api.liveTvApi
                            .getRecordings(GetRecordingsRequest(userId = userId, enableUserData = true))
                            .content.items
                            .map { BaseItem.from(it, api) }
                    // Success is set after the list, so the grid appears with its items.
                    _loading.value = LoadingState.Success
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not load the recordings")
                    // Any failure becomes Error carrying the exception, whose message the page
                    // shows, and the previous list is kept.
                    _loading.value = LoadingState.Error(ex)
                }
            }
        }

        // A recording always starts at position 0 here rather than at a saved position.
        fun play(recording: BaseItem) = navigationManager.navigateTo(Destination.Playback(recording.id, 0L))
    }
