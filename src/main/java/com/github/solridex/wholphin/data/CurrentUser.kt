/*
 * Holds a Jellyfin server and a user together as one value that kotlinx.serialization can encode
 * and decode.
 */
package com.github.solridex.wholphin.data

import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import kotlinx.serialization.Serializable

@Serializable
data class CurrentUser(
    val server: JellyfinServer,
    val user: JellyfinUser,
)
