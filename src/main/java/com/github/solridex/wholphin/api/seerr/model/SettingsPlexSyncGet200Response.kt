/*
 * Holds a status payload decoded with kotlinx.serialization; every field is nullable, so JSON that
 * omits a key decodes it as null instead of failing.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class SettingsPlexSyncGet200Response(
    val running: Boolean? = null,
    val progress: Int? = null,
    val total: Int? = null,
    val currentLibrary: PlexLibrary? = null,
    val libraries: List<PlexLibrary>? = null,
)
