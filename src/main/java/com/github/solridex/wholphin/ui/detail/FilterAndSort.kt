package com.github.solridex.wholphin.ui.detail

import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.ui.data.SortAndDirection

/** The filter and the sort that a list of items is shown with. */
data class FilterAndSort(
    val filter: GetItemsFilter,
    val sortAndDirection: SortAndDirection,
)
