package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * The content ratings of a series, by country. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class TvDetailsContentRatings(
    val results: List<TvDetailsContentRatingsResultsInner>? = null,
)
