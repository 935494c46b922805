package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization decodes payloads that omit any of these
 * keys.
 */
@Serializable
data class JellyfinSettings(
    val name: String? = null,
    val hostname: String? = null,

    /**
     * as expected by users outside of the local network
     */
    val externalHostname: String? = null,

    /**
     * URL for "forgot password" on Jellyfin install
     */
    val jellyfinForgotPasswordUrl: String? = null,
    val adminUser: String? = null,
    val adminPass: String? = null,
    val libraries: List<JellyfinLibrary>? = null,
    val serverID: String? = null,
)
