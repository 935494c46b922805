package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * What the server knows of a title: status 1 unknown, 2 pending, 3 processing, 4 partially available, 5 available; per season for a series. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class MediaInfo(
    val id: Int? = null,
    val tmdbId: Int? = null,
    val tvdbId: Int? = null,
    val mediaType: String? = null,
    val status: Int? = null,
    val seasons: List<SeasonStatus>? = null,
    val jellyfinMediaId: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
