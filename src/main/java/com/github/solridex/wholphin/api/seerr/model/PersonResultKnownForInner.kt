package com.github.solridex.wholphin.api.seerr.model

import kotlinx.serialization.Serializable

/**
 * A title a person is known for. Every field defaults to null, so JSON lacking a key still decodes.
 */
@Serializable
data class PersonResultKnownForInner(
    val id: Int? = null,
    val mediaType: String? = null,
    val title: String? = null,
    val name: String? = null,
    val posterPath: String? = null,
    val releaseDate: String? = null,
    val firstAirDate: String? = null,
)
