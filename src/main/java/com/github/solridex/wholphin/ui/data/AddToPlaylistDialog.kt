/*
 * Shows a dialog that adds one item to a playlist, either an existing one or one created by name.
 * The composable collects the view model's playlists and its `added` flow, loads the playlists
 * each time a new item is shown, and builds one dialog entry per playlist plus a "create" entry.
 * Choosing "create" sets local `naming` state, which swaps the list for a name prompt that passes
 * the trimmed name to `createPlaylist`. The dialog closes itself only when `added` takes a value
 * different from the one it had when the item was first shown.
 */
package com.github.solridex.wholphin.ui.data

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.detail.PlaylistLoadingState
import java.util.UUID

/**
 * "Add to playlist" for the item [itemId] (no dialog while null): the user's playlists and
 * "Create playlist", which asks for the new playlist's name. Closes once the item is added.
 */
@Composable
fun AddToPlaylistDialog(
    itemId: UUID?,
    onDismissRequest: () -> Unit,
    viewModel: AddPlaylistViewModel = hiltViewModel(key = "add-to-playlist"),
) {
    if (itemId == null) return
    val context = LocalContext.current
    val playlists by viewModel.playlists.collectAsState()
    val added by viewModel.added.collectAsState()
    // Keyed on the item, so showing another item always starts from the list rather than the name
    // prompt.
    var naming by remember(itemId) { mutableStateOf(false) }
    // Captures `added` as it was when this item's dialog opened, so that a result left over from
    // an earlier item does not close the new dialog at once.
    val addedBefore = remember(itemId) { added }
    LaunchedEffect(itemId) { viewModel.loadPlaylists() }
    // Closes only after a fresh add: if `added` was A on opening, seeing A again does nothing,
    // while a change to B calls `onDismissRequest`.
    LaunchedEffect(added) { if (added != null && added != addedBefore) onDismissRequest() }
    // While naming, the name prompt replaces the list entirely, and dismissing the prompt
    // dismisses the whole dialog rather than going back to the list.
    if (naming) {
        NewPlaylistDialog(onCreate = { viewModel.createPlaylist(it, itemId) }, onDismissRequest = onDismissRequest)
        return
    }
    val items =
        buildList {
            // The create entry comes first and is always present, so it can still be chosen while
            // playlists are loading or have failed to load.
            add(DialogItem(context.getString(R.string.create_playlist), R.string.fa_list_ul) { naming = true })
            (playlists as? PlaylistLoadingState.Success)?.items?.forEach { playlist ->
                add(DialogItem(context.getString(R.string.playlist_with_count, playlist.name, playlist.count), R.string.fa_list_ul) {
                    viewModel.addToPlaylist(playlist.id, itemId)
                })
            }
        }
    // On a load error the error's message takes the title's place; the list then holds only the
    // create entry.
    val error = playlists as? PlaylistLoadingState.Error
    // `dismissOnClick` is false, so choosing a playlist keeps the dialog open until the `added`
    // effect above closes it.
    DialogPopup(
        showDialog = true,
        title = error?.localizedMessage ?: stringResource(R.string.add_to_playlist),
        dialogItems = items,
        onDismissRequest = onDismissRequest,
        dismissOnClick = false,
    )
}

/** Asks for a new playlist's name. */
@Composable
private fun NewPlaylistDialog(
    onCreate: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Not keyed, but this state is dropped whenever the prompt leaves composition, so each time
    // the prompt is opened it starts empty.
    var name by remember { mutableStateOf("") }
    Dialog(onDismissRequest = onDismissRequest) {
        Surface {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.create_playlist), style = MaterialTheme.typography.titleLarge)
                OutlinedTextField(
                    value = name,
                    onValueChange = { name = it },
                    singleLine = true,
                    label = { androidx.compose.material3.Text(stringResource(R.string.playlist_name)) },
                )
                // A blank name can never be submitted: the button is disabled and the click checks
                // again, and the name is trimmed, so "  Rock " becomes "Rock".
                Button(onClick = { if (name.isNotBlank()) onCreate(name.trim()) }, enabled = name.isNotBlank()) {
                    Text(stringResource(R.string.create_playlist))
                }
            }
        }
    }
}
