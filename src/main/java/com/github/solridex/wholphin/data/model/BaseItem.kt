package com.github.solridex.wholphin.data.model

import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ImageType
import java.util.UUID

/**
 * An item of the server as the screens show it: the [data] from the server with the URL of its
 * primary image on that server. With [useSeriesForPrimary], an episode shows its series' image.
 */
data class BaseItem(
    val data: BaseItemDto,
    val imageUrl: String?,
) {
    val id: UUID get() = data.id
    val type: BaseItemKind get() = data.type
    val name: String? get() = data.name

    /** The line under the card: the series' name for an episode, else the item's name. */
    val title: String? get() = if (data.type == BaseItemKind.EPISODE) data.seriesName ?: data.name else data.name

    companion object {
        fun from(
            dto: BaseItemDto,
            api: ApiClient,
            useSeriesForPrimary: Boolean = false,
        ): BaseItem {
            val imageId = if (useSeriesForPrimary && dto.type == BaseItemKind.EPISODE) dto.seriesId ?: dto.id else dto.id
            return BaseItem(dto, api.imageApi.getItemImageUrl(imageId, ImageType.PRIMARY))
        }
    }
}
