package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * The server's version. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class StatusGet200Response(
    val version: String? = null,
    val commitTag: String? = null,
    val updateAvailable: Boolean? = null,
    val commitsBehind: Int? = null,
)
