package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.serializer.UUIDSerializer

/**
 * A saved server. url is the address the user entered, which the api client is pointed at.
 */
@Serializable
@Entity(tableName = "servers")
data class JellyfinServer(
    @PrimaryKey
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    val name: String?,
    val url: String,
    val version: String?,
)
