package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Sign-in with a Jellyfin account. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class AuthJellyfinPostRequest(
    val username: String? = null,
    val password: String? = null,
    val email: String? = null,
)
