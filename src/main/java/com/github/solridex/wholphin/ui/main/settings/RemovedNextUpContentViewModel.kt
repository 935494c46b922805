/*
 * Loads the series removed from Next Up and lets the user restore them. Every load fetches each
 * removed series from the server and publishes the result in one state flow. A restore turns off
 * the restore buttons, asks the service to restore the series, reloads the list and turns the
 * buttons back on, whatever the outcome.
 */
package com.github.solridex.wholphin.ui.main.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.LatestNextUpService
import com.github.solridex.wholphin.util.DataLoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import timber.log.Timber
import javax.inject.Inject

/**
 * The series the user removed from Next Up, last removed first; [remove] brings one back into Next
 * Up, taking it off the list.
 */
@HiltViewModel
class RemovedNextUpContentViewModel
    @Inject
    constructor(
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val latestNextUpService: LatestNextUpService,
        private val imageUrlService: ImageUrlService,
    ) : ViewModel() {
        // The state holds the list's load state and whether restoring is allowed. Both are changed
        // only through copy in update.
        private val _state = MutableStateFlow(RemovedNextUpState())
        val state: StateFlow<RemovedNextUpState> = _state

        init {
            viewModelScope.launch { load() }
        }

        private suspend fun load() {
            val userId = serverRepository.current.value?.user?.id ?: return
            // The state goes back to Loading on every load, including the reload after a restore.
            _state.update { it.copy(loading = DataLoadingState.Loading) }
            try {
                // Each removed entry is a series id and a time. Its series is fetched one at a
                // time, so a single failed fetch makes the whole load an Error.
                val removed =
                    latestNextUpService.getRemovedNextUp(userId).map { (seriesId, datetime) ->
                        val series = BaseItem.from(api.userLibraryApi.getItem(seriesId, userId).content, api)
                        RemovedItem(series, series.imageUrl, datetime)
                    }
                // Sorted by the removal time, newest first.
                _state.update { it.copy(loading = DataLoadingState.Success(removed.sortedByDescending { it.datetime })) }
            } catch (ex: Exception) {
                Timber.w(ex, "Could not load the series removed from next up")
                _state.update { it.copy(loading = DataLoadingState.Error(ex)) }
            }
        }

        /** Brings [item]'s series back into Next Up; no other is brought back until this one is done. */
        fun remove(item: RemovedItem) {
            val userId = serverRepository.current.value?.user?.id ?: return
            // Restoring is switched off before the launch, so a second click is refused at once.
            // The finally block switches it back on even after a failure.
            _state.update { it.copy(removedEnabled = false) }
            viewModelScope.launch {
                try {
                    latestNextUpService.restoreNextUp(userId, item.series.id)
                    // The reload drops the restored series from the list. A failed restore skips
                    // the reload, so the list stays as it was.
                    load()
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not bring back %s", item.series.id)
                } finally {
                    _state.update { it.copy(removedEnabled = true) }
                }
            }
        }
    }
