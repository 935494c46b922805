package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * The state of one season of a series on the server (status as in MediaInfo). Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class SeasonStatus(
    val id: Int? = null,
    val seasonNumber: Int? = null,
    val status: Int? = null,
)
