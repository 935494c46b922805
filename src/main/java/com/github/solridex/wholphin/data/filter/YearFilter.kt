/*
 * Exposes the year list of a GetItemsFilter as a filter value that can be read, replaced and hold
 * several years at once.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter

data object YearFilter : ItemFilterBy<List<Int>> {
    override fun get(filter: GetItemsFilter): List<Int> = filter.years

    override fun set(
        value: List<Int>,
        filter: GetItemsFilter,
    ): GetItemsFilter = filter.copy(years = value)

    override val stringRes: Int
        get() = R.string.year
    /**
     * Returns true, so more than one year can be set together in the list.
     */
    override val supportMultiple: Boolean
        get() = true
}
