/*
 * Holds the current server connection as a state flow and offers the ways to change it: adding a
 * server by password or by key, adding one from plugin settings, removing the current user, and
 * testing a URL. The add paths look up or insert the server row, pass the URL to the shared
 * client, log in, then publish a SuccessResult through storeServerResult. resetState puts a fresh
 * MediaItem2 in the flow and passes an empty URL to the client.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class PluginServerManager(
    private val client: ClientFactory,
    private val config: ServiceConfig,
    private val authStore: ServerInfo,
    private val clientFactory: OkHttpClient
) {
    /**
     * Only this class writes the flow; the objects below receive the read-only state.
     */
    private val _state: MutableStateFlow<MediaItem2> = MutableStateFlow(MediaItem2())
    val state: StateFlow<MediaItem2> = _state

    val requestQueue = ServerStatusCollector(state, 9)
    private val serverUpdater = ServerStatusCollector(state, 10)
    /**
     * Property initializers run in declaration order, so requestQueue already exists when it is
     * passed here.
     */
    val pluginHandler = FlowSource(requestQueue, 6)
    val serverState = ServerStateFlow(state, this, 5)

    /**
     * If the server cannot be read back after insertion, or authStore has no current entry, this
     * returns without logging in.
     */
    suspend fun addServer(authType: AuthType, url: String, username: String, password: String) {
        var server = config.submit(url)
        // Store the server first if it is not known yet, then read it back
        if (server == null) {
            config.insertServer(SeerrServer(url = url))
            server = config.submit(url)
        }
        if (server == null) return
        val serverItem = server.item
        val current = authStore.current() ?: return
        client.sendExportPlaybackPosition(serverItem.url, null)
        // A failed login throws out of the method before insertUser, so no user row is stored and
        // the state is unchanged.
        val account = client.state.login(authType, username, password)
        val user = SeerrUser(current.id, serverItem.id, authType, username, password, null)
        config.insertUser(user)
        storeServerResult(serverItem, user, account)
    }

    /**
     * Unlike addServer, the user row is inserted before the client call and the currentUser
     * lookup, so a failing key still leaves its row stored.
     */
    suspend fun addServerWithKey(url: String, key: String) {
        var server = config.submit(url)
        // Store the server first if it is not known yet, then read it back
        if (server == null) {
            config.insertServer(SeerrServer(url = url))
            server = config.submit(url)
        }
        if (server == null) return
        val serverAuth = server.item
        val current = authStore.current() ?: return
        val user = SeerrUser(current.id, serverAuth.id, AuthType.API_KEY, null, null, key)
        config.insertUser(user)
        client.sendExportPlaybackPosition(serverAuth.url, key)
        val account = client.state.model.currentUser()
        storeServerResult(serverAuth, user, account)
    }

    fun resetState() {
        _state.update {
            MediaItem2()
        }
        client.sendExportPlaybackPosition("", null)
    }

    /**
     * Deletes the current user's row for its server, resets the state and returns whether the
     * delete count was above zero. With NoneServer it returns false; any other unmatched value
     * throws.
     */
    suspend fun hasServers(): Boolean {
        val current = state.value.server
        if (current == NoneServer) return false
        val user = when (current) {
            is ServerError -> current.user
            is SuccessResult -> current.session.user
            else -> throw NoWhenBranchMatchedException()
        }
        val servers = config.deleteUser(user.serverId, user.userId)
        resetState()
        return servers > 0
    }

    suspend fun storeServerResult(
        server: SeerrServer,
        user: SeerrUser,
        account: SeerrAccount
    ) {
        val statusApi = client.state.derived
        // If getStatus throws, the state is left as it was.
        val status = withContext(Dispatchers.IO) { statusApi.getStatus() }
        // copy replaces only server, so run keeps its value.
        _state.update {
            it.copy(server = SuccessResult(ServerSession(server, user, account, status)))
        }
    }

    /**
     * Uses a separate client built from clientFactory with a 2 second connect and 6 second read
     * timeout. A failed login throws; otherwise ConnectionOk is returned. With API_KEY, the
     * password "abc" becomes apiKey "abc"; any other type gives null.
     */
    suspend fun testConnection(authType: AuthType, url: String, username: String, password: String): Any {
        val apiKey = password.takeIf { authType == AuthType.API_KEY }
        val baseUrl = normalizeApiUrl(url)
        val testClient = clientFactory.newBuilder()
            .connectTimeout(2.seconds)
            .readTimeout(6.seconds)
            .build()
        ApiClient(baseUrl, apiKey, testClient).login(authType, username, password)
        return ConnectionOk
    }

    /**
     * Returns false without logging in when authStore has no current entry, login is blank, or
     * auth is null or Empty.
     */
    suspend fun maybeAddPluginServer(server: SeerrPluginSettings): Boolean {
        val settings = authStore.current() ?: return false
        // requiredApiKey holds server.login, which is used as the server URL below.
        val requiredApiKey = server.login
        val enabled = server.auth
        if (!ColorConversions.isNotBlank(requiredApiKey) || enabled == null) return false
        if (enabled == Empty) return false

        val seerrServer = SeerrServer(url = server.login)
        val authType = when (enabled) {
            is ApiKeyAuth -> AuthType.API_KEY
            is LocalUserAuth -> AuthType.LOCAL
            else -> throw NoWhenBranchMatchedException()
        }
        val username = when (enabled) {
            is ApiKeyAuth -> null
            is LocalUserAuth -> enabled.credentials.username
            else -> throw NoWhenBranchMatchedException()
        }
        // The user row is built but not inserted by this method. For LOCAL it keeps only the
        // username, with no password or key.
        val user = SeerrUser(settings.id, seerrServer.id, authType, username, null, null)
        try {
            val account = when (enabled) {
                is ApiKeyAuth -> {
                    AppLogger.info("maybeAddPluginServer, using API key")
                    client.sendExportPlaybackPosition(requiredApiKey, enabled.apiKey)
                    client.state.login(AuthType.API_KEY, null, null)
                }
                is LocalUserAuth -> {
                    AppLogger.info("maybeAddPluginServer, using local user")
                    client.sendExportPlaybackPosition(requiredApiKey, null)
                    client.state.login(
                        AuthType.LOCAL,
                        enabled.credentials.username,
                        enabled.credentials.password
                    )
                }
                Empty -> return false
            }
            // run is set before the status call, so both the success path and the error path end
            // with run true.
            _state.update { it.copy(run = true) }
            storeServerResult(seerrServer, user, account)
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The reset also passes an empty URL to the client; the state is then replaced with a
            // ServerError holding the server, user and exception.
            resetState()
            AppLogger.error(e, "Error adding plugin provided seerr")
            _state.update { it.copy(server = ServerError(seerrServer, user, e), run = true) }
            return false
        }
    }
}
