/*
 * Reads and writes the genre UUID list of GetItemsFilter, and set returns a copy in which the list
 * is replaced and null clears it.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter
import java.util.UUID

data object GenreFilter : ItemFilterBy<List<UUID>?> {
    override val stringRes: Int get() = R.string.genres
    override val supportMultiple: Boolean get() = true

    override fun get(filter: GetItemsFilter): List<UUID>? = filter.genres

    override fun set(
        value: List<UUID>?,
        filter: GetItemsFilter,
    ): GetItemsFilter = filter.copy(genres = value)
}
