/*
 * Carries network settings for kotlinx.serialization; each field is nullable, so a key missing
 * from the input decodes to null.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkSettings(
    val csrfProtection: Boolean? = null,
    val forceIpv4First: Boolean? = null,
    val trustProxy: Boolean? = null,
    val proxy: NetworkSettingsProxy? = null,
    val dnsCache: NetworkSettingsDnsCache? = null,
)
