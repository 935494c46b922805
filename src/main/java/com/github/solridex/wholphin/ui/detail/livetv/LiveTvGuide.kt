/*
 * Draws the live TV guide from LiveTvViewModel's state. On the left is a fixed column of channels;
 * on the right, scrolling sideways, is a row of half-hour labels over one row of program cells per
 * channel, and both columns share one vertical scroll. Each cell's position and width come from
 * its program's startHours and endHours times HOUR_WIDTH. Clicking a cell stores the program in
 * chosen, and ProgramHeader then offers watch, record and cancel actions. These call the view
 * model, whose program refresh updates the header's marks.
 */
package com.github.solridex.wholphin.ui.detail.livetv

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Surface
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * One hour of guide is 240dp wide, so each half-hour label takes 120dp and the six-hour grid takes
 * 1440dp.
 */
private val HOUR_WIDTH = 240.dp
/**
 * Shared by the time row, the channel cells and the program rows, so they line up row for row.
 */
private val ROW_HEIGHT = 56.dp
private val CHANNEL_WIDTH = 160.dp
private val TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm")

/**
 * The guide: a column of channels (a click plays one) beside their programs laid out by time, under
 * the half-hour times. A click on a program shows it above the guide (its times, repeat mark and overview too
 * when the live TV header is on) with its actions: watch, record it or its series, cancel those.
 */
@Composable
fun LiveTvGuide(
    modifier: Modifier = Modifier,
    viewModel: LiveTvViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val preferences by viewModel.preferences.collectAsState()
    // Holds the program as it was when clicked; the header looks up its current copy below.
    var chosen by remember { mutableStateOf<TvProgram?>(null) }
    val firstChannel = remember { FocusRequester() }
    // Once the guide shows, the focus moves into it, to its first channel.
    LaunchedEffect(state.loading) {
        // Keyed on the loading state, so the effect reruns on each change and moves focus only
        // when loading becomes Success.
        if (state.loading == LoadingState.Success) firstChannel.tryRequestFocus()
    }
    when (val loading = state.loading) {
        is LoadingState.Error ->
            Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(stringResource(R.string.live_tv_load_failed, loading.localizedMessage ?: ""))
            }
        LoadingState.Success ->
            Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The chosen program as the guide has it now, so its recording marks follow changes.
                val program = chosen?.let { c -> state.programsByChannel[c.channelId]?.firstOrNull { it.id == c.id } }
                // Nothing shows above the guide until a program is clicked, or once that program
                // is gone from the reloaded guide.
                if (program != null) ProgramHeader(program, preferences.showHeader, viewModel)
                // The vertical scroll wraps both columns, so channel names and program rows move
                // together.
                Row(Modifier.verticalScroll(rememberScrollState())) {
                    Column(Modifier.width(CHANNEL_WIDTH)) {
                        // An empty cell the height of the time row keeps each channel level with
                        // its programs.
                        Box(Modifier.height(ROW_HEIGHT))
                        // Only the first channel gets the focus requester that the effect above
                        // uses.
                        state.channels.forEachIndexed { index, channel ->
                            Surface(
                                onClick = { viewModel.watch(channel.id) },
                                modifier =
                                    Modifier
                                        .height(ROW_HEIGHT)
                                        .fillMaxWidth()
                                        .padding(2.dp)
                                        .then(if (index == 0) Modifier.focusRequester(firstChannel) else Modifier),
                            ) {
                                Text(
                                    listOfNotNull(channel.number, channel.name).joinToString("  "),
                                    maxLines = 1,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 8.dp),
                                )
                            }
                        }
                    }
                    // Only the program side scrolls sideways; the channel column stays put.
                    Column(Modifier.horizontalScroll(rememberScrollState())) {
                        Row(Modifier.height(ROW_HEIGHT)) {
                            state.guideTimes.forEach {
                                Text(it.format(TIME_FORMAT), modifier = Modifier.width(HOUR_WIDTH / 2).align(Alignment.CenterVertically))
                            }
                        }
                        // Every channel row spans all GUIDE_HOURS hours, so cells placed by offset
                        // fit inside it.
                        state.channels.forEach { channel ->
                            Box(Modifier.height(ROW_HEIGHT).width(HOUR_WIDTH * LiveTvViewModel.GUIDE_HOURS.toFloat())) {
                                state.programsByChannel[channel.id].orEmpty().forEach { program ->
                                    ProgramCell(program, preferences.colorCodePrograms) { chosen = program }
                                }
                            }
                        }
                    }
                }
            }
        else -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgress() }
    }
}

@Composable
private fun ProgramCell(
    program: TvProgram,
    colorCode: Boolean,
    onClick: () -> Unit,
) {
    // Clips each program to the guide. A program from 13:30 to 15:00 in a guide starting at 14:00
    // has startHours -0.5 and is drawn from 0 to 1.0. A program wholly outside the guide ends up
    // with end <= start and draws nothing.
    val start = program.startHours.coerceAtLeast(0f)
    val end = program.endHours.coerceAtMost(LiveTvViewModel.GUIDE_HOURS.toFloat())
    if (end <= start) return
    val container = if (colorCode) categoryColor(program.category) else MaterialTheme.colorScheme.surface
    // Fake gap fillers draw but are disabled, so they can't be chosen. Offset and width are hours
    // times 240dp: start 1.5 and end 2.5 give a 240dp cell at 360dp, and the 2dp padding leaves a
    // gap between neighbours.
    Surface(
        onClick = onClick,
        enabled = !program.isFake,
        colors = ClickableSurfaceDefaults.colors(containerColor = container),
        modifier = Modifier.offset(x = HOUR_WIDTH * start).width(HOUR_WIDTH * (end - start)).height(ROW_HEIGHT).padding(2.dp),
    ) {
        // A series recording shows two dots, which take precedence over a single recording's one
        // dot.
        val mark = if (program.isSeriesRecording) "●● " else if (program.isRecording) "● " else ""
        Text(mark + (program.name ?: ""), maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.align(Alignment.CenterStart).padding(horizontal = 8.dp))
    }
}

/** A colour for each kind of program; kept dark so that light text stays readable. */
private fun categoryColor(category: ProgramCategory?): Color =
    when (category) {
        // Null and FAKE categories fall to the grey else branch.
        ProgramCategory.MOVIE -> Color(0xFF4A2A5E)
        ProgramCategory.NEWS -> Color(0xFF1E3F66)
        ProgramCategory.KIDS -> Color(0xFF2E5E2A)
        ProgramCategory.SPORTS -> Color(0xFF6A3A12)
        ProgramCategory.SERIES -> Color(0xFF2A4E5E)
        else -> Color(0xFF303030)
    }

/**
 * details comes from the showHeader preference and adds the time range, the repeat mark and a
 * two-line overview.
 */
@Composable
private fun ProgramHeader(
    program: TvProgram,
    details: Boolean,
    viewModel: LiveTvViewModel,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(program.name ?: "", style = MaterialTheme.typography.titleLarge)
        if (details) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("${program.start.format(TIME_FORMAT)} - ${program.end.format(TIME_FORMAT)}")
                if (program.isRepeat) Text(stringResource(R.string.live_tv_repeat))
            }
            program.overview?.let { Text(it, maxLines = 2, overflow = TextOverflow.Ellipsis) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Checked against the clock at composition, so Watch live shows only for a program
            // airing at that moment.
            if (program.isAiring(LocalDateTime.now())) {
                Button(onClick = { viewModel.watch(program.channelId) }) { Text(stringResource(R.string.watch_live)) }
            }
            // Each pair of buttons toggles on the timer ids from the last program load, which
            // record and cancel refresh.
            if (program.isRecording) {
                Button(onClick = { viewModel.cancelRecording(program, false) }) { Text(stringResource(R.string.cancel_recording)) }
            } else {
                Button(onClick = { viewModel.record(program, false) }) { Text(stringResource(R.string.record_program)) }
            }
            if (program.isSeriesRecording) {
                Button(onClick = { viewModel.cancelRecording(program, true) }) { Text(stringResource(R.string.cancel_series_recording)) }
            } else {
                Button(onClick = { viewModel.record(program, true) }) { Text(stringResource(R.string.record_series)) }
            }
        }
    }
}
