/*
 * Maps the minimum community rating in GetItemsFilter to a whole number: get truncates the stored
 * Double, so 7.8 becomes 7, and set widens it back, where null clears it.
 */
package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter

data object CommunityRatingFilter : ItemFilterBy<Int?> {
    override val stringRes: Int get() = R.string.community_rating
    override val supportMultiple: Boolean get() = true

    override fun get(filter: GetItemsFilter): Int? = filter.minCommunityRating?.toInt()

    override fun set(
        value: Int?,
        filter: GetItemsFilter,
    ): GetItemsFilter = filter.copy(minCommunityRating = value?.toDouble())
}
