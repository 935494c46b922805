package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Sign-in with a local account. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class AuthLocalPostRequest(
    val email: String? = null,
    val password: String? = null,
)
