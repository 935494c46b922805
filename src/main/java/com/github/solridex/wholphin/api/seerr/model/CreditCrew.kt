package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A crew member of a title. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class CreditCrew(
    val id: Int? = null,
    val creditId: String? = null,
    val department: String? = null,
    val gender: Int? = null,
    val job: String? = null,
    val name: String? = null,
    val profilePath: String? = null,
)
