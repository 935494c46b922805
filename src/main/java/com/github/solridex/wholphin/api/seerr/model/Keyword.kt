package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A keyword of a title. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class Keyword(
    val id: Int? = null,
    val name: String? = null,
)
