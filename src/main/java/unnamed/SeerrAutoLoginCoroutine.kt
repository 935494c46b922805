/*
 * Tries a persisted Seerr session first. If that fails, it looks up a stored user by the config
 * id, then that user's server by its serverId, and stops quietly when either row is missing. The
 * user and server are applied to the API client before any sign-in. A failure is stored as the
 * session's login error.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// Signs in to Seerr, first with the persisted user, then with a stored user and its server
private suspend fun CoroutineScope.seerrAutoLogin(
    autoLogin: Boolean,
    deps: SeerrLoginManager,
    config: ServerInfo,
) {
    val serverDao = deps.serverDao

    // When autoLogin is false the persisted user is skipped and only stored rows are tried.
    if (autoLogin) {
        val persisted = deps.settings.readCurrentUser()
        if (persisted != null) {
            d88.a.a("Trying seerr auto login")
            val success = deps.session.autoLogin(persisted)
            if (success) {
                d88.a.f("Seerr auto login succeeded")
                // A successful session login ends here, so no stored-user lookup runs.
                return
            }
        }
    }

    d88.a.k("Checking for existing configured seerr server")
    val results = by0.v(serverDao.database, true, false, SeerrDaoQuery(config.id, serverDao, 0.toByte()))
    val userList = results as List<*>
    // Only the first returned user is used, and an empty result ends the function.
    val seerrUser = userList.firstOrNull() as SeerrUser? ?: return

    val serverResult = by0.v(serverDao.database, true, true, SeerrDaoQuery(seerrUser.serverId, serverDao, 1.toByte()))
    val userWithServer = serverResult as SeerrUserWithServer?
    val seerrServer = userWithServer?.server ?: return

    d88.a.f("Found a seerr user & server")

    try {
        val apiClient = deps.apiClient

        apiClient.setServer(seerrServer.url, seerrUser.apiKey)

        // API-key users fetch the current user directly, and every other auth type logs in with
        // username and password.
        val currentUser = when (seerrUser.authType) {
            AuthType.API_KEY -> apiClient.api.usersApi.value.getCurrentUser()

            else -> SeerrAuth.login(apiClient.api, seerrUser.authType, seerrUser.username, seerrUser.password)
        }

        deps.session.completeLogin(seerrServer, seerrUser, currentUser)
    } catch (e: Exception) {
        d88.a.o(e, "Error logging into %s", seerrServer.url)
        deps.session.state.update {
            it.copy(loginError = SeerrLoginError(seerrServer, seerrUser, e))
        }
        // The saved credentials are overwritten only after the error is put in the state.
        deps.session.credentials.save("", null)
    }
}
