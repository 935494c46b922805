/*
 * Gathers the facts that the debug page shows and holds them in one state flow. The app and device
 * facts are read at once in init. The server facts and the log each load in their own coroutine
 * and merge in with update, so they can finish in either order without losing the other's field.
 * Sending the log runs apart from the state.
 */
package com.github.solridex.wholphin.ui.detail

import android.content.Context
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.ui.components.LogEntry
import com.github.solridex.wholphin.ui.components.readAppLog
import com.github.solridex.wholphin.ui.components.sendAppLogs
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.systemApi
import org.jellyfin.sdk.model.ClientInfo
import timber.log.Timber
import javax.inject.Inject

/** What the debug page shows: facts as (name, value) pairs, and the app's log. */
data class DebugState(
    val app: List<Pair<String, String>> = emptyList(),
    val device: List<Pair<String, String>> = emptyList(),
    val server: List<Pair<String, String>> = emptyList(),
    val log: List<LogEntry> = emptyList(),
)

/**
 * The debug page: the app's version and build, the device, the server signed in to (asked of the
 * server), and the app's log, which it can send to the server.
 */
@HiltViewModel
class DebugViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val serverRepository: ServerRepository,
        private val clientInfo: ClientInfo,
    ) : ViewModel() {
        private val _state = MutableStateFlow(DebugState())
        val state: StateFlow<DebugState> = _state

        init {
            // Flag 0 asks only for the package's basic info, whose version name may be null and
            // then shows as an empty string.
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // This is assigned before the two coroutines are launched, so their later updates copy
            // from this state rather than being overwritten by it.
            _state.value =
                DebugState(
                    app =
                        listOf(
                            "Version Name" to (packageInfo.versionName ?: ""),
                            "Version Code" to PackageInfoCompat.getLongVersionCode(packageInfo).toString(),
                            "ClientInfo" to clientInfo.toString(),
                            "ABIs" to Build.SUPPORTED_ABIS.joinToString(),
                        ),
                    device =
                        listOf(
                            "Manufacturer" to Build.MANUFACTURER,
                            "Model" to Build.MODEL,
                            "Android" to "${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})",
                        ),
                )
            // The server load is launched apart from the log read, so a slow or failing server
            // request does not hold back the log.
            viewModelScope.launch { loadServer() }
            viewModelScope.launch {
                val log = readAppLog()
                _state.update { it.copy(log = log) }
            }
        }

        private suspend fun loadServer() {
            // With no current server this returns without touching the state, which leaves the
            // server table empty.
            val current = serverRepository.current.value ?: return
            val facts =
                mutableListOf(
                    "Name" to (current.server.name ?: ""),
                    "Address" to current.server.url,
                    "User" to (current.user.name ?: ""),
                )
            // Any failure of the request is logged and added as an Error row after the name,
            // address and user, so the table still shows the facts known locally.
            try {
                val info = api.systemApi.getPublicSystemInfo().content
                facts += "Version" to (info.version ?: "")
                facts += "Server ID" to (info.id ?: "")
            } catch (ex: Exception) {
                Timber.w(ex, "Could not ask the server for its facts")
                facts += "Error" to (ex.localizedMessage ?: ex.toString())
            }
            // update copies the latest state, so a log that arrived first is kept.
            _state.update { it.copy(server = facts) }
        }

        // Each call launches its own send in the view model's scope, which is cancelled when the
        // view model is cleared.
        fun sendLogs() {
            viewModelScope.launch { sendAppLogs(context, api) }
        }
    }
