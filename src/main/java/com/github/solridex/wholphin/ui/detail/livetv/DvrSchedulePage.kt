/*
 * Shows the DVR schedule held by DvrScheduleViewModel. While the loading state is Loading it shows
 * a spinner, on Error it shows the message, and on Success it lists the running recordings, the
 * scheduled ones and the series recordings. Each row is built by ScheduleRow from a line of text
 * and a cancel button. The button's click calls the view model's matching cancel overload, which
 * reloads the schedule and so recomposes this list.
 */
package com.github.solridex.wholphin.ui.detail.livetv

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.util.LoadingState
import java.time.format.DateTimeFormatter
import org.jellyfin.sdk.model.api.RecordingStatus
import org.jellyfin.sdk.model.api.TimerInfoDto

/**
 * Short weekday and 24-hour time in the device locale, so a start reads like "Tue 21:30".
 */
private val WHEN_FORMAT = DateTimeFormatter.ofPattern("EEE HH:mm")

/** The recordings under way, those scheduled and the recorded series, each with a button that cancels it. */
@Composable
fun DvrSchedulePage(
    modifier: Modifier = Modifier,
    viewModel: DvrScheduleViewModel = hiltViewModel(),
) {
    val loading by viewModel.loading.collectAsState()
    val schedule by viewModel.schedule.collectAsState()
    // Anything but Error or Success, which means Loading at first, falls to the spinner in the
    // else branch.
    when (val state = loading) {
        is LoadingState.Error ->
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // A missing message still shows the text, with an empty message part.
                Text(stringResource(R.string.live_tv_load_failed, state.localizedMessage ?: ""))
            }
        LoadingState.Success ->
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The recordings under way (if any) above those to come.
                val (active, scheduled) = schedule.timers.partition { it.status == RecordingStatus.IN_PROGRESS }
                // The active heading appears only when something is recording. The scheduled and
                // series headings always show, with a placeholder line when they are empty.
                if (active.isNotEmpty()) item { Text(stringResource(R.string.active_recordings), style = MaterialTheme.typography.titleLarge) }
                // Keys carry a "timer " or "series " prefix, so a timer and a series timer with
                // the same id don't collide in the one list.
                items(active, key = { "timer " + it.id }) { TimerRow(it, viewModel) }
                item { Text(stringResource(R.string.scheduled_recordings), style = MaterialTheme.typography.titleLarge) }
                if (scheduled.isEmpty()) item { Text(stringResource(R.string.no_scheduled_recordings)) }
                items(scheduled, key = { "timer " + it.id }) { TimerRow(it, viewModel) }
                item { Text(stringResource(R.string.series_recordings), style = MaterialTheme.typography.titleLarge) }
                if (schedule.seriesTimers.isEmpty()) item { Text(stringResource(R.string.nothing_scheduled)) }
                // For each series, a missing name or channel is dropped and the rest is joined by
                // two spaces.
                items(schedule.seriesTimers, key = { "series " + it.id }) { series ->
                    ScheduleRow(
                        listOfNotNull(series.name, series.channelName).joinToString("  "),
                        stringResource(R.string.cancel_series_recording),
                    ) { viewModel.cancel(series) }
                }
            }
        else -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgress() }
    }
}

/**
 * One timer's row: its start, channel and name, skipping any that are null.
 */
@Composable
private fun TimerRow(
    timer: TimerInfoDto,
    viewModel: DvrScheduleViewModel,
) = ScheduleRow(
    listOfNotNull(timer.startDate?.format(WHEN_FORMAT), timer.channelName, timer.name).joinToString("  "),
    stringResource(R.string.cancel_recording),
) { viewModel.cancel(timer) }

@Composable
private fun ScheduleRow(
    text: String,
    action: String,
    onClick: () -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        // The fixed text width lines up every cancel button in one column.
        Text(text, modifier = Modifier.width(480.dp))
        Button(onClick = onClick) { Text(action) }
    }
}
