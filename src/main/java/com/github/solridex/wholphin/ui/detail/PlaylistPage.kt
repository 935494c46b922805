/*
 * Draws a playlist's page from PlaylistViewModel, which is created through its assisted factory
 * with the destination's item id and kept per id. The page collects three flows: the state with
 * the playlist, its items, its sort and its loading; whether the user may edit; and the music
 * player's state, which marks entries. Long clicks build an entry menu from the item more-menu
 * plus move items, and sort clicks build a list of sort choices; both go into the same dialog
 * state. Follow-up and add-to-playlist dialogs have their own states. Every action goes back to
 * the view model, which reloads the items after a change.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.data.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.data.getSortNameResId
import com.github.solridex.wholphin.ui.data.playlistSortOptions
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.DataLoadingState
import com.github.solridex.wholphin.util.LoadingState
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import java.util.UUID

/**
 * A playlist's page: its name, play all and shuffle, and its items in order (IndexedItemContent,
 * which marks the song playing or queued), sorted as the playlist orders them (Default) or by a
 * sort of playlistSortOptions; a click plays from an item, a long click opens its
 * more-menu, with moving it up or down.
 */
@Composable
fun PlaylistDetails(
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: PlaylistViewModel =
        hiltViewModel<PlaylistViewModel, PlaylistViewModel.Factory>(
            key = destination.itemId.toString(),
            creationCallback = { it.create(destination.itemId) },
        ),
) {
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    val canEdit by viewModel.canEdit.collectAsState()
    val dialog = remember { mutableStateOf<DialogParams?>(null) }
    val musicState by viewModel.musicState.collectAsState()
    // focus, savedIndex and focusedIndex are handed to IndexedItemContent for every entry,
    // together with playButton, which is attached to the Play button.
    val focus = remember { FocusRequester() }
    val playButton = remember { FocusRequester() }
    // Remembered, so they survive recompositions but start again at 0 when the page is composed
    // anew.
    val savedIndex = remember { mutableIntStateOf(0) }
    val focusedIndex = remember { mutableIntStateOf(0) }
    val followUp = remember { mutableStateOf<DialogParams?>(null) }
    val addToPlaylist = remember { mutableStateOf<UUID?>(null) }
    /** An entry's menu: the item more-menu (remove from the playlist for who may edit), then for who may edit, move up or down. */
    // Entries are moved and removed in the playlist's own order, where each has its entry id.
    val editable = canEdit && state.filterAndSort.sortAndDirection.sort == ItemSortBy.DEFAULT
    // Runs at the moment of the long click, so index, editable and the item count are those of
    // that moment. navigateTo gets the index, so a song's play action can start the music player
    // from that entry.
    val entryMenu = { index: Int, item: BaseItem ->
        val actions =
            MoreDialogActions(
                navigateTo = { viewModel.navigateTo(index, it) },
                onClickWatch = viewModel::setWatched,
                onClickFavorite = viewModel::setFavorite,
                onClickAddPlaylist = { addToPlaylist.value = it },
                onClickDelete = { followUp.value = buildDeleteDialog(context, it, viewModel::deleteItem) },
                showDialog = { followUp.value = it },
                onClickGoTo = viewModel::open,
                onClickSendMediaInfo = viewModel::sendMediaReportFor,
                onClickAddToQueue = viewModel::addToQueue,
                onClickPlayNext = viewModel::playNext,
                onClickRemoveFromPlaylist = if (editable) ({ _ -> viewModel.remove(index) }) else null,
            )
        DialogParams(
            true,
            item.name.orEmpty(),
            buildMoreDialogItems(context, item, viewModel.canDelete(item), actions) +
                buildList {
                    // The first entry has no move up and the last has no move down. For example,
                    // with 3 items index 0 offers only down, index 2 only up, and index 1 both.
                    if (editable && index > 0) {
                        add(DialogItem(context.getString(R.string.move_up), R.string.fa_caret_up) { viewModel.move(index, index - 1) })
                    }
                    if (editable && index < state.items.size - 1) {
                        add(DialogItem(context.getString(R.string.move_down), R.string.fa_caret_down) { viewModel.move(index, index + 1) })
                    }
                },
        )
    }
    // An error is wrapped into a DataLoadingState for ErrorMessage. Any state other than Error or
    // Success shows the loading page.
    when (val loading = state.loading) {
        is LoadingState.Error -> ErrorMessage(DataLoadingState.Error(loading.message, loading.exception), modifier)
        LoadingState.Success ->
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Empty until the playlist item has loaded.
                        Text(state.playlist?.name ?: "", style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onBackground)
                        // Counts the items loaded so far, under the current sort.
                        Text(
                            stringResource(R.string.playlist_item_count, state.items.size),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onBackground,
                        )
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // Play and Shuffle are disabled while there are no items. playButton
                            // is attached here, so IndexedItemContent can refer to this button.
                            Button(onClick = { viewModel.playAll(false) }, enabled = state.items.isNotEmpty(), modifier = Modifier.focusRequester(playButton)) { Text(stringResource(R.string.play)) }
                            Button(onClick = { viewModel.playAll(true) }, enabled = state.items.isNotEmpty()) { Text(stringResource(R.string.shuffle)) }
                            val sort = state.filterAndSort.sortAndDirection
                            // Every sort choice checks the current sort at the moment the dialog
                            // is built, and then hands the view model the new sort, which reloads
                            // the items.
                            Button(onClick = {
                                dialog.value =
                                    DialogParams(
                                        false,
                                        context.getString(R.string.collection_sort_by),
                                        playlistSortOptions.map { by ->
                                            DialogItem(context.getString(getSortNameResId(by)), R.string.fa_check) {
                                                // The field already sorted by flips its order; Default (the playlist's order) has none.
                                                val direction =
                                                    if (by == sort.sort && by != ItemSortBy.DEFAULT && sort.direction == SortOrder.ASCENDING) SortOrder.DESCENDING else SortOrder.ASCENDING
                                                viewModel.changeSort(SortAndDirection(by, direction))
                                            }
                                        },
                                    )
                            }) {
                                // The label names the current sort and an arrow: ▲ for ascending,
                                // ▼ otherwise. Choosing Default always sets ascending, so Default
                                // shows ▲.
                                Text(stringResource(R.string.collection_sorted_by, stringResource(getSortNameResId(sort.sort)), if (sort.direction == SortOrder.ASCENDING) "▲" else "▼"))
                            }
                        }
                    }
                }
                // Each entry is keyed by its playlist entry id, or by its index when it has none,
                // so the same item listed twice still gets two distinct keys. IndexedItemContent
                // returns the content of one entry, which is then called with this lazy scope and
                // the index.
                items(
                    count = state.items.size,
                    key = IndexedItemKey({ index, item -> (item as BaseItem?)?.data?.playlistItemId ?: index }, state.items),
                    contentType = IndexedItemContentType(state.items),
                ) { index ->
                    IndexedItemContent(
                        state.items, musicState, focus, savedIndex,
                        onClickIndex = { i, _ -> viewModel.play(i) },
                        onLongClickIndex = { i, item -> dialog.value = entryMenu(i, item) },
                        focusedIndex, playButton,
                    )(this, index)
                }
            }
        else -> LoadingPage(modifier)
    }
    // Drawn after the content. Each popup clears only its own state when dismissed.
    DialogPopup(dialog.value, onDismissRequest = { dialog.value = null })
    DialogPopup(followUp.value, onDismissRequest = { followUp.value = null })
    AddToPlaylistDialog(addToPlaylist.value, onDismissRequest = { addToPlaylist.value = null })
}

/**
 * One entry of a playlist: its number, image, title and (for an episode) its series, marked when
 * it is the one playing or is queued.
 */
@Composable
fun PlaylistItem(
    item: BaseItem?,
    index: Int,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    isPlaying: Boolean = false,
    isQueued: Boolean = false,
) {
    // selected highlights the playing entry, and a queued entry has its number in bold. The
    // supporting line joins the series name and the production year with a dot, for example "Show
    // ·  2019". It shows either one alone, and is left out when both are null.
    ListItem(
        selected = isPlaying,
        onClick = onClick,
        onLongClick = onLongClick,
        modifier = modifier,
        leadingContent = {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Numbered from 1: index 0 shows "1".
                Text("${index + 1}", fontWeight = if (isQueued) FontWeight.Bold else null)
                // A 2:3 image 64 dp high, so about 42.7 dp wide. With a null item, both the model
                // and the description are null.
                AsyncImage(
                    model = item?.imageUrl,
                    contentDescription = item?.name,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.height(64.dp).aspectRatio(2f / 3f),
                )
            }
        },
        headlineContent = { Text(item?.name.orEmpty(), maxLines = 1) },
        supportingContent = {
            val line = listOfNotNull(item?.data?.seriesName, item?.data?.productionYear?.toString()).joinToString("  ·  ")
            if (line.isNotEmpty()) Text(line, maxLines = 1)
        },
    )
}
