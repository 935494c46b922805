/*
 * Loads a saved server together with every JellyfinUser whose serverId equals its id, filled in by
 * Room's relation.
 */
package com.github.solridex.wholphin.data.model

import androidx.room.Embedded
import androidx.room.Relation

data class JellyfinServerUsers(
    @Embedded val server: JellyfinServer,
    @Relation(parentColumn = "id", entityColumn = "serverId")
    val users: List<JellyfinUser>,
)
