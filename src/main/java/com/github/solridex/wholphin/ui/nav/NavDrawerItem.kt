/*
 * Gives every drawer entry a string id, which keys its row in the lists and names it for pinning.
 * Favorites and Discover use fixed text and a library uses its UUID's text, so no two libraries
 * share an id.
 */
package com.github.solridex.wholphin.ui.nav

import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.CollectionType
import java.util.UUID

/**
 * An entry of the navigation drawer's lists, which the user may pin (NavDrawerPinnedItem, by [id]).
 */
sealed interface NavDrawerItem {
    val id: String

    data object Favorites : NavDrawerItem {
        override val id = "favorites"
    }

    data object Discover : NavDrawerItem {
        override val id = "discover"
    }

    /**
     * One of the user's libraries (a user view of the server).
     */
    data class Library(
        val itemId: UUID,
        val name: String,
        val type: BaseItemKind,
        val collectionType: CollectionType?,
    ) : NavDrawerItem {
        override val id get() = itemId.toString()
    }
}
