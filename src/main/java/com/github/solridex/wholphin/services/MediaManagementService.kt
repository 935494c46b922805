/*
 * Deletes items on the server through the Jellyfin library API and broadcasts each deletion on
 * deletedItems, so that pages still showing the item can drop it.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.libraryApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages items on the server (deleting, refreshing); the home page holds it for its item menus.
 */
@Singleton
class MediaManagementService
    @Inject
    constructor(
        private val api: ApiClient,
    ) {
        /** Whether the server lets the signed-in user delete [item]. */
        fun canDelete(item: BaseItem): Boolean = item.data.canDelete == true

        // With no replay, an emit while nobody collects is simply dropped, and the eight spare
        // slots let emit return at once while collectors are slow.
        private val _deletedItems = MutableSharedFlow<DeletedItem>(extraBufferCapacity = 8)

        /** The items deleted through [deleteItem], for the pages that show them (a series' seasons). */
        val deletedItems: SharedFlow<DeletedItem> = _deletedItems

        suspend fun deleteItem(item: BaseItem) {
            api.libraryApi.deleteItem(item.id)
            _deletedItems.emit(DeletedItem(item))
        }
    }
