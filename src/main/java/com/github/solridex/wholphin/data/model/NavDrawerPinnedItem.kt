/*
 * Keeps, per user and drawer entry, whether the entry is pinned and its order; the composite key
 * allows one row per user and entry.
 */
package com.github.solridex.wholphin.data.model

import androidx.room.Entity

enum class NavPinType {
    PINNED,
    UNPINNED,
}

/**
 * Whether a nav drawer entry is pinned for a user, and its place in the drawer.
 */
@Entity(primaryKeys = ["userId", "itemId"])
data class NavDrawerPinnedItem(
    val userId: Int,
    val itemId: String,
    val type: NavPinType,
    val order: Int,
)
