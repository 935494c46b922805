/*
 * Builds a Chapter list from a Jellyfin item DTO. It converts each chapter's tick start into a
 * Duration and builds an image URL for chapters that have an image tag. The result is sorted by
 * position, and an item without chapters yields an empty list.
 */
package com.github.solridex.wholphin.data.model

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.ImageType

/**
 * The private constructor means chapters are only created through fromDto.
 */
data class Chapter private constructor(
    val name: String?,
    val position: Duration,
    val imageUrl: String?,
) {
    companion object {
        /**
         * The image index is the chapter's place in the DTO list before sorting, so each URL keeps
         * its server order. A start of 600,000,000 ticks becomes 60,000,000,000 ns, which is 60
         * seconds.
         */
        fun fromDto(
            dto: BaseItemDto,
            api: ApiClient,
        ): List<Chapter> =
            dto.chapters
                ?.mapIndexed { index, it ->
                    Chapter(
                        name = it.name,
                        // Ticks are 100 ns units
                        position = (it.startPositionTicks * 100).toDuration(DurationUnit.NANOSECONDS),
                        imageUrl =
                            it.imageTag?.let { tag ->
                                api.imageApi.getItemImageUrl(
                                    itemId = dto.id,
                                    imageType = ImageType.CHAPTER,
                                    tag = tag,
                                    imageIndex = index,
                                )
                            },
                    )
                }?.sortedBy { it.position }
                .orEmpty()
    }
}
