/*
 * Encodes a JSON body holding optional cancel and start flags through kotlinx.serialization.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A flag left null is omitted unless the Json encoder encodes defaults.
 */
@Serializable
data class SettingsJellyfinSyncPostRequest(
    @SerialName("cancel")
    val cancel: Boolean? = null,
    @SerialName("start")
    val start: Boolean? = null,
)
