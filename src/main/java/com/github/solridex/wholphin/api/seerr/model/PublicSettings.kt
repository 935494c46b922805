/*
 * Serializable public settings flags, with separate 4K switches for movies and series; each one is
 * null when its key is absent.
 */
package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

@Serializable
data class PublicSettings(
    val initialized: Boolean? = null,
    val movie4kEnabled: Boolean? = null,
    val series4kEnabled: Boolean? = null,
    val cacheImages: Boolean? = null,
)
