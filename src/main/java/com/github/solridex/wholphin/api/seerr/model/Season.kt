package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A season of a series. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class Season(
    val id: Int? = null,
    val airDate: String? = null,
    val episodeCount: Int? = null,
    val name: String? = null,
    val overview: String? = null,
    val posterPath: String? = null,
    val seasonNumber: Int? = null,
    val episodes: List<Episode>? = null,
)
