/*
 * Wraps a list of UUIDs so kotlinx.serialization can encode them through the Jellyfin SDK
 * UUIDSerializer.
 */
package com.github.solridex.wholphin.services

import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.serializer.UUIDSerializer

@Serializable
data class CachedSuggestions(
    val ids: List<@Serializable(with = UUIDSerializer::class) UUID>,
)
