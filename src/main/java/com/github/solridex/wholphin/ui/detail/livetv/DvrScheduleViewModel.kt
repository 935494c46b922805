/*
 * Loads the DVR's timers and series timers from the Jellyfin live TV API once, at creation. It
 * exposes them, with a loading state, as StateFlows for DvrSchedulePage. Each cancel runs in
 * viewModelScope and then calls load() again, so the page shows the server's schedule after the
 * change.
 */
package com.github.solridex.wholphin.ui.detail.livetv

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.liveTvApi
import org.jellyfin.sdk.model.api.SeriesTimerInfoDto
import org.jellyfin.sdk.model.api.TimerInfoDto
import timber.log.Timber
import javax.inject.Inject

/** The DVR's schedule: the recordings under way and to come, by start time, and the series recorded. */
data class DvrSchedule(
    val timers: List<TimerInfoDto> = emptyList(),
    val seriesTimers: List<SeriesTimerInfoDto> = emptyList(),
)

/**
 * The DVR schedule: the scheduled recordings (timers) and the series timers of the server; cancels
 * one, then reloads.
 */
@HiltViewModel
class DvrScheduleViewModel
    @Inject
    constructor(
        private val api: ApiClient,
    ) : ViewModel() {
        private val _schedule = MutableStateFlow(DvrSchedule())
        val schedule: StateFlow<DvrSchedule> = _schedule

        private val _loading = MutableStateFlow<LoadingState>(LoadingState.Loading)
        val loading: StateFlow<LoadingState> = _loading

        init {
            viewModelScope.launch { load() }
        }

        // The two calls run in turn. If either throws, the old schedule stays and loading becomes
        // Error, which the page shows instead of the list.
        private suspend fun load() {
            try {
                val timers = api.liveTvApi.getTimers().content.items
                val series = api.liveTvApi.getSeriesTimers().content.items
                // Timers are ordered by start date; sortedBy puts any with no start date first.
                _schedule.value = DvrSchedule(timers.sortedBy { it.startDate }, series)
                _loading.value = LoadingState.Success
            } catch (ex: Exception) {
                Timber.e(ex, "Could not load the DVR schedule")
                _loading.value = LoadingState.Error(ex)
            }
        }

        // A timer with no id cancels nothing but still triggers a reload.
        fun cancel(timer: TimerInfoDto) = change { timer.id?.let { api.liveTvApi.cancelTimer(it) } }

        fun cancel(seriesTimer: SeriesTimerInfoDto) = change { seriesTimer.id?.let { api.liveTvApi.cancelSeriesTimer(it) } }

        private fun change(block: suspend () -> Unit) =
            viewModelScope.launch {
                try {
                    block()
                    load()
                } catch (ex: Exception) {
                    Timber.e(ex, "Could not cancel the recording")
                    _loading.value = LoadingState.Error(ex)
                }
            }
    }
