/*
 * Row states for row-based pages. Every row has a title, and its items are either library items,
 * with view options, or discovered titles.
 */
package com.github.solridex.wholphin.util

import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.DiscoverItem
import com.github.solridex.wholphin.data.model.HomeRowViewOptions

/** A titled row of a page of rows; loaded ([Success]), with its items and how they show. */
sealed interface HomeRowLoadingState {
    val title: String

    /**
     * Options default to HomeRowViewOptions(), the default look.
     */
    data class Success(
        override val title: String,
        val items: List<BaseItem>,
        val options: HomeRowViewOptions = HomeRowViewOptions(),
    ) : HomeRowLoadingState

    /** A row of the titles a Seerr server discovered. */
    data class Discover(
        override val title: String,
        val items: List<DiscoverItem>,
    ) : HomeRowLoadingState
}
