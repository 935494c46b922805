/*
 * Reads and writes the official rating strings of GetItemsFilter, and set returns a copy in which
 * the list is replaced and null clears it.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter

data object OfficialRatingFilter : ItemFilterBy<List<String>?> {
    override val stringRes: Int get() = R.string.official_rating
    override val supportMultiple: Boolean get() = true

    override fun get(filter: GetItemsFilter): List<String>? = filter.officialRatings

    override fun set(
        value: List<String>?,
        filter: GetItemsFilter,
    ): GetItemsFilter = filter.copy(officialRatings = value)
}
