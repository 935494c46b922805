/*
 * Drives the Seerr connection form. checkServer asks SeerrService to locate a server and records
 * its URL, signIn connects the signed-in Jellyfin user to that URL, and disconnect removes the
 * connection. All progress goes through one SwitchSeerrState flow updated with copy, so each step
 * changes only its own fields. current mirrors the service's live connection, which the page shows
 * instead of the form.
 */
package com.github.solridex.wholphin.ui.setup.seerr

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.solridex.wholphin.data.ServerRepository
import unnamed.AuthType
import com.github.solridex.wholphin.services.SeerrService
import com.github.solridex.wholphin.util.LoadingState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Connecting a Seerr server to the signed-in Jellyfin user: [serverStatus] says whether the address
 * answers (at [SwitchSeerrState.url]), [loading] how the sign-in went; [initialUrl] is the server
 * connected now.
 */
data class SwitchSeerrState(
    val loading: LoadingState = LoadingState.Pending,
    val serverStatus: LoadingState = LoadingState.Pending,
    val url: String? = null,
    val initialUrl: String? = null,
)

@HiltViewModel
class SwitchSeerrViewModel
    @Inject
    constructor(
        private val seerrService: SeerrService,
        private val serverRepository: ServerRepository,
    ) : ViewModel() {
        // initialUrl is read once from the service at construction, not observed.
        private val _state = MutableStateFlow(SwitchSeerrState(initialUrl = seerrService.current.value?.server?.url))
        val state: StateFlow<SwitchSeerrState> = _state

        val current = seerrService.current

        /** Looks for the server at [url] (the typed address, else with http:// and port 5055). */
        fun checkServer(url: String) {
            // Clearing url first makes signIn a no-op until this lookup succeeds, and a new lookup
            // also drops the last sign-in result.
            _state.update { it.copy(serverStatus = LoadingState.Loading, url = null, loading = LoadingState.Pending) }
            viewModelScope.launch {
                try {
                    val found = seerrService.findServer(url)
                    // found is the URL the service settled on, which may differ from the typed
                    // text; signIn later uses it.
                    _state.update { it.copy(serverStatus = LoadingState.Success, url = found) }
                } catch (ex: Exception) {
                    _state.update { it.copy(serverStatus = LoadingState.Error(ex)) }
                }
            }
        }

        /**
         * Signs in to the server found by [checkServer] with the Jellyfin account, a local account
         * (its e-mail address) or an API key (as [password]), and keeps it for the signed-in user.
         */
        fun signIn(
            method: AuthType,
            username: String,
            password: String,
        ) {
            // Both a found URL and a signed-in user are required; without either, the call returns
            // and the state stays unchanged.
            val url = _state.value.url ?: return
            val user = serverRepository.currentUser.value ?: return
            _state.update { it.copy(loading = LoadingState.Loading) }
            viewModelScope.launch {
                try {
                    // For the API key method the user name is passed as null.
                    seerrService.connect(user, url, method, username.takeIf { method != AuthType.API_KEY }, password)
                    // initialUrl moves to the newly connected server.
                    _state.update { it.copy(loading = LoadingState.Success, initialUrl = url) }
                } catch (ex: Exception) {
                    Timber.w(ex, "Could not sign in to %s", url)
                    _state.update { it.copy(loading = LoadingState.Error(ex)) }
                }
            }
        }

        /** Forgets the Seerr server of the signed-in user. */
        fun disconnect() {
            // Without a signed-in user nothing happens; after the service call the whole state
            // returns to its defaults, including initialUrl.
            val user = serverRepository.currentUser.value ?: return
            viewModelScope.launch {
                seerrService.disconnect(user)
                _state.value = SwitchSeerrState()
            }
        }
    }
