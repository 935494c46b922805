package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A watch provider. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class WatchProviderDetails(
    val displayPriority: Int? = null,
    val logoPath: String? = null,
    val id: Int? = null,
    val name: String? = null,
)
