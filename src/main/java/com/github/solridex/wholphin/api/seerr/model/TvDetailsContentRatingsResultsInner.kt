package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A series' content rating in one country. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class TvDetailsContentRatingsResultsInner(
    @SerialName("iso_3166_1") val iso31661: String? = null,
    val rating: String? = null,
)
