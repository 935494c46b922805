package com.github.solridex.wholphin.ui.data

import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/** How a list of items is sorted: by [sort], in [direction]. */
@Serializable
data class SortAndDirection(
    val sort: ItemSortBy,
    val direction: SortOrder,
) {
    companion object {
        val DEFAULT = SortAndDirection(ItemSortBy.SORT_NAME, SortOrder.ASCENDING)
    }
}

/** The sorts a grid of videos offers. */
val videoSortOptions: List<ItemSortBy> =
    listOf(ItemSortBy.SORT_NAME, ItemSortBy.DATE_CREATED, ItemSortBy.PREMIERE_DATE, ItemSortBy.COMMUNITY_RATING, ItemSortBy.RUNTIME)
