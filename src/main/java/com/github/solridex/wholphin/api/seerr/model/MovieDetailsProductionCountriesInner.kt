package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A production country of a title. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class MovieDetailsProductionCountriesInner(
    @SerialName("iso_3166_1") val iso31661: String? = null,
    val name: String? = null,
)
