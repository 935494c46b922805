/*
 * Immutable snapshot of a playlist detail screen: the playlist, its media type, its items, the
 * active filter and sort, and load progress. The defaults describe an empty, pending screen with
 * an empty filter and the default sort ascending.
 */
package com.github.solridex.wholphin.ui.detail

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.util.LoadingState

import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.MediaType
import org.jellyfin.sdk.model.api.SortOrder

data class PlaylistDetailsState(
    val playlist: BaseItem? = null,
    val mediaType: MediaType = MediaType.UNKNOWN,
    val items: List<BaseItem> = listOf(),
    val filterAndSort: FilterAndSort =
        FilterAndSort(
            GetItemsFilter(),
            SortAndDirection(ItemSortBy.DEFAULT, SortOrder.ASCENDING),
        ),
    val loading: LoadingState = LoadingState.Pending,
)
