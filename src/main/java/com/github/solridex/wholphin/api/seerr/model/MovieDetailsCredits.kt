package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * The cast and crew of a title. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class MovieDetailsCredits(
    val cast: List<CreditCast>? = null,
    val crew: List<CreditCrew>? = null,
)
