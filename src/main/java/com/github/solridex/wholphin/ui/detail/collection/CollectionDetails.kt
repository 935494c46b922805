/*
 * Shows one box set: its header, a row of buttons for sort, genre filter and layout, and then its
 * items, either as one row per kind or as one adaptive grid. Everything shown comes from the view
 * model's state flow and its genres flow. The buttons only call changeSort, changeFilter or
 * changeViewOptions, and the redrawn state shows the result. A long press on a card opens the
 * "more" menu, which can lead to second dialogs for delete confirmation, details and
 * add-to-playlist. Each of these dialogs has its own remembered slot, and the slots are drawn
 * after the page.
 */
package com.github.solridex.wholphin.ui.detail.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.data.RowColumn
import com.github.solridex.wholphin.ui.cards.GridCard
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.data.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.data.collectionSortOptions
import com.github.solridex.wholphin.ui.data.getSortNameResId
import com.github.solridex.wholphin.ui.detail.MoreDialogActions
import com.github.solridex.wholphin.ui.data.ItemDetailsDialog
import com.github.solridex.wholphin.ui.data.ItemDetailsDialogInfo
import com.github.solridex.wholphin.ui.detail.buildDeleteDialog
import com.github.solridex.wholphin.ui.detail.buildMoreDialog
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.DataLoadingState
import com.github.solridex.wholphin.util.LoadingState
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import java.util.UUID

/**
 * A box set's page: its header, its view options (sort, one row per kind or one grid),
 * and its items; a click opens an item.
 */
@Composable
fun CollectionDetails(
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
    viewModel: CollectionViewModel =
        hiltViewModel<CollectionViewModel, CollectionViewModel.Factory>(
            key = destination.itemId.toString(),
            creationCallback = { it.create(destination.itemId) },
        ),
) {
    // The context is captured here so that click handlers, which run outside composition, can
    // build dialog strings with getString.
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    val genres by viewModel.genres.collectAsState()
    // Keyed by the item id, so the theme song starts on every resume of this screen and stops on
    // every pause or when the screen leaves composition.
    LifecycleResumeEffect(destination.itemId) {
        viewModel.playThemeSong()
        onPauseOrDispose { viewModel.release() }
    }
    // The two menu slots are separate so that a dialog opened from within a menu does not replace
    // it. The sort, genre and "more" menus use dialog. The delete confirmation and dialogs
    // requested by an action use followUp. Both can be set at the same time.
    val dialog = remember { mutableStateOf<DialogParams?>(null) }
    val followUp = remember { mutableStateOf<DialogParams?>(null) }
    val overview = remember { mutableStateOf<ItemDetailsDialogInfo?>(null) }
    val addToPlaylist = remember { mutableStateOf<UUID?>(null) }
    // This is null until the suspend preferences() call returns. The per-kind rows wait for it
    // (see below), but the grid does not.
    val preferences by produceState<UserPreferences?>(null) { value = viewModel.preferences() }
    // Builds the long-press menu for one card. The card's position is captured so that a confirmed
    // delete can tell deleteItem which card to drop. The canDelete result decides what the menu
    // offers.
    val more = { position: RowColumn, item: BaseItem ->
        val actions =
            MoreDialogActions(
                navigateTo = viewModel::navigate,
                onClickWatch = viewModel::setWatched,
                onClickFavorite = viewModel::setFavorite,
                onClickAddPlaylist = { addToPlaylist.value = it },
                onClickDelete = { followUp.value = buildDeleteDialog(context, it) { viewModel.deleteItem(position, it) } },
                showDialog = { followUp.value = it },
                onClickGoTo = { viewModel.navigate(it.destination()) },
                onClickSendMediaInfo = viewModel.mediaReportService::sendMediaReportFor,
                onClickAddToQueue = viewModel::addToQueue,
            )
        dialog.value = buildMoreDialog(context, item, viewModel.canDelete(item), true, actions)
    }
    val collection = state.collection
    // Only Error and Success have their own views. Pending, Loading and any other state show the
    // loading page.
    when (val loading = state.loadingState) {
        is LoadingState.Error -> ErrorMessage(DataLoadingState.Error(loading.message, loading.exception), modifier)
        LoadingState.Success ->
            Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The collection can still be null in Success only if the state was built that
                // way. The header is then skipped, and the controls and items still show.
                if (collection != null) {
                    CollectionDetailsHeader(
                        collection = collection,
                        showLogo = false,
                        logoImageUrl = null,
                        overviewOnClick = { overview.value = ItemDetailsDialogInfo(collection) },
                        bringIntoViewRequester = remember { BringIntoViewRequester() },
                    )
                }
                // The layout toggle below reads options as captured in this composition, so it
                // flips the separateTypes value that is on screen.
                val options = state.viewOptions
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The label shows the current field and an arrow. For example, name descending
                    // reads as the name's string with "▼".
                    val sort = state.sortAndDirection
                    val sortName = stringResource(getSortNameResId(sort.sort))
                    val arrow = if (sort.direction == SortOrder.ASCENDING) "▲" else "▼"
                    Button(onClick = {
                        dialog.value =
                            DialogParams(
                                false,
                                context.getString(R.string.collection_sort_by),
                                collectionSortOptions.map { by ->
                                    DialogItem(context.getString(getSortNameResId(by)), R.string.fa_check) {
                                        // The field already sorted by flips its order; Default (the server's order) has none.
                                        val direction =
                                            if (by == sort.sort && by != ItemSortBy.DEFAULT && sort.direction == SortOrder.ASCENDING) SortOrder.DESCENDING else SortOrder.ASCENDING
                                        // Worked cases: current Name ascending, pick Name, gives
                                        // Name descending. Current Name descending, pick Name,
                                        // gives ascending. Pick any other field, including
                                        // Default, gives ascending.
                                        viewModel.changeSort(SortAndDirection(by, direction))
                                    }
                                },
                            )
                    }) { Text(stringResource(R.string.collection_sorted_by, sortName, arrow)) }
                    // Only the first genre id in the filter is shown. If genres have not loaded
                    // yet, or the id is not among them, the label falls back to "all genres".
                    val genre = state.itemFilter.genres?.firstOrNull()?.let { id -> genres.firstOrNull { it.id == id }?.name }
                    // The first entry resets to an empty filter. Every other entry replaces the
                    // whole filter with that one genre, so other filter fields are not carried
                    // over.
                    Button(onClick = {
                        dialog.value =
                            DialogParams(
                                false,
                                context.getString(R.string.collection_filter_genre),
                                listOf(DialogItem(context.getString(R.string.collection_all_genres), R.string.fa_check) { viewModel.changeFilter(GetItemsFilter()) }) +
                                    genres.map { pair ->
                                        DialogItem(pair.name.orEmpty(), R.string.fa_check) { viewModel.changeFilter(GetItemsFilter(genres = listOf(pair.id))) }
                                    },
                            )
                    }) { Text(genre?.let { stringResource(R.string.collection_genre, it) } ?: stringResource(R.string.collection_all_genres)) }
                    // The label names the layout the button switches to, not the current one.
                    Button(onClick = { viewModel.changeViewOptions(options.copy(separateTypes = !options.separateTypes)) }) {
                        Text(stringResource(if (options.separateTypes) R.string.view_as_grid else R.string.view_by_type))
                    }
                }
                // A plain click always opens the item's own page, in both layouts.
                val open = { item: BaseItem -> viewModel.navigate(item.destination()) }
                val prefs = preferences
                // When separated, the rows wait for preferences. Until then nothing is drawn below
                // the buttons.
                if (options.separateTypes && prefs != null) {
                    CollectionRows(
                        preferences = prefs,
                        state = state,
                        onClickItem = { _, item -> open(item) },
                        onLongClickItem = more,
                        onClickPlay = { _, item ->
                            viewModel.navigate(if (item.data.isFolder == true) item.destination() else Destination.Playback(item.id, item.playbackPosition.inWholeMilliseconds))
                        },
                    )
                } else if (!options.separateTypes) {
                    // Adaptive columns fit as many cells of at least 140 dp as the width allows.
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(140.dp),
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // Items are keyed by id so cards keep their identity across re-sorts. The
                        // grid counts as row 0, so the long-press position matches what
                        // refreshItem expects for the unseparated view.
                        itemsIndexed(state.items, key = { _, item -> item.id }) { index, item ->
                            GridCard(item, { open(item) }, { more(RowColumn(0, index), item) }, Modifier)
                        }
                    }
                }
            }
        else -> LoadingPage(modifier)
    }
    // These dialogs are declared after the page content. Each one clears its own slot on dismiss
    // and leaves the others untouched.
    DialogPopup(dialog.value, onDismissRequest = { dialog.value = null })
    DialogPopup(followUp.value, onDismissRequest = { followUp.value = null })
    overview.value?.let { ItemDetailsDialog(it, onDismissRequest = { overview.value = null }) }
    AddToPlaylistDialog(addToPlaylist.value, onDismissRequest = { addToPlaylist.value = null })
}
