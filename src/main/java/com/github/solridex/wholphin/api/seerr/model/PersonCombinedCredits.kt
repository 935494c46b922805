package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * The titles a person played in (cast) or worked on (crew). Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class PersonCombinedCredits(
    val id: Int? = null,
    val cast: List<SearchGet200ResponseResultsInner>? = null,
    val crew: List<SearchGet200ResponseResultsInner>? = null,
)
