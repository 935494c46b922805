package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem

/** [item] was deleted on the server, as [MediaManagementService.deletedItems] announces. */
data class DeletedItem(
    val item: BaseItem,
)
