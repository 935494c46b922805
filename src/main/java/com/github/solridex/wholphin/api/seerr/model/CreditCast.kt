package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A cast member of a title. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class CreditCast(
    val id: Int? = null,
    val castId: Int? = null,
    val character: String? = null,
    val creditId: String? = null,
    val gender: Int? = null,
    val name: String? = null,
    val order: Int? = null,
    val profilePath: String? = null,
)
