package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A Seerr user; userType 2 is a local account, 3 a Jellyfin one. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class User(
    val id: Int? = null,
    val email: String? = null,
    val username: String? = null,
    val jellyfinUsername: String? = null,
    val displayName: String? = null,
    val userType: Int? = null,
    val permissions: Int? = null,
    val avatar: String? = null,
    val requestCount: Int? = null,
)
