/*
 * Maps the favourite choice of the filter menu onto GetItemsFilter.favorite: get reads that field
 * and set returns a copy with only it changed.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter

/** Only favourites (true) or only the others (false); null leaves both. */
data object FavoriteFilter : ItemFilterBy<Boolean?> {
    override val stringRes: Int get() = R.string.favorites
    override val supportMultiple: Boolean get() = false

    override fun get(filter: GetItemsFilter): Boolean? = filter.favorite

    /**
     * false still counts as a set filter and reaches the request as isFavorite = false; only null
     * clears it.
     */
    override fun set(
        value: Boolean?,
        filter: GetItemsFilter,
    ): GetItemsFilter = filter.copy(favorite = value)
}
