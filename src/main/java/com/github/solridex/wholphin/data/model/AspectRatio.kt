/*
 * Works out an item's width-to-height ratio from its first video stream, falling back to the ratio
 * the server gives for the primary image.
 */
package com.github.solridex.wholphin.data.model

import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.MediaStreamType

/** Width to height of the item's video, else of its primary image; null when neither is known. */
fun getAspectRatioFloat(dto: BaseItemDto): Float? {
    val video = dto.mediaStreams?.firstOrNull { it.type == MediaStreamType.VIDEO }
    val width = video?.width
    val height = video?.height
    // height > 0 keeps a zero height from dividing; 1920 by 1080 gives about 1.78.
    if (width != null && height != null && height > 0) return width.toFloat() / height
    return dto.primaryImageAspectRatio?.toFloat()
}
