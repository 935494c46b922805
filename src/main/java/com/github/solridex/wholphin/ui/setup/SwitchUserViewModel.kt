/*
 * Holds one server's user screen as a single SwitchUserState flow that every call updates by copy.
 * init must run first: it records the server and a client for its URL, and the other calls return
 * at once without them. Every way of signing in, whether by saved token, password or Quick
 * Connect, ends in signedIn. signedIn saves the session through ServerRepository and replaces the
 * setup with the main content. Failures land in switchUserState instead.
 */
package com.github.solridex.wholphin.ui.setup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.CurrentUser
import com.github.solridex.wholphin.data.ServerRepository
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.services.SetupNavigationManager
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.exception.InvalidStatusException
import org.jellyfin.sdk.api.client.extensions.imageApi
import org.jellyfin.sdk.api.client.extensions.quickConnectApi
import org.jellyfin.sdk.api.client.extensions.systemApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.ServerVersion
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.AuthenticationResult
import org.jellyfin.sdk.model.api.QuickConnectDto
import org.jellyfin.sdk.model.api.QuickConnectResult
import timber.log.Timber

/**
 * loading covers the user list and switchUserState covers the current sign-in or switch.
 * loginAttempts counts the failures reported through setError.
 */
data class SwitchUserState(
    val loading: LoadingState = LoadingState.Pending,
    val quickConnectEnabled: Boolean = false,
    val quickConnectStatus: QuickConnectResult? = null,
    val users: List<JellyfinUserAndImage> = emptyList(),
    val switchUserState: LoadingState = LoadingState.Pending,
    val loginAttempts: Int = 0,
    val serverVersion: ServerVersion? = null,
    val serverVersionSupported: ServerVersionSupport = ServerVersionSupport.UNKNOWN,
)

/**
 * The user list of one server: its saved and public users, signing in by password or Quick
 * Connect, switching to a saved user, removing one, and going on to the main content with the
 * session saved.
 */
@HiltViewModel
class SwitchUserViewModel
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
        private val api: ApiClient,
        private val okHttpClient: OkHttpClient,
        private val serverRepository: ServerRepository,
        private val setupNavigationManager: SetupNavigationManager,
    ) : ViewModel() {
        private val stateFlow = MutableStateFlow(SwitchUserState())
        val state: StateFlow<SwitchUserState> = stateFlow

        // Set by init. While it is null, the calls that need it return without doing anything.
        var server: JellyfinServer? = null
            private set
        // Client for the server's URL, built by init and used for the requests made before a user
        // is signed in.
        private var serverApi: ApiClient? = null
        // The running Quick Connect wait, kept so that it can be cancelled.
        private var quickConnectJob: Job? = null

        /** The signed-in user, marked on the list. */
        val currentUser: JellyfinUser?
            get() = serverRepository.currentUser.value

        /**
         * Loads the users of [server]: the saved ones first, then the server's public users that
         * are not saved yet; also whether Quick Connect is on and how new the server is.
         */
        fun init(server: JellyfinServer) {
            this.server = server
            val serverApi = api.forServer(okHttpClient, server.url)
            this.serverApi = serverApi
            // A Quick Connect wait for an earlier server is cancelled. The whole state is then
            // replaced, which also drops sign-in errors and the attempt count.
            quickConnectJob?.cancel()
            stateFlow.value = SwitchUserState(loading = LoadingState.Loading)
            viewModelScope.launch {
                try {
                    val saved = serverRepository.getServer(server.id)?.users.orEmpty()
                    val publicUsers = serverApi.userApi.getPublicUsers().content
                    // Image tags come only from the public list, so a saved user whom the server
                    // no longer lists publicly gets no image.
                    val images = publicUsers.associate { it.id to it.primaryImageTag }
                    // Public users who are already saved are dropped, so each user appears once
                    // with the saved entry kept. For example, saved A with public A and B gives A
                    // (with A's image tag), then B without a token.
                    val public = publicUsers.filter { dto -> saved.none { it.id == dto.id } }
                    val users =
                        saved.map { it to images[it.id] } +
                            public.map { JellyfinUser(id = it.id, name = it.name, serverId = server.id, accessToken = null) to it.primaryImageTag }
                    val quickConnect =
                        try {
                            serverApi.quickConnectApi.getQuickConnectEnabled().content
                        } catch (ex: InvalidStatusException) {
                            false
                        }
                    val version = serverApi.systemApi.getPublicSystemInfo().content.version?.let { ServerVersion.fromString(it) }
                    stateFlow.update {
                        it.copy(
                            loading = LoadingState.Success,
                            users =
                                users.map { (user, tag) ->
                                    JellyfinUserAndImage(user, serverApi.imageApi.getUserImageUrl(user.id, tag = tag).takeIf { tag != null })
                                },
                            quickConnectEnabled = quickConnect,
                            serverVersion = version,
                            serverVersionSupported = ServerVersionSupport.of(version),
                        )
                    }
                } catch (ex: Exception) {
                    Timber.e(ex, "Error loading users of %s", server.url)
                    // Any failure here, including the public info request, shows as a load error
                    // in place of the list.
                    stateFlow.update { it.copy(loading = LoadingState.Error(ex)) }
                }
            }
        }

        /**
         * Signs in as a saved user with its access token. When the server no longer takes the
         * token, or the user has none, the state asks for its password.
         */
        fun switchUser(user: JellyfinUser) {
            val server = server ?: return
            val token = user.accessToken
            // Without a token there is nothing to check, so the user is asked to sign in.
            if (token == null) {
                stateFlow.update { it.copy(switchUserState = LoadingState.Error(context.getString(R.string.sign_in_required))) }
                return
            }
            stateFlow.update { it.copy(switchUserState = LoadingState.Loading) }
            viewModelScope.launch {
                try {
                    // A request made with the user's own token checks that the server still
                    // accepts it before the session is saved.
                    api.forServer(okHttpClient, server.url, token).userApi.getCurrentUser()
                    signedIn(server, user)
                } catch (ex: InvalidStatusException) {
                    Timber.w(ex, "Token of %s refused", user.name)
                    stateFlow.update { it.copy(switchUserState = LoadingState.Error(context.getString(R.string.sign_in_required))) }
                } catch (ex: Exception) {
                    setError(context.getString(R.string.error_switching_user), ex)
                }
            }
        }

        /**
         * Signs in by name and password. A refused password shows as an error and counts as an
         * attempt.
         */
        fun login(
            username: String,
            password: String,
        ) {
            val server = server ?: return
            val serverApi = serverApi ?: return
            stateFlow.update { it.copy(switchUserState = LoadingState.Loading) }
            viewModelScope.launch {
                try {
                    val result = serverApi.userApi.authenticateUserByName(AuthenticateUserByName(username = username, pw = password)).content
                    signedIn(server, result)
                } catch (ex: InvalidStatusException) {
                    // Only a 401 status means a wrong name or password, and that error carries no
                    // cause. Other error statuses keep the exception.
                    if (ex.status == 401) {
                        setError(context.getString(R.string.invalid_username_or_password), null)
                    } else {
                        setError(context.getString(R.string.error_during_login), ex)
                    }
                } catch (ex: Exception) {
                    Timber.e(ex, "Error logging in user")
                    setError(context.getString(R.string.error_during_login), ex)
                }
            }
        }

        /**
         * Asks the server for a Quick Connect code, shows it, and signs in once a signed-in user
         * has authorized it elsewhere.
         */
        fun initiateQuickConnect() {
            val server = server ?: return
            val serverApi = serverApi ?: return
            quickConnectJob?.cancel()
            quickConnectJob =
                viewModelScope.launch {
                    try {
                        var status = serverApi.quickConnectApi.initiateQuickConnect().content
                        stateFlow.update { it.copy(quickConnectStatus = status) }
                        // Each poll publishes the new status, which keeps the code on screen. The
                        // loop has no limit and ends only when the server reports the code
                        // authorized, a request fails, or the job is cancelled.
                        while (!status.authenticated) {
                            delay(QUICK_CONNECT_POLL_MS)
                            status = serverApi.quickConnectApi.getQuickConnectState(status.secret).content
                            stateFlow.update { it.copy(quickConnectStatus = status) }
                        }
                        val result = serverApi.userApi.authenticateWithQuickConnect(QuickConnectDto(secret = status.secret)).content
                        // The code is cleared before the session is saved, so the dialog stops
                        // showing it.
                        stateFlow.update { it.copy(quickConnectStatus = null) }
                        signedIn(server, result)
                    } catch (ex: Exception) {
                        Timber.e(ex, "Error during Quick Connect")
                        stateFlow.update { it.copy(quickConnectStatus = null) }
                        setError(context.getString(R.string.error_during_login), ex)
                    }
                }
        }

        /** Stops waiting for a Quick Connect code. */
        fun cancelQuickConnect() {
            quickConnectJob?.cancel()
            stateFlow.update { it.copy(quickConnectStatus = null) }
        }

        /**
         * Deletes a saved user and lists the server's users again.
         */
        fun removeUser(user: JellyfinUser) {
            val server = server ?: return
            viewModelScope.launch {
                serverRepository.removeUser(user)
                // The whole state is reloaded after the delete, so the removed user may come back
                // as a public user without a token.
                init(server)
            }
        }

        fun switchServer() {
            setupNavigationManager.navigateTo(SetupDestination.ServerList)
        }

        fun clearSwitchUserState() {
            stateFlow.update { it.copy(switchUserState = LoadingState.Pending) }
        }

        private fun setError(
            message: String,
            ex: Exception?,
        ) {
            // Every error reported here counts as an attempt, whatever caused it, including
            // network failures and Quick Connect errors.
            stateFlow.update {
                it.copy(switchUserState = LoadingState.Error(message, ex), loginAttempts = it.loginAttempts + 1)
            }
        }

        // Turns an authentication result into a user. The result carries no PIN, so a PIN saved
        // for the same user is kept: a user with a PIN who signs in again by password keeps that
        // PIN.
        private suspend fun signedIn(
            server: JellyfinServer,
            result: AuthenticationResult,
        ) {
            // A result without a user throws, and the caller's catch turns that into a login
            // error.
            val dto = result.user ?: throw IllegalStateException("No user in the sign-in result")
            val saved = serverRepository.getServer(server.id)?.users?.firstOrNull { it.id == dto.id }
            val user =
                JellyfinUser(
                    id = dto.id,
                    name = dto.name,
                    serverId = server.id,
                    accessToken = result.accessToken,
                    pin = saved?.pin,
                )
            signedIn(server, user)
        }

        /**
         * Saves the session through the repository and goes on to the main content.
         */
        private suspend fun signedIn(
            server: JellyfinServer,
            user: JellyfinUser,
        ) {
            // The user returned by the repository, not the one passed in, goes into CurrentUser.
            val saved = serverRepository.changeUser(server, user)
            stateFlow.update { it.copy(switchUserState = LoadingState.Success) }
            setupNavigationManager.replace(SetupDestination.AppContent(CurrentUser(server, saved)))
        }

        companion object {
            /**
             * Time between Quick Connect status polls, in milliseconds: two seconds.
             */
            const val QUICK_CONNECT_POLL_MS = 2_000L
        }
    }
