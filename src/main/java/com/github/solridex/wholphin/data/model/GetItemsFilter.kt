package com.github.solridex.wholphin.data.model

import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.serializer.UUIDSerializer

/**
 * The filter values chosen for a library. A null or empty value leaves that field unrestricted.
 */
@Serializable
data class GetItemsFilter(
    val genres: List<@Serializable(with = UUIDSerializer::class) UUID>? = null,
    val studios: List<@Serializable(with = UUIDSerializer::class) UUID>? = null,
    val officialRatings: List<String>? = null,
    val decades: List<Int>? = null,
    val years: List<Int> = emptyList(),
    val minCommunityRating: Double? = null,
)
