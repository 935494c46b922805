package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Where a page stands in a list. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class PageInfo(
    val pages: Int? = null,
    val pageSize: Int? = null,
    val results: Int? = null,
    val page: Int? = null,
)
