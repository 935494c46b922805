/*
 * Draws an album page from AlbumViewModel, which is built for each item id through its assisted
 * factory. While loading or on error, MusicLoading takes over; once loaded, a list shows a header
 * with play buttons and then one row per song. Song clicks and menus call back into the view
 * model, and the more-menu opens only once preferences have loaded. The focus on entry comes from
 * the view model's remembered position or from the song the page was opened at. Delete
 * confirmation is held in the view model's deleting flow.
 */
package com.github.solridex.wholphin.ui.detail.music

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.services.NowPlayingStatus
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.detail.buildDeleteDialog
import com.github.solridex.wholphin.ui.ifElse
import java.util.UUID

/**
 * An album: its cover, name and artist (which opens the artist), play, shuffle and add all to the
 * queue, now playing while music plays, and its songs (a click plays the album from that song, a
 * long click or its … button opens the song's more-menu). Opened at [initialSongId], or back after a
 * song was played from it, the page scrolls to that song and focuses it.
 */
@Composable
fun AlbumPage(
    itemId: UUID,
    initialSongId: UUID?,
    modifier: Modifier = Modifier,
    viewModel: AlbumViewModel = hiltViewModel<AlbumViewModel, AlbumViewModel.Factory>(key = itemId.toString()) { it.create(itemId) },
) {
    val state by viewModel.state.collectAsState()
    val music by viewModel.musicState.collectAsState()
    val preferences by viewModel.preferences.collectAsState()
    val context = LocalContext.current
    val moreDialog = remember { mutableStateOf<DialogParams?>(null) }
    val listState = rememberLazyListState()
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val position by viewModel.position
    // Back on the page, the song last played from it takes the focus; else the song it opened at.
    val initialIndex = if (position.row == 1) position.column else state.songs.indexOfFirst { it.id == initialSongId }
    // Keyed on the songs becoming non-empty, so the scroll runs again once the songs have loaded;
    // before that, the index is out of range.
    LaunchedEffect(initialSongId, state.songs.isNotEmpty()) {
        // The header is the list's first item.
        if (initialIndex in state.songs.indices) scrollToFirstItem(listState, initialIndex + 1, bringIntoViewRequester, focusRequester)
    }
    MusicLoading(state.loading, modifier) {
        LazyColumn(modifier.fillMaxSize(), listState, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item(key = "header") {
                MusicHeader(state.item, null) {
                    Button({ viewModel.play(false) }) { Text(stringResource(R.string.music_play)) }
                    Button({ viewModel.play(true) }) { Text(stringResource(R.string.music_shuffle)) }
                    Button(viewModel::addAllToQueue) { Text(stringResource(R.string.music_add_all_to_queue)) }
                    state.item?.data?.albumArtist?.let { Button(viewModel::openArtist) { Text(it) } }
                    if (music.status != NowPlayingStatus.IDLE) {
                        Button(viewModel::openNowPlaying) { Text(stringResource(R.string.music_now_playing)) }
                    }
                }
            }
            // Only the row at initialIndex carries the focus and bring-into-view requesters that
            // the scroll effect uses; the other rows get the plain modifier.
            songRows(
                state.songs,
                music.currentItemId,
                { PlaySongAction(it, viewModel, viewModel.position)() },
                viewModel::addToQueue,
                onMore = { index ->
                    preferences?.let { SongMoreDialogOnMore(state.songs[index], context, viewModel.moreDialogActions, index, viewModel, it, moreDialog)() }
                },
                onLongClick = { index ->
                    preferences?.let { SongMoreDialogOnLongClick(state.songs[index], context, viewModel.moreDialogActions, index, viewModel, it, moreDialog)() }
                },
                rowModifier = { index ->
                    Modifier.ifElse(index == initialIndex, Modifier.focusRequester(focusRequester).bringIntoViewRequester(bringIntoViewRequester))
                },
            )
        }
        DialogPopup(moreDialog.value, onDismissRequest = { moreDialog.value = null })
        val deleting by viewModel.deleting.collectAsState()
        // Dismissing clears the view model's deleting flow; confirming runs deleteSong, which
        // reloads the album.
        DialogPopup(deleting?.let { buildDeleteDialog(context, it, viewModel::deleteSong) }, onDismissRequest = { viewModel.deleting.value = null })
    }
}
