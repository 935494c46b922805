package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A new request: a movie, or seasons of a series (all of them when null). Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class RequestPostRequest(
    val mediaType: String? = null,
    val mediaId: Int? = null,
    val seasons: List<Int>? = null,
)
