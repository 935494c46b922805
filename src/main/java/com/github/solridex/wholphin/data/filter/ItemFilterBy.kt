package com.github.solridex.wholphin.data.filter

import com.github.solridex.wholphin.data.model.GetItemsFilter

/**
 * One field of a GetItemsFilter that the user can filter by, named by stringRes. Sealed: the filter
 * menu handles each kind.
 */
sealed interface ItemFilterBy<T> {
    val stringRes: Int
    val supportMultiple: Boolean

    fun get(filter: GetItemsFilter): T

    fun set(
        value: T,
        filter: GetItemsFilter,
    ): GetItemsFilter
}
