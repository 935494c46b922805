package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A language spoken in a title. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class SpokenLanguage(
    val englishName: String? = null,
    @SerialName("iso_639_1") val iso6391: String? = null,
    val name: String? = null,
)
