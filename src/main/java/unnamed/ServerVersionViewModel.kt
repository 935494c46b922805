/*
 * Holds switch-user UI state in a StateFlow and rates a server's reported version against the
 * app's minimum and future-minimum versions. Every state change goes through
 * MutableStateFlow.update, which replaces SwitchUserState with a modified copy.
 */
package unnamed

import android.content.Context
import com.github.solridex.wholphin.WholphinApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.jellyfin.sdk.model.api.PublicSystemInfo

class ServerVersionViewModel(
    val context: Context,
    val apiClient: ApplicationScope,
    val sessionRepository: UserSessionManager,
    val preferences: UserRepository,
    val userRepository: EventBus2,
    val dispatcher: AppEventDispatcher,
    imageUrlResolver: ImageUrlResolver,
    val serverConfig: JellyfinServer,
) : BaseViewModel() {
    /**
     * Only this class writes this flow, and others read it through state.
     */
    private val _switchUserState = MutableStateFlow(SwitchUserState())
    val state: StateFlow<SwitchUserState> = _switchUserState
    var loadJob: DeferredJob? = null

    fun resetState() {
        // Cancels any pending load before clearing quickConnectStatus; when loadJob is null, the
        // cancel step is skipped.
        loadJob?.cancel()
        _switchUserState.update {
            it.copy(quickConnectStatus = null)
        }
    }

    suspend fun checkServerVersion(): Pair<ServerVersion?, ServerVersionSupport> {
        // The by delegate reads the content of the public system info response for the configured
        // server URL.
        val systemInfo: PublicSystemInfo by apiClient.createApi(serverConfig.url).systemApi.getPublicSystemInfo()
        val serverVer = systemInfo.version?.let { version -> ServerVersion.parse(version) }
        // A null version string gives a null serverVer, which is reported as UNKNOWN.
        if (serverVer == null) {
            return Pair(serverVer, ServerVersionSupport.UNKNOWN)
        } else if (serverVer < WholphinApplication.minimumServerVersion) {
            return Pair(serverVer, ServerVersionSupport.NOT_SUPPORTED)
        } else if (serverVer < WholphinApplication.futureMinimumServerVersion) {
            return Pair(serverVer, ServerVersionSupport.NOT_SUPPORTED_IN_FUTURE)
        } else {
            return Pair(serverVer, ServerVersionSupport.SUPPORTED)
        }
    }

    fun clearError() {
        _switchUserState.update {
            // Clearing an error sets the state to Loading and leaves loginAttempts as it is.
            it.copy(switchUserState = LoadingState.Loading)
        }
    }

    fun setError(
        context: String,
        ex: Exception,
    ) {
        _switchUserState.update {
            // Each error sets a new SwitchError and raises loginAttempts by one, for example from
            // 2 to 3.
            it.copy(
                switchUserState = SwitchError(context, ex),
                loginAttempts = it.loginAttempts + 1,
            )
        }
    }
}
