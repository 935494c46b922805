package com.github.solridex.wholphin.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.cards.BaseItemCard
import com.github.solridex.wholphin.ui.cards.ItemRow
import com.github.solridex.wholphin.ui.cards.PersonCard
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.data.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.detail.MoreDialogActions
import com.github.solridex.wholphin.ui.detail.buildDeleteDialog
import com.github.solridex.wholphin.ui.detail.buildMoreDialog
import com.github.solridex.wholphin.util.DataLoadingState
import com.github.solridex.wholphin.util.LoadingState
import org.jellyfin.sdk.model.api.BaseItemKind
import java.util.UUID

/**
 * The user's favourite items, a row per kind (movies, shows, episodes, collections, people); a
 * click opens the item (people on round cards), a long press its more-menu. Loaded each time the page is shown.
 */
@Composable
fun FavoritesPage(
    modifier: Modifier = Modifier,
    viewModel: SearchViewModel = hiltViewModel(key = "favorites"),
) {
    LaunchedEffect(Unit) { viewModel.showFavorites() }
    val loading by viewModel.loading.collectAsState()
    val rows by viewModel.rows.collectAsState()
    val more = itemMoreMenu(viewModel)
    when (val state = loading) {
        is LoadingState.Error -> ErrorMessage(DataLoadingState.Error(state.message, state.exception), modifier.fillMaxSize())
        LoadingState.Success ->
            if (rows.isEmpty()) {
                Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.no_favorites_found)) }
            } else {
                LazyColumn(
                    modifier = modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    items(rows, key = { it.title }) { row ->
                        ItemRow(
                            title = row.title,
                            items = row.items,
                            onClickItem = { _, item -> viewModel.open(item) },
                            onLongClickItem = { _, item -> more(item) },
                            cardContent = { _, item, cardModifier, onClick, onLongClick ->
                                if (item?.type == BaseItemKind.PERSON) {
                                    val imageUrl = item.imageUrl.takeIf { item.data.imageTags.orEmpty().isNotEmpty() }
                                    PersonCard(item.name, null, imageUrl, item.favorite, onClick, onLongClick, cardModifier.width(120.dp))
                                } else {
                                    BaseItemCard(item, onClick, onLongClick, cardModifier)
                                }
                            },
                        )
                    }
                }
            }
        else -> LoadingPage(modifier)
    }
}

/**
 * The more-menu of the cards of [viewModel]'s rows (Favorites' and the search page's) with the dialogs
 * after it (Delete asking first, Add to playlist); returns what opens it for an item.
 */
@Composable
internal fun itemMoreMenu(viewModel: SearchViewModel): (BaseItem) -> Unit {
    val context = LocalContext.current
    val dialog = remember { mutableStateOf<DialogParams?>(null) }
    val followUp = remember { mutableStateOf<DialogParams?>(null) }
    val addToPlaylist = remember { mutableStateOf<UUID?>(null) }
    val actions =
        MoreDialogActions(
            navigateTo = viewModel.navigationManager::navigateTo,
            onClickWatch = viewModel::setWatched,
            onClickFavorite = viewModel::setFavorite,
            onClickAddPlaylist = { addToPlaylist.value = it },
            onClickDelete = { followUp.value = buildDeleteDialog(context, it, viewModel::deleteItem) },
            showDialog = { followUp.value = it },
            onClickGoTo = viewModel::open,
            onClickSendMediaInfo = viewModel::sendMediaReportFor,
        )
    DialogPopup(dialog.value, onDismissRequest = { dialog.value = null })
    DialogPopup(followUp.value, onDismissRequest = { followUp.value = null })
    AddToPlaylistDialog(addToPlaylist.value, onDismissRequest = { addToPlaylist.value = null })
    return { item -> dialog.value = buildMoreDialog(context, item, viewModel.canDelete(item), true, actions) }
}
