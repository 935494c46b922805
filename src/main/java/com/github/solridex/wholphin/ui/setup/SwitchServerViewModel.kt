/*
 * Keeps the saved servers and a connection status for each in state flows. A server is checked by
 * asking it for its public system info. A typed address is added by trying the candidate URLs
 * built from it, in order. A server that answers well is saved through ServerRepository, placed in
 * the list and the status map, and handed to SetupNavigationManager to open its users. Local
 * discovery runs as one cancellable job whose results are merged by id. init fills the list; the
 * other calls update the flows in place.
 */
package com.github.solridex.wholphin.ui.setup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.services.SetupNavigationManager
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.systemApi
import org.jellyfin.sdk.model.ServerVersion
import org.jellyfin.sdk.model.api.PublicSystemInfo
import org.jellyfin.sdk.model.serializer.toUUIDOrNull
import timber.log.Timber

/**
 * The server list: the saved servers and whether each answers, adding a server by its address,
 * removing one, and going on to a server's users.
 */
@HiltViewModel
class SwitchServerViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val okHttpClient: OkHttpClient,
        private val serverRepository: ServerRepository,
        private val setupNavigationManager: SetupNavigationManager,
    ) : ViewModel() {
        private val _servers = MutableStateFlow<List<JellyfinServer>>(emptyList())
        val servers: StateFlow<List<JellyfinServer>> = _servers

        // An entry is Pending while its check runs and is replaced by Success or Error when the
        // check ends.
        private val _serverStatus = MutableStateFlow<Map<UUID, ServerConnectionStatus>>(emptyMap())
        val serverStatus: StateFlow<Map<UUID, ServerConnectionStatus>> = _serverStatus

        private val _addServerState = MutableStateFlow<LoadingState>(LoadingState.Pending)
        val addServerState: StateFlow<LoadingState> = _addServerState

        private val _discoveredServers = MutableStateFlow<List<DiscoveredServer>>(emptyList())
        val discoveredServers: StateFlow<List<DiscoveredServer>> = _discoveredServers
        // The running discovery, kept so that a new discovery can cancel it first.
        private var discovery: Job? = null

        /**
         * Loads the saved servers, sorted by name, and checks each of them.
         */
        fun init() {
            viewModelScope.launch {
                val servers =
                    serverRepository
                        .getServers()
                        .map { it.server }
                        .sortedBy { (it.name ?: it.url).lowercase() }
                _servers.value = servers
                // Statuses are cleared before the checks, so nothing from an earlier load is left
                // over. Each check then sets only its own server's entry.
                _serverStatus.value = emptyMap()
                servers.forEach { testServer(it) }
            }
        }

        /**
         * Asks the server for its public info; the status says whether it answered.
         */
        fun testServer(server: JellyfinServer) {
            // Pending is set at once, before the request, so the list shows the check as running.
            // The result for the same id overwrites it later.
            _serverStatus.update { it + (server.id to ServerConnectionStatus.Pending) }
            viewModelScope.launch {
                val status =
                    try {
                        val info = fetchPublicInfo(server.url)
                        ServerConnectionStatus.Success(info, versionSupport(info))
                    } catch (ex: Exception) {
                        Timber.w(ex, "Error checking server %s", server.url)
                        // Any failure becomes an Error carrying the exception's message, which may
                        // be null. This covers both an unreachable server and a bad answer.
                        ServerConnectionStatus.Error(ex.localizedMessage)
                    }
                _serverStatus.update { it + (server.id to status) }
            }
        }

        /**
         * Goes on to the server's users.
         */
        fun switchServer(server: JellyfinServer) {
            setupNavigationManager.navigateTo(SetupDestination.UserList(server))
        }

        /**
         * Adds the server at the address that the user typed, when it answers as a Jellyfin server
         * whose version the app supports, saves it, and goes on to its users. An empty or
         * malformed address is refused.
         */
        fun addServer(address: String) {
            val candidates = serverAddressCandidates(address)
            // An address that yields no candidate URL is refused at once, without any network
            // call.
            if (candidates.isEmpty()) {
                _addServerState.value = LoadingState.Error(context.getString(R.string.invalid_server_address))
                return
            }
            _addServerState.value = LoadingState.Loading
            viewModelScope.launch {
                var error: Exception? = null
                // A candidate that can't be reached is skipped. Only the first such failure is
                // kept, as the cause of the final error.
                for (url in candidates) {
                    val info =
                        try {
                            fetchPublicInfo(url)
                        } catch (ex: Exception) {
                            Timber.w(ex, "No server at %s", url)
                            error = error ?: ex
                            continue
                        }
                    val id = info.id?.toUUIDOrNull()
                    val support = versionSupport(info)
                    // The first candidate that answers decides the outcome and ends the loop. An
                    // id that isn't a UUID or an unfinished startup wizard is reported first, then
                    // an unsupported version. No later candidate is tried.
                    if (id == null || info.startupWizardCompleted != true) {
                        _addServerState.value = LoadingState.Error(context.getString(R.string.invalid_server_response))
                    } else if (support == ServerVersionSupport.NOT_SUPPORTED) {
                        _addServerState.value =
                            LoadingState.Error(context.getString(R.string.server_version_not_supported, info.version ?: "?"))
                    } else {
                        // The server is saved under the candidate URL that answered, not under the
                        // typed address.
                        val server = JellyfinServer(id, info.serverName, url, info.version)
                        serverRepository.addServer(server)
                        // An entry with the same id is dropped before the new server is appended,
                        // so re-adding a server replaces it. The list is not sorted again.
                        _servers.update { servers -> servers.filter { it.id != id } + server }
                        _serverStatus.update { it + (id to ServerConnectionStatus.Success(info, support)) }
                        _addServerState.value = LoadingState.Success
                        switchServer(server)
                    }
                    return@launch
                }
                // Reached only when no candidate answered. The message lists every tried URL, one
                // per line, with the first failure attached.
                _addServerState.value =
                    LoadingState.Error(
                        context.getString(R.string.server_not_reached, candidates.joinToString("\n")),
                        error,
                    )
            }
        }

        /** Lists the servers that answer the local network's discovery broadcast, each once. */
        fun discoverServers() {
            // The earlier job is cancelled and the list emptied, so results from an old discovery
            // can't mix into the new one.
            discovery?.cancel()
            _discoveredServers.value = emptyList()
            discovery =
                viewModelScope.launch {
                    // A server is added only if its id is not listed yet. Repeated answers from
                    // the same server are ignored, and the first one is kept.
                    discoverLocalServers().collect { found ->
                        _discoveredServers.update { servers -> if (servers.any { it.id == found.id }) servers else servers + found }
                    }
                }
        }

        fun clearAddServerState() {
            _addServerState.value = LoadingState.Pending
        }

        /**
         * Deletes the server and its users.
         */
        fun removeServer(server: JellyfinServer) {
            viewModelScope.launch {
                serverRepository.removeServer(server)
                _servers.update { servers -> servers.filter { it.id != server.id } }
                _serverStatus.update { it - server.id }
            }
        }

        // Builds a client for url from the injected ApiClient and OkHttpClient and returns the
        // body of the public system info. Any failure is thrown to the caller, which catches it.
        private suspend fun fetchPublicInfo(url: String): PublicSystemInfo =
            api
                .forServer(okHttpClient, url)
                .systemApi
                .getPublicSystemInfo()
                .content

        private fun versionSupport(info: PublicSystemInfo) =
            ServerVersionSupport.of(info.version?.let { ServerVersion.fromString(it) })
    }
