package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import com.github.solridex.wholphin.ui.components.ViewOptions
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder

/**
 * How a user last sorted, filtered and viewed a library. userId is the user's rowId.
 */
@Entity(primaryKeys = ["userId", "itemId"])
data class LibraryDisplayInfo(
    val userId: Int,
    val itemId: String,
    val sort: ItemSortBy,
    val direction: SortOrder,
    val filter: GetItemsFilter,
    val viewOptions: ViewOptions? = null,
)
