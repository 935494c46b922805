package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * The releases of a movie, by country. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class MovieDetailsReleases(
    val results: List<MovieDetailsReleasesResultsInner>? = null,
)
