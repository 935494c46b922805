/*
 * Draws a single episode's page from EpisodeViewModel, which it starts on entry with the item id.
 * Once loaded, it shows the series name, the numbers and name, the overview, and a row of actions.
 * A MoreDialogActions wires the more-menu to the ViewModel. Four remembered states, for the menu,
 * a follow-up dialog, an add-to-playlist target and the details dialog, decide which popups are
 * drawn below the page, and each is cleared on dismiss.
 */
package com.github.solridex.wholphin.ui.detail.episode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.OverviewText
import com.github.solridex.wholphin.ui.data.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.detail.MoreDialogActions
import com.github.solridex.wholphin.ui.data.ItemDetailsDialog
import com.github.solridex.wholphin.ui.data.ItemDetailsDialogInfo
import com.github.solridex.wholphin.ui.detail.buildDeleteDialog
import com.github.solridex.wholphin.ui.detail.buildMoreDialog
import java.util.UUID
import com.github.solridex.wholphin.ui.detail.series.SeriesLoading
import com.github.solridex.wholphin.ui.detail.series.episodeNumbers
import com.github.solridex.wholphin.ui.nav.Destination

/**
 * The page of one episode: its series, numbers, name and overview (a click shows its details),
 * with play, mark played, go to series and its more-menu (Delete asks first).
 */
@Composable
fun EpisodeDetails(
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: EpisodeViewModel = hiltViewModel(key = destination.itemId.toString()),
) {
    // init only loads from Pending, so running this again for the same id does nothing.
    LaunchedEffect(destination.itemId) { viewModel.init(destination.itemId) }
    val loading by viewModel.loading.collectAsState()
    val episode by viewModel.episode.collectAsState()
    val context = LocalContext.current
    // The more-menu dialog; follow-up holds a dialog opened from it, such as the delete
    // confirmation.
    val menu = remember { mutableStateOf<DialogParams?>(null) }
    val followUp = remember { mutableStateOf<DialogParams?>(null) }
    // A non-null item id opens the add-to-playlist dialog for that item.
    val addToPlaylist = remember { mutableStateOf<UUID?>(null) }
    val overview = remember { mutableStateOf<ItemDetailsDialogInfo?>(null) }
    val chosenStreams by viewModel.chosenStreams.collectAsState()
    // Built on every recomposition, so it always sees the current chosenStreams.
    val actions =
        MoreDialogActions(
            navigateTo = viewModel::navigateTo,
            onClickWatch = { _, played -> viewModel.setPlayed(played) },
            onClickFavorite = { _, favorite -> viewModel.setFavorite(favorite) },
            onClickAddPlaylist = { addToPlaylist.value = it },
            onClickDelete = { followUp.value = buildDeleteDialog(context, it) { viewModel.delete() } },
            showDialog = { followUp.value = it },
            onClickClearTrackChoices = if (chosenStreams?.itemPlayback != null) { _ -> viewModel.clearTrackChoices() } else null,
            onClickSendMediaInfo = viewModel::sendMediaReportFor,
            onChooseStreams = viewModel::savePlayVersion,
            chosenStreams = chosenStreams,
        )
    SeriesLoading(loading, modifier) {
        // The page stays empty if loading succeeded without an episode.
        val item = episode ?: return@SeriesLoading
        Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(item.data.seriesName ?: "", style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onBackground)
            // Two spaces separate the episode numbers from the name; a null name leaves only the
            // numbers.
            Text(
                "${episodeNumbers(item)}  ${item.name ?: ""}",
                style = MaterialTheme.typography.headlineMedium,
                color = MaterialTheme.colorScheme.onBackground,
            )
            item.data.overview?.let {
                OverviewText(overview = it, maxLines = 4, onClick = { overview.value = ItemDetailsDialogInfo(item) }, modifier = Modifier.fillMaxWidth(.75f))
            }
            // Counts as resuming only when a saved position above zero exists; a missing userData
            // means play from the start.
            val resume = (item.data.userData?.playbackPositionTicks ?: 0L) > 0L
            // A null played flag counts as unplayed.
            val played = item.data.userData?.played == true
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Restart plays from position 0, while this button continues from the saved
                // position.
                Button(onClick = { viewModel.play(restart = false) }) {
                    Text(stringResource(if (resume) R.string.resume else R.string.play))
                }
                if (resume) {
                    Button(onClick = { viewModel.play(restart = true) }) { Text(stringResource(R.string.episode_restart)) }
                }
                // Sends the opposite of the current state; the label updates after change reloads
                // the episode.
                Button(onClick = { viewModel.setPlayed(!played) }) {
                    Text(stringResource(if (played) R.string.mark_unplayed else R.string.mark_played))
                }
                Button(onClick = { viewModel.goToSeries() }) { Text(stringResource(R.string.go_to_series)) }
                // Whether delete is offered comes from MediaManagementService.canDelete for this
                // item.
                Button(onClick = { menu.value = buildMoreDialog(context, item, viewModel.canDelete(item), false, actions) }) {
                    Text(stringResource(R.string.fa_ellipsis))
                }
            }
        }
    }
    // These dialogs are drawn after the page so they appear over it; each closes by resetting its
    // own state to null.
    DialogPopup(menu.value, onDismissRequest = { menu.value = null })
    DialogPopup(followUp.value, onDismissRequest = { followUp.value = null })
    // Only drawn while a details request is set by clicking the overview.
    overview.value?.let { ItemDetailsDialog(it, onDismissRequest = { overview.value = null }) }
    AddToPlaylistDialog(addToPlaylist.value, onDismissRequest = { addToPlaylist.value = null })
}
