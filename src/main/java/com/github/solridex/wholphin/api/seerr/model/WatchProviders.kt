package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a title can be watched in one country. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class WatchProviders(
    @SerialName("iso_3166_1") val iso31661: String? = null,
    val link: String? = null,
    val buy: List<WatchProviderDetails>? = null,
    val flatrate: List<WatchProviderDetails>? = null,
)
