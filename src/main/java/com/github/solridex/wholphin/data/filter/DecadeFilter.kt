/*
 * Reads and writes the decades list of GetItemsFilter, and set returns a copy in which the list is
 * replaced and null clears it.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter

data object DecadeFilter : ItemFilterBy<List<Int>?> {
    override val stringRes: Int get() = R.string.decade
    override val supportMultiple: Boolean get() = true

    override fun get(filter: GetItemsFilter): List<Int>? = filter.decades

    override fun set(
        value: List<Int>?,
        filter: GetItemsFilter,
    ): GetItemsFilter = filter.copy(decades = value)
}
