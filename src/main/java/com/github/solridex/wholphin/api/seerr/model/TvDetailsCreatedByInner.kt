package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A creator of a series. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class TvDetailsCreatedByInner(
    val id: Int? = null,
    val name: String? = null,
    val profilePath: String? = null,
)
