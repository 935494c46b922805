/*
 * Maps the played choice of the filter menu onto GetItemsFilter.played: get reads that field and
 * set replaces it in a copy.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter

/** Only played items (true) or only unplayed ones (false); null leaves both. */
data object PlayedFilter : ItemFilterBy<Boolean?> {
    override val stringRes: Int get() = R.string.played
    override val supportMultiple: Boolean get() = false

    /**
     * false is a set value that countFilters counts and applyTo sends as isPlayed = false; only
     * null leaves both kinds of item in.
     */
    override fun get(filter: GetItemsFilter): Boolean? = filter.played

    override fun set(
        value: Boolean?,
        filter: GetItemsFilter,
    ): GetItemsFilter = filter.copy(played = value)
}
