/*
 * Shows a photo-album grid for one collection folder and decides what happens when a tile is
 * clicked. Photo items open a slideshow that carries the grid's current filter and sort. Any other
 * item goes to its own destination. The grid reports its scroll position back so the header shows
 * only while the first row is in view. The view model is shared by the grid and the click handler,
 * which reads its filter and sort state.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.github.solridex.wholphin.data.filter.ItemFilterBy
import com.github.solridex.wholphin.data.filter.defaultFilterOptions
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.CollectionFolderFilter
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.preferences.UserPreferences
import com.github.solridex.wholphin.ui.toServerString
import com.github.solridex.wholphin.ui.components.CollectionFolderGrid
import com.github.solridex.wholphin.ui.components.CollectionFolderViewModel
import com.github.solridex.wholphin.ui.components.GridClickActions
import com.github.solridex.wholphin.ui.components.viewOptionsWide
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.data.videoSortOptions
import com.github.solridex.wholphin.ui.nav.Destination
import java.util.UUID
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy

/**
 * The default view model is keyed by the folder id's server string, so each folder gets its own
 * instance; its factory receives that id, recursive, the filter and the wide view options.
 */
@Composable
fun CollectionFolderPhotoAlbum(
    preferences: UserPreferences,
    itemId: UUID,
    recursive: Boolean,
    modifier: Modifier = Modifier,
    filter: CollectionFolderFilter = CollectionFolderFilter(),
    filterOptions: List<ItemFilterBy<*>> = defaultFilterOptions,
    sortOptions: List<ItemSortBy> = videoSortOptions,
    viewModel: CollectionFolderViewModel =
        hiltViewModel<CollectionFolderViewModel, CollectionFolderViewModel.Factory>(
            key = itemId.toServerString(),
            creationCallback = { factory ->
                factory.create(
                    itemId.toServerString(),
                    null,
                    recursive,
                    filter,
                    false,
                    viewOptionsWide,
                    emptyList(),
                )
            },
        ),
) {
    // Starts true so the header is visible before the grid reports any position.
    var showHeader by remember { mutableStateOf(true) }
    val actions =
        remember {
            // Built once per composition; the click lambda reads the view model's filter and sort
            // values when a tile is clicked, not when the lambda is created.
            GridClickActions(
                { index: Int, item: BaseItem ->
                    viewModel.navigateTo(
                        when (item.type) {
                            // The clicked index becomes the slideshow's start index; a null filter
                            // falls back to an empty GetItemsFilter and a null sort to
                            // SortAndDirection.DEFAULT.
                            BaseItemKind.PHOTO ->
                                Destination.Slideshow(
                                    itemId = itemId,
                                    startIndex = index,
                                    filter =
                                        CollectionFolderFilter(
                                            filter =
                                                viewModel.filter.value ?: GetItemsFilter(),
                                        ),
                                    sortAndDirection =
                                        viewModel.sortAndDirection.value
                                            ?: SortAndDirection.DEFAULT,
                                    recursive = recursive,
                                    false,
                                )

                            else -> item.destination()
                        },
                    )
                },
            )
        }
    // With 5 columns, position 3 keeps the header shown (3 < 5), while position 7 hides it, so it
    // shows only for first-row positions.
    CollectionFolderGrid(
        modifier = modifier,
        preferences = preferences,
        itemId = itemId.toServerString(),
        actions = actions,
        filter = filter,
        recursive = recursive,
        sortOptions = sortOptions,
        filterOptions = filterOptions,
        showTitle = true,
        viewOptions = viewOptionsWide,
        positionCallback = { columns, position ->
            showHeader = position < columns
        },
        showHeader = showHeader,
        viewModel = viewModel,
    )
}
