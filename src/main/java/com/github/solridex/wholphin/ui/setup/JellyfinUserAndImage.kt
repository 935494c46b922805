package com.github.solridex.wholphin.ui.setup

import com.github.solridex.wholphin.data.model.JellyfinUser

/**
 * A user of the server shown on the user list, with the address of its picture, if it has one.
 */
data class JellyfinUserAndImage(
    val user: JellyfinUser,
    val imageUrl: String?,
)
