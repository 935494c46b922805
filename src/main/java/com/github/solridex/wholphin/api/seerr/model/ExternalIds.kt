package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A title's ids elsewhere. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class ExternalIds(
    val facebookId: String? = null,
    val freebaseId: String? = null,
    val freebaseMid: String? = null,
    val imdbId: String? = null,
    val instagramId: String? = null,
    val tvdbId: Int? = null,
    val tvrageId: Int? = null,
    val twitterId: String? = null,
)
