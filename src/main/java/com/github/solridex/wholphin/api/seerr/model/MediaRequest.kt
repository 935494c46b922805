package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A request for a title: status 1 pending approval, 2 approved, 3 declined. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class MediaRequest(
    val id: Int? = null,
    val status: Int? = null,
    val type: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val requestedBy: User? = null,
    val media: MediaInfo? = null,
    val seasons: List<SeasonStatus>? = null,
)
