/*
 * Builds image URLs for items through the SDK's image API from an item id and image type, without
 * loading the image.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.BaseItem
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.model.api.ImageType
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the URLs of item images on the signed-in server.
 */
@Singleton
class ImageUrlService
    @Inject
    constructor(
        private val api: ApiClient,
    ) {
        fun getItemImageUrl(
            itemId: UUID,
            type: ImageType,
        ): String = api.imageApi.getItemImageUrl(itemId, type)

        // Delegates with the item's id, so both overloads give the same URL.
        fun getItemImageUrl(
            item: BaseItem,
            type: ImageType,
        ): String = getItemImageUrl(item.id, type)
    }
