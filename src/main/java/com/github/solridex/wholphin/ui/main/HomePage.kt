package com.github.solridex.wholphin.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.cards.BaseItemCard
import com.github.solridex.wholphin.ui.cards.ItemRow
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.components.ErrorContent
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.data.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.detail.buildDeleteDialog
import com.github.solridex.wholphin.util.LoadingState

/**
 * The home page: a row of cards for each of [HomeViewModel]'s rows (of a Seerr server's titles for
 * a discover row); a click opens the item.
 */
@Composable
fun HomePage(
    modifier: Modifier = Modifier,
    viewModel: HomeViewModel = hiltViewModel(),
) {
    val loading by viewModel.loading.collectAsState()
    val rows by viewModel.rows.collectAsState()
    val dialog by viewModel.dialog.collectAsState()
    val deleting by viewModel.deleting.collectAsState()
    val addToPlaylist by viewModel.addToPlaylist.collectAsState()
    val context = LocalContext.current
    DialogPopup(dialog, onDismissRequest = { viewModel.dialog.value = null })
    AddToPlaylistDialog(addToPlaylist, onDismissRequest = { viewModel.addToPlaylist.value = null })
    DialogPopup(deleting?.let { buildDeleteDialog(context, it, viewModel::deleteItem) }, onDismissRequest = { viewModel.deleting.value = null })
    when (val state = loading) {
        is LoadingState.Error ->
            ErrorContent(stringResource(R.string.home_load_failed, state.message ?: ""), state.exception, modifier, viewModel::retry)
        LoadingState.Success ->
            LazyColumn(
                modifier = modifier.fillMaxSize(),
                contentPadding = PaddingValues(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                items(rows, key = { it.title }) { row ->
                    if (row.discovered.isNotEmpty()) {
                        ItemRow(
                            title = row.title,
                            items = row.discovered,
                            onClickItem = { _, item -> viewModel.openDiscovered(item) },
                            onLongClickItem = { _, _ -> },
                            cardContent = discoverItemCardLambda,
                        )
                    } else {
                        ItemRow(
                            title = row.title,
                            items = row.items,
                            onClickItem = { _, item -> viewModel.open(item) },
                            onLongClickItem = { _, item -> viewModel.showMoreDialog(item) },
                            cardContent = { _, item, cardModifier, onClick, onLongClick ->
                                BaseItemCard(item, onClick, onLongClick, cardModifier.onFocusChanged { if (it.hasFocus && item != null) viewModel.onFocus(item) })
                            },
                        )
                    }
                }
            }
        else -> Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgress() }
    }
}
