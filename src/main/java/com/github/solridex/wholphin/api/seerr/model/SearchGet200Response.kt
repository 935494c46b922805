package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A page of movies, series and people. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class SearchGet200Response(
    val page: Int? = null,
    val totalPages: Int? = null,
    val totalResults: Int? = null,
    val results: List<SearchGet200ResponseResultsInner>? = null,
)
