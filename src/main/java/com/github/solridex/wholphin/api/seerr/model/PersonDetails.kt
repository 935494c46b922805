package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Details of a person. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class PersonDetails(
    val id: Int? = null,
    val name: String? = null,
    val birthday: String? = null,
    val deathday: String? = null,
    val knownForDepartment: String? = null,
    val biography: String? = null,
    val placeOfBirth: String? = null,
    val profilePath: String? = null,
    @Contextual val popularity: java.math.BigDecimal? = null,
)
