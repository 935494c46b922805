/*
 * Wraps the Jellyfin play-state, favourite and user-data endpoints. Each call makes one request
 * for one item and returns the UserItemDataDto from the response unchanged.
 */
package com.github.solridex.wholphin.services

import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.itemsApi
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.UpdateUserItemDataDto
import org.jellyfin.sdk.model.api.UserItemDataDto
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marks items favourite or watched for the signed-in user, or takes them out of Continue Watching. Held by LatestNextUpService and by
 * the pages whose menus mark items; the server's answer is the item's new user data.
 */
@Singleton
class FavoriteWatchManager
    @Inject
    constructor(
        private val api: ApiClient,
    ) {
        // True picks the mark-played endpoint and false the mark-unplayed one; nothing is read
        // first, so repeating a call just repeats the request.
        suspend fun setWatched(
            itemId: UUID,
            played: Boolean,
        ): UserItemDataDto =
            if (played) {
                api.playStateApi.markPlayedItem(itemId).content
            } else {
                api.playStateApi.markUnplayedItem(itemId).content
            }

        // Same split as setWatched: true adds the favourite flag and false removes it.
        suspend fun setFavorite(
            itemId: UUID,
            favorite: Boolean,
        ): UserItemDataDto =
            if (favorite) {
                api.userLibraryApi.markFavoriteItem(itemId).content
            } else {
                api.userLibraryApi.unmarkFavoriteItem(itemId).content
            }

        /** Takes [itemId] out of Continue Watching: its saved position goes back to the start. */
        suspend fun removeFromContinueWatching(itemId: UUID): UserItemDataDto =
            api.itemsApi.updateItemUserData(itemId, data = UpdateUserItemDataDto(playbackPositionTicks = 0L)).content
    }
