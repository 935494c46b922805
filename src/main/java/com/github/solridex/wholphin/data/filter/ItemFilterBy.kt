/*
 * Gives each filterable field of GetItemsFilter an object that reads it with get and writes it
 * with set, so countFilters, delete and the menu can walk a list such as defaultFilterOptions.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.data.model.GetItemsFilter

/**
 * One field of a GetItemsFilter that the user can filter by, named by stringRes. Sealed: the filter
 * menu handles each kind; out, so that the menu sets a value through any filter of its list.
 */
sealed interface ItemFilterBy<out T> {
    val stringRes: Int
    val supportMultiple: Boolean

    fun get(filter: GetItemsFilter): T

    /**
     * Returns a new GetItemsFilter made by the data class copy; the filter passed in stays as it
     * was.
     */
    fun set(
        value: @UnsafeVariance T,
        filter: GetItemsFilter,
    ): GetItemsFilter
}

/** The filters a grid of a library's items offers, in the menu's order. */
val defaultFilterOptions: List<ItemFilterBy<*>> =
    listOf(
        PlayedFilter, FavoriteFilter, GenreFilter, StudioFilter, VideoTypeFilter, OfficialRatingFilter,
        CommunityRatingFilter, YearFilter, DecadeFilter,
    )
