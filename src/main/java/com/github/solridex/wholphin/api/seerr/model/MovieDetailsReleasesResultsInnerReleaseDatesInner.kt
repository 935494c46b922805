package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One release of a movie. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class MovieDetailsReleasesResultsInnerReleaseDatesInner(
    val certification: String? = null,
    @SerialName("iso_639_1") val iso6391: String? = null,
    val note: String? = null,
    @SerialName("release_date") val releaseDate: String? = null,
    val type: Int? = null,
)
