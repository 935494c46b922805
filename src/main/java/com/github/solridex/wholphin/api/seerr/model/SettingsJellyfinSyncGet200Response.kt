/*
 * Maps a JSON object with running, progress, total, currentLibrary and libraries keys through
 * kotlinx.serialization.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so any missing key decodes to null without error.
 */
@Serializable
data class SettingsJellyfinSyncGet200Response(
    @SerialName("running")
    val running: Boolean? = null,
    @SerialName("progress")
    val progress: Int? = null,
    @SerialName("total")
    val total: Int? = null,
    @SerialName("currentLibrary")
    val currentLibrary: JellyfinLibrary? = null,
    @SerialName("libraries")
    val libraries: List<JellyfinLibrary>? = null,
)
