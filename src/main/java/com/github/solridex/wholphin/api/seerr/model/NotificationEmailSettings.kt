/*
 * Email notification settings, converted to and from JSON with kotlinx.serialization.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Null defaults make every field optional, so missing JSON keys decode as null.
 */
@Serializable
data class NotificationEmailSettings(
    val enabled: Boolean? = null,
    val types: Int? = null,
    val options: NotificationEmailSettingsOptions? = null,
)
