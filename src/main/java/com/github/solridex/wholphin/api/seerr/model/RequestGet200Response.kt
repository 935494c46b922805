package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A page of requests. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class RequestGet200Response(
    val pageInfo: PageInfo? = null,
    val results: List<MediaRequest>? = null,
)
