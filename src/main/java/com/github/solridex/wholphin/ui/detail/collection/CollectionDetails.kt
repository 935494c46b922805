package com.github.solridex.wholphin.ui.detail.collection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import com.github.solridex.wholphin.ui.cards.BaseItemCard
import com.github.solridex.wholphin.ui.cards.GridCard
import com.github.solridex.wholphin.ui.cards.ItemRow
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.components.ErrorMessage
import com.github.solridex.wholphin.ui.components.LoadingPage
import com.github.solridex.wholphin.ui.data.AddToPlaylistDialog
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.detail.MoreDialogActions
import com.github.solridex.wholphin.ui.detail.buildMoreDialog
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.DataLoadingState
import com.github.solridex.wholphin.util.LoadingState
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import java.util.UUID

/** The sorts a collection offers, with their names. */
private val collectionSorts =
    listOf(
        ItemSortBy.SORT_NAME to R.string.collection_sort_name,
        ItemSortBy.PREMIERE_DATE to R.string.collection_sort_premiere_date,
        ItemSortBy.DATE_CREATED to R.string.collection_sort_date_added,
        ItemSortBy.COMMUNITY_RATING to R.string.collection_sort_community_rating,
    )

/** The row titles of the kinds a collection holds. */
private val kindNames =
    mapOf(
        BaseItemKind.MOVIE to R.string.movies,
        BaseItemKind.SERIES to R.string.tv_shows,
        BaseItemKind.EPISODE to R.string.episodes,
        BaseItemKind.BOX_SET to R.string.collections,
    )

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
    val context = LocalContext.current
    val state by viewModel.state.collectAsState()
    val genres by viewModel.genres.collectAsState()
    LifecycleResumeEffect(destination.itemId) {
        viewModel.playThemeSong()
        onPauseOrDispose { viewModel.release() }
    }
    val dialog = remember { mutableStateOf<DialogParams?>(null) }
    val addToPlaylist = remember { mutableStateOf<UUID?>(null) }
    val actions =
        MoreDialogActions(
            navigateTo = viewModel::navigate,
            onClickWatch = viewModel::setWatched,
            onClickFavorite = viewModel::setFavorite,
            onClickAddPlaylist = { addToPlaylist.value = it },
            onClickDelete = viewModel::deleteItem,
        )
    val more = { item: BaseItem -> dialog.value = buildMoreDialog(context, item, viewModel.canDelete(item), true, actions) }
    val collection = state.collection
    when (val loading = state.loadingState) {
        is LoadingState.Error -> ErrorMessage(DataLoadingState.Error(loading.message, loading.exception), modifier)
        LoadingState.Success ->
            Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                if (collection != null) {
                    CollectionDetailsHeader(
                        collection = collection,
                        showLogo = false,
                        logoImageUrl = null,
                        overviewOnClick = {},
                        bringIntoViewRequester = remember { BringIntoViewRequester() },
                    )
                }
                val options = state.viewOptions
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    val sort = state.sortAndDirection
                    val sortName = stringResource(collectionSorts.firstOrNull { it.first == sort.sort }?.second ?: R.string.collection_sort_name)
                    val arrow = if (sort.direction == SortOrder.ASCENDING) "▲" else "▼"
                    Button(onClick = {
                        dialog.value =
                            DialogParams(
                                false,
                                context.getString(R.string.collection_sort_by),
                                collectionSorts.map { (by, name) ->
                                    DialogItem(context.getString(name), R.string.fa_check) {
                                        val direction =
                                            if (by == sort.sort && sort.direction == SortOrder.ASCENDING) SortOrder.DESCENDING else SortOrder.ASCENDING
                                        viewModel.changeSort(SortAndDirection(by, direction))
                                    }
                                },
                            )
                    }) { Text(stringResource(R.string.collection_sorted_by, sortName, arrow)) }
                    val genre = state.itemFilter.genres?.firstOrNull()?.let { id -> genres.firstOrNull { it.id == id }?.name }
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
                    Button(onClick = { viewModel.changeViewOptions(options.copy(separateTypes = !options.separateTypes)) }) {
                        Text(stringResource(if (options.separateTypes) R.string.view_as_grid else R.string.view_by_type))
                    }
                }
                val open = { item: BaseItem -> viewModel.navigate(item.destination()) }
                if (options.separateTypes) {
                    LazyColumn(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                        items(state.separateItems, key = { it.first }) { (kind, items) ->
                            ItemRow(
                                title = kindNames[kind]?.let { stringResource(it) } ?: kind.serialName,
                                items = items,
                                onClickItem = { _, item -> open(item) },
                                onLongClickItem = { _, item -> more(item) },
                                cardContent = { _, item, cardModifier, onClick, onLongClick ->
                                    BaseItemCard(item, onClick, onLongClick, cardModifier)
                                },
                            )
                        }
                    }
                } else {
                    LazyVerticalGrid(
                        columns = GridCells.Adaptive(140.dp),
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(8.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        items(state.items, key = { it.id }) { item ->
                            GridCard(item, { open(item) }, { more(item) }, Modifier)
                        }
                    }
                }
            }
        else -> LoadingPage(modifier)
    }
    DialogPopup(dialog.value, onDismissRequest = { dialog.value = null })
    AddToPlaylistDialog(addToPlaylist.value, onDismissRequest = { addToPlaylist.value = null })
}
