package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * The proxy the server goes through. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class NetworkSettingsProxy(
    val enabled: Boolean? = null,
    val hostname: String? = null,
    val port: Int? = null,
    val useSsl: Boolean? = null,
    val user: String? = null,
    val password: String? = null,
    val bypassFilter: String? = null,
    val bypassLocalAddresses: Boolean? = null,
)
