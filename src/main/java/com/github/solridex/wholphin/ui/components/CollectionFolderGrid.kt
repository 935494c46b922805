package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.filter.ItemFilterBy
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.cards.GridCard
import com.github.solridex.wholphin.ui.data.defaultSortOptions
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.toServerString
import com.github.solridex.wholphin.util.LoadingState
import org.jellyfin.sdk.model.api.ItemSortBy

/** What a click on a grid's card does: [onClickItem] gets the card's index and item. */
class GridClickActions(
    val onClickItem: (Int, BaseItem) -> Unit,
)

/** How a grid draws its cards: [columns] a row, each image [aspectRatio] (width to height). */
data class GridViewOptions(
    val columns: Int,
    val aspectRatio: Float,
)

/** Wide (16:9) cards, five a row. */
val viewOptionsWide = GridViewOptions(5, 16f / 9f)

/**
 * The items of the library [destination] as a grid of wide cards under the sort and filter
 * buttons, the library's choice kept; a click opens the item.
 */
@Composable
fun CollectionFolderGrid(
    destination: Destination.MediaItem,
    modifier: Modifier = Modifier,
) {
    val itemId = destination.itemId.toServerString()
    val viewModel =
        hiltViewModel<CollectionFolderViewModel, CollectionFolderViewModel.Factory>(key = itemId) {
            it.create(itemId, null, false, CollectionFolderFilter(), true, viewOptionsWide)
        }
    CollectionFolderGrid(
        preferences = null,
        itemId = itemId,
        actions = GridClickActions { _, item -> viewModel.open(item) },
        filter = CollectionFolderFilter(),
        recursive = false,
        sortOptions = defaultSortOptions,
        filterOptions = viewModel.filterOptions(),
        showTitle = true,
        viewOptions = viewOptionsWide,
        positionCallback = { _, _ -> },
        showHeader = true,
        viewModel = viewModel,
        modifier = modifier,
    )
}

/**
 * The items of [viewModel]'s folder as a grid of [viewOptions]' cards, titled, with the sort (of
 * [sortOptions]) and filter (of [filterOptions]) buttons above while [showHeader];
 * [positionCallback] hears the number of columns and the focused card's index. [itemId],
 * [filter] and [recursive] are the folder's, as the view model was made with them; [preferences]
 * are the user's settings; cards show their titles ([showTitle]: GridCard always does).
 */
@Composable
fun CollectionFolderGrid(
    preferences: UserPreferences?,
    itemId: String,
    actions: GridClickActions,
    filter: CollectionFolderFilter,
    recursive: Boolean,
    sortOptions: List<ItemSortBy>,
    filterOptions: List<ItemFilterBy<*>>,
    showTitle: Boolean,
    viewOptions: GridViewOptions,
    positionCallback: (Int, Int) -> Unit,
    showHeader: Boolean,
    viewModel: CollectionFolderViewModel,
    modifier: Modifier = Modifier,
) {
    val loading by viewModel.loading.collectAsState()
    val items by viewModel.items.collectAsState()
    val current by viewModel.filter.collectAsState()
    val sort by viewModel.sort.collectAsState()
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (showHeader) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                SortButton(sort.first, sort.second, viewModel::setSort, sortOptions)
                FilterByButton(filterOptions, current, viewModel::setFilter, viewModel::getPossibleValues)
            }
        }
        when (val state = loading) {
            is LoadingState.Error ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.library_load_failed, state.localizedMessage ?: ""))
                }
            LoadingState.Success ->
                LazyVerticalGrid(
                    columns = GridCells.Fixed(viewOptions.columns),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
                        GridCard(
                            item,
                            { actions.onClickItem(index, item) },
                            {},
                            Modifier.onFocusChanged { if (it.hasFocus) positionCallback(viewOptions.columns, index) },
                            viewOptions.aspectRatio,
                        )
                    }
                }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgress() }
        }
    }
}
