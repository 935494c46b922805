/*
 * Builds a left-aligned column for one episode, with its name, quick details, stream details and a
 * clickable overview spaced 8dp apart. Rows that need episode data are skipped when ep or its data
 * is null, but the name and the overview still render with null or empty input. Clicks and focus
 * changes on the overview go back to the caller through the two callbacks.
 */
package com.github.solridex.wholphin.ui.detail.series

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.components.HeaderUtils
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.ui.components.QuickDetails
import com.github.solridex.wholphin.ui.components.EpisodeName
import com.github.solridex.wholphin.ui.components.VideoStreamDetails

@Composable
fun FocusedEpisodeHeader(
    preferences: UserPreferences,
    ep: BaseItem?,
    chosenStreams: ChosenStreams?,
    overviewOnClick: () -> Unit,
    overviewOnFocus: (FocusState) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The inner data is null whenever ep is null, so later checks on episode also cover a missing
    // ep.
    val episode = ep?.data
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        EpisodeName(
            ep = episode,
            modifier = Modifier.padding(start = HeaderUtils.startPadding),
        )
        val quickDetails = ep?.ui?.quickDetails
        // Quick details render only when both the item and its precomputed ui details exist.
        if (ep != null && quickDetails != null) {
            QuickDetails(
                quickDetails,
                ep.timeRemainingOrRuntime,
                Modifier.padding(start = HeaderUtils.startPadding),
            )
        }
        if (episode != null) {
            VideoStreamDetails(
                chosenStreams = chosenStreams,
                mediaSourceCount = episode.mediaSourceCount ?: 0,
                modifier = Modifier.padding(start = HeaderUtils.startPadding),
            )
        }
        OverviewText(
            overview = episode?.overview ?: "",
            maxLines = 3,
            onClick = overviewOnClick,
            modifier =
                Modifier
                    .onFocusChanged(overviewOnFocus),
        )
    }
}
