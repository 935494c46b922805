/*
 * Names each setup screen as a serializable value. Each screen carries the server or user it needs
 * and can be held in SetupNavigationManager's back stack.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.data.model.JellyfinServer
import kotlinx.serialization.Serializable

/**
 * The screens before the main content: choosing a server, then a user, then the app itself.
 */
@Serializable
sealed interface SetupDestination {
    /**
     * While the saved session is being restored.
     */
    @Serializable
    data object Loading : SetupDestination

    @Serializable
    data object ServerList : SetupDestination

    @Serializable
    data class UserList(
        val server: JellyfinServer,
    ) : SetupDestination

    /**
     * Carries the signed-in user, including their server, for whom the app content is shown.
     */
    @Serializable
    data class AppContent(
        val current: CurrentUser,
    ) : SetupDestination
}
