/*
 * Checks whether Jellyfin servers are reachable and supported, and publishes the results through
 * one state flow. beginCheck sets the add-server state to loading and starts a ServerConnector in
 * the view model scope, and resetState puts it back to idle. checkServer fetches public system
 * info with short timeouts and turns any error into a Failure. updateServerStatus then stores that
 * result, together with a derived version support level, in the matching server entry.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.WholphinApplication
import java.net.ConnectException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class ServerCheckViewModel
    constructor(
        val context: Context,
        val api: ApplicationScope,
        val prefs: UserSessionManager,
        val logger: UserRepository,
        val repository: Preferences,
    ) : BaseViewModel() {
        private val stateFlow = MutableStateFlow(SwitchServerState())
        val state = stateFlow

        fun beginCheck(
            initialUrl: String,
            quickConnect: Boolean,
        ) {
            // The state is set before the launch, so observers see loading before any connection
            // work starts.
            stateFlow.update { it.copy(addServerState = AddServerLoading) }
            viewModelScope.launch {
                ServerConnector(this@ServerCheckViewModel, initialUrl, quickConnect)()
            }
        }

        fun resetState() {
            stateFlow.update { it.copy(addServerState = AddServerIdle) }
        }

        suspend fun checkServer(w: JellyfinServer): CheckResult {
            val result: CheckResult =
                try {
                    // A new client is built for each check with 6-second request, connection and
                    // socket timeouts, so an unreachable server fails within seconds.
                    val response =
                        api
                            .createApi(
                                w.url,
                                httpClientOptions =
                                    RequestConfig(
                                        requestTimeout = 6.seconds,
                                        connectionTimeout = 6.seconds,
                                        socketTimeout = 6.seconds,
                                    ),
                            ).systemApi
                            .getPublicSystemInfo()
                    Success(response.content)
                } catch (ex: RequestTimeoutException) {
                    AppLog.error(ex, "timeout checking server ${w.url}")
                    // When the timeout wraps a ConnectException, the underlying connect error's
                    // message is reported instead of the timeout's message.
                    val cause = ex.cause
                    if (cause is ConnectException) {
                        Failure(cause.localizedMessage.toString())
                    } else {
                        Failure(ex.localizedMessage)
                    }
                } catch (ex: Exception) {
                    AppLog.error(ex, "Error checking server ${w.url}")
                    Failure(ex.localizedMessage)
                }
            // Every path, success or failure, writes the result into state before returning it.
            updateServerStatus(w, result)
            return result
        }

        fun updateServerStatus(
            bp: JellyfinServer,
            w: CheckResult,
        ) {
            // A version at or above minimumServerVersion but below futureMinimumServerVersion
            // gives NOT_SUPPORTED_IN_FUTURE. A null version, or one below the minimum, gives
            // NOT_SUPPORTED. Any failed check gives UNKNOWN.
            val versionSupport =
                if (w is Success) {
                    val version = w.info.version?.let { Version.parse(it) }
                    if (version != null &&
                        version >= WholphinApplication.minimumServerVersion
                    ) {
                        if (version < WholphinApplication.futureMinimumServerVersion) {
                            VersionSupport.NOT_SUPPORTED_IN_FUTURE
                        } else {
                            VersionSupport.SUPPORTED
                        }
                    } else {
                        VersionSupport.NOT_SUPPORTED
                    }
                } else {
                    VersionSupport.UNKNOWN
                }
            stateFlow.update { state ->
                val servers = state.servers.toMutableList()
                // The server must already be in the list: if it is not, indexOfFirst returns -1
                // and the assignment throws. The matched entry also takes the passed server
                // object.
                val index = servers.indexOfFirst { it.server.id == bp.id }
                servers[index] =
                    servers[index].copy(
                        server = bp,
                        connectionResult = w,
                        versionSupport = versionSupport,
                    )
                state.copy(servers = servers)
            }
        }
    }
