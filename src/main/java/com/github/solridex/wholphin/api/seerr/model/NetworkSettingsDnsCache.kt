package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * The server's DNS cache. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class NetworkSettingsDnsCache(
    val enabled: Boolean? = null,
    val forceMinTtl: Int? = null,
    val forceMaxTtl: Int? = null,
)
