package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A genre of a title. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class Genre(
    val id: Int? = null,
    val name: String? = null,
)
