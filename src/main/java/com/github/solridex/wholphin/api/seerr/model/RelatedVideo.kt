package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A video related to a title, such as a trailer. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class RelatedVideo(
    val url: String? = null,
    val key: String? = null,
    val name: String? = null,
    val size: Int? = null,
    val type: String? = null,
    val site: String? = null,
)
