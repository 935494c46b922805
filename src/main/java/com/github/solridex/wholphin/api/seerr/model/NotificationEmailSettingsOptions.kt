package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * Where e-mail notifications are sent from. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class NotificationEmailSettingsOptions(
    val emailFrom: String? = null,
    val smtpHost: String? = null,
    val smtpPort: Int? = null,
    val secure: Boolean? = null,
    val authUser: String? = null,
    val authPass: String? = null,
    val senderName: String? = null,
)
