package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The releases of a movie in one country. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class MovieDetailsReleasesResultsInner(
    @SerialName("iso_3166_1") val iso31661: String? = null,
    @SerialName("release_dates") val releaseDates: List<MovieDetailsReleasesResultsInnerReleaseDatesInner>? = null,
)
