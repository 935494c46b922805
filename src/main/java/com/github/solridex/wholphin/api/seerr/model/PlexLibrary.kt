package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A Plex library that the server syncs. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class PlexLibrary(
    val id: String? = null,
    val name: String? = null,
    val enabled: Boolean? = null,
)
