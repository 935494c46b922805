package com.github.solridex.wholphin.data.model

import kotlinx.serialization.Serializable

/** The filter that a library's items are shown with. */
@Serializable
data class CollectionFolderFilter(
    val filter: GetItemsFilter = GetItemsFilter(),
)
