package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * An episode of a series. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class Episode(
    val id: Int? = null,
    val name: String? = null,
    val airDate: String? = null,
    val episodeNumber: Int? = null,
    val overview: String? = null,
    val seasonNumber: Int? = null,
    val stillPath: String? = null,
)
