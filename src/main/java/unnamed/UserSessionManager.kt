/*
 * Tracks the active server-and-user session in a state flow and restores, replaces, logs out or
 * removes it. It keeps the session, the saved preferences, the API client's base URL and the
 * repository in step. Restoring reads the last saved key from preferences and turns it into a
 * result: no session, a server only, or a fully restored session. User configuration is held apart
 * in userState and refreshed from the server's current-user call.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import org.jellyfin.sdk.model.api.UserDto

class UserSessionManager(
    context: Context,
    applicationScope: ApplicationScope,
    private val serverRepository: UserRepository,
    private val authManager: ApiClientBase,
    private val ioDispatcher: DispatcherContext,
    private val sessionPreferences: SessionPreferences,
) {
    /**
     * A null value means no active session; currentSession exposes this same flow read-only, so
     * every write here reaches its observers.
     */
    private val sessionState: MutableStateFlow<Session?> = MutableStateFlow(null)
    val currentSession: StateFlow<Session?> = sessionState
    /**
     * Only set by updateUser, and only for a DTO whose id matches the current session's user.
     */
    private val userState: MutableStateFlow<ServerUserConfig?> = MutableStateFlow(null)
    private val isRestoring = MutableStateFlow(false)

    /**
     * For the active server, the session is cleared on Main, then the preferences, then the API
     * base URL, before the repository deletion; for any other server only the deletion runs.
     */
    suspend fun changeUser(target: JellyfinServer) {
        // Clear external API client base URL when the target server is the active one
        if (currentSession.value?.server?.id == target.id) {
            withContext(Dispatchers.Main) {
                sessionState.value = null
            }
            sessionPreferences.clear()
            authManager.updateBaseUrl(null, null)
        }

        withContext(ioDispatcher) {
            serverRepository.removeServer(target.id)
        }
    }

    /**
     * NoneOption gives NoSession, a server-only key gives the stored server, and a server-and-user
     * key gives a restored session unless login is needed.
     */
    suspend fun restoreLastSession(): SessionResult {
        val recentServer = sessionPreferences.currentKey()
        d88.a.a("restoreLastSession: recentServer=%s", recentServer)
        return when (recentServer) {
            NoneOption -> NoSession

            is ServerInfo2 -> {
                val persistentServer = serverRepository.findByUuid(recentServer.serverId)
                if (persistentServer != null) {
                    SessionSuccess(persistentServer.server)
                } else {
                    NoSession
                }
            }

            is ServerAndUser -> {
                val serverId = recentServer.serverId
                val userId = recentServer.userId
                // Look up the stored session for this server and user
                val session = withContext(ioDispatcher) {
                    serverRepository.findSession(serverId, userId)
                }
                if (session != null) {
                    // The server is returned alone and sessionState stays unset, so the caller
                    // still has to log the user in.
                    if (session.user.requiresLogin()) {
                        SessionSuccess(session.server)
                    } else {
                        sessionState.value = session
                        SessionRestored(session)
                    }
                } else {
                    // With no stored session, the result falls back to the key's server alone,
                    // ignoring the user.
                    resolveSession(recentServer)
                }
            }
        }
    }

    fun getCurrentUser(): JellyfinServer? = sessionState.value?.server

    fun getCurrentServer(): ServerInfo? = sessionState.value?.user

    fun getUserState(): ServerUserConfig? = userState.value

    fun observeSession(): Flow<ServerInfo?> =
        sessionState.map { session -> session?.user }

    /**
     * A null key falls back to the saved key. For example, ServerAndUser with serverId S gives
     * SessionSuccess(S) if S is stored, otherwise NoSession.
     */
    fun resolveSession(key: ServerUserKey?): SessionResult {
        val targetId = when (val key = key ?: sessionPreferences.currentKey()) {
            NoneOption -> null
            is ServerInfo2 -> key.serverId
            is ServerAndUser -> key.serverId
        }
        val server = targetId?.let { serverRepository.findByUuid(it)?.server }
        return when {
            server != null -> SessionSuccess(server = server)
            else -> NoSession
        }
    }

    suspend fun logout(server: JellyfinServer) {
        withContext(ioDispatcher) {
            serverRepository.logout(server.id)
        }

        // Keep the server address but drop the access token
        authManager.updateBaseUrl(server.address, null)

        // Empty backing state
        sessionState.value = null

        // Empty on disk preferences
        sessionPreferences.preferences.edit(commit = true) {
            // commit = true writes both removals at once instead of queueing them.
            remove("current.user.id")
            remove("current.user.accessToken")
        }
    }

    /**
     * Matches the session's user id against server.id. The session state is cleared only on a
     * match, and the repository deletion runs either way.
     */
    suspend fun removeServer(server: ServerInfo) {
        val currentSession = sessionState.value
        val serverSession = currentSession?.user

        // Check if currently logged in on the target server
        if (serverSession?.id == server.id) {
            withContext(Dispatchers.Main) {
                sessionState.value = null
            }
            sessionPreferences.preferences.edit(commit = true) {
                remove("current.user.id")
                remove("current.user.accessToken")
            }
            // Only the token is passed; the address argument keeps its default.
            authManager.updateBaseUrl(accessToken = null)
        }

        withContext(ioDispatcher) {
            serverRepository.deleteUser(server.id)
        }
    }

    /**
     * Persists the renamed copy first, then swaps it into the session only when both the user id
     * and the server id match the current session.
     */
    fun updateServer(server: ServerInfo, name: String, themeSongVolume: Boolean) {
        val config = server.copy(
            name = name,
            themeSongVolume = themeSongVolume,
        )

        // Persist the updated configuration
        val persistentServer = serverRepository.insertUser(config)

        // Update current session if needed
        val storedSession = currentSession.value
        if (storedSession?.user?.id == persistentServer.id && storedSession?.server?.id == server.serverId) {
            // Reads the latest session value, so the server kept is the newest one, not the one
            // from storedSession.
            currentSession.value?.let { latestSession ->
                sessionState.value = Session(
                    server = latestSession.server,
                    user = persistentServer,
                )
            }
        }
    }

    suspend fun refreshUser() {
        // Fetch the current user from the server
        val userDto by authManager.userApi.getCurrentUser()
        updateUser(userDto)
    }

    /**
     * If the session's user id is X, a DTO with id X replaces the config, while a DTO with id Y
     * leaves the old value unchanged.
     */
    fun updateUser(dto: UserDto) = userState.update {
        if (getCurrentServer()?.id == dto.id) ServerUserConfig(dto) else it
    }
}
