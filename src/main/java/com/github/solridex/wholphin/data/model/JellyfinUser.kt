/*
 * Stores signed-in users in the users table, each tied to its server by serverId and serialized
 * with the SDK's UUID serializer; Room assigns rowId on insert.
 */
package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.UUID
import kotlinx.serialization.Serializable
import org.jellyfin.sdk.model.serializer.UUIDSerializer

/**
 * A user signed in on a saved server. rowId is the local key that per-user tables refer to; 0
 * means not saved yet. A user is stored once per server, and goes when its server is deleted.
 */
@Serializable
@Entity(
    tableName = "users",
    foreignKeys = [
        ForeignKey(
            entity = JellyfinServer::class,
            parentColumns = ["id"],
            childColumns = ["serverId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index("id", "serverId", unique = true), Index("serverId")],
)
/**
 * The unique index lets one account id be stored for several servers but only once for each; the
 * serverId index serves the foreign key that cascade deletes look up by.
 */
data class JellyfinUser(
    @PrimaryKey(autoGenerate = true)
    val rowId: Int = 0,
    @Serializable(with = UUIDSerializer::class)
    val id: UUID,
    val name: String?,
    @Serializable(with = UUIDSerializer::class)
    val serverId: UUID,
    val accessToken: String?,
    val pin: String? = null,
)
