package com.github.solridex.wholphin.ui.detail.series

import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.serializer.UUIDSerializer
import java.util.UUID

/**
 * The season (and episode) a series overview opens at; numbers or ids may be missing.
 */
@Serializable
data class SeasonEpisodeIds(
    @Serializable(with = UUIDSerializer::class)
    val seasonId: UUID,
    val seasonNumber: Int?,
    @Serializable(with = UUIDSerializer::class)
    val episodeId: UUID? = null,
    val episodeNumber: Int? = null,
)
