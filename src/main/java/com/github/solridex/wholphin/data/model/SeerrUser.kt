/*
 * Stores how each Jellyfin user signs in to each Seerr server, one row per pair through the
 * composite key, removed by cascade when either the JellyfinUser row or the SeerrServer row is
 * deleted.
 */
package com.github.solridex.wholphin.data.model

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import unnamed.AuthType

/**
 * How a Jellyfin user (its rowId) signs in to a Seerr server: with its Jellyfin account, a local
 * Seerr account (username is the e-mail address) or an API key. It goes with the Jellyfin user or
 * the Seerr server.
 */
@Entity(
    tableName = "SeerrUsers",
    primaryKeys = ["jellyfinUserRowId", "serverId"],
    foreignKeys = [
        ForeignKey(
            entity = JellyfinUser::class,
            parentColumns = ["rowId"],
            childColumns = ["jellyfinUserRowId"],
            onDelete = ForeignKey.CASCADE,
        ),
        ForeignKey(
            entity = SeerrServer::class,
            parentColumns = ["id"],
            childColumns = ["serverId"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [Index("serverId")],
)
/**
 * The serverId index serves the second foreign key; jellyfinUserRowId leads the primary key, which
 * serves the first.
 */
data class SeerrUser(
    val jellyfinUserRowId: Int,
    val serverId: Long,
    val authType: AuthType,
    val username: String?,
    val password: String?,
    val apiKey: String?,
)
