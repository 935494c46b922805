/*
 * Draws the Seerr connection form over SwitchSeerrViewModel. If a connection exists, it shows only
 * that connection and a disconnect button. Otherwise the user types an address and checks it. Once
 * the ViewModel reports a found URL, the sign-in method choice, the credential fields and the
 * sign-in button appear. Field contents live here in saveable state, while server status and
 * sign-in progress come from the ViewModel's state.
 */
package com.github.solridex.wholphin.ui.setup.seerr

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import unnamed.AuthType
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.util.LoadingState

/**
 * Connecting a Seerr server: its address, then the way to sign in (the Jellyfin account, a local
 * Seerr account or an API key) and the credentials. When one is connected, says which, with a
 * button to disconnect it.
 */
@Composable
fun SwitchSeerrContent(
    modifier: Modifier = Modifier,
    viewModel: SwitchSeerrViewModel = hiltViewModel(),
) {
    val state by viewModel.state.collectAsState()
    val current by viewModel.current.collectAsState()
    // Seeded once from the connected server's URL; rememberSaveable keeps typed text across
    // configuration changes, and later changes to initialUrl do not overwrite it.
    var address by rememberSaveable { mutableStateOf(state.initialUrl ?: "") }
    var method by rememberSaveable { mutableStateOf(AuthType.JELLYFIN) }
    var username by rememberSaveable { mutableStateOf("") }
    // Holds the password, or the key itself when the API key method is chosen.
    var password by rememberSaveable { mutableStateOf("") }
    Column(modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.seerr_server), style = MaterialTheme.typography.headlineSmall)
        // An existing connection takes the place of the form. The name falls back from display
        // name to e-mail to empty, and return@Column skips everything below.
        current?.let { connection ->
            Text(
                stringResource(
                    R.string.seerr_connected,
                    connection.server.url,
                    connection.account.displayName ?: connection.account.email ?: "",
                ),
            )
            Button(onClick = viewModel::disconnect) { Text(stringResource(R.string.seerr_disconnect)) }
            return@Column
        }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(
                value = address,
                onValueChange = { address = it },
                label = { androidx.compose.material3.Text(stringResource(R.string.seerr_address)) },
                singleLine = true,
            )
            // Disabled for a blank address, so an empty address is never checked.
            Button(onClick = { viewModel.checkServer(address) }, enabled = address.isNotBlank()) {
                Text(stringResource(R.string.seerr_check_address))
            }
        }
        // Only Loading and Error show anything here; a found server is announced below by its URL
        // instead.
        when (val status = state.serverStatus) {
            LoadingState.Loading -> CircularProgress()
            is LoadingState.Error -> Text(stringResource(R.string.seerr_not_found, status.localizedMessage ?: ""))
            else -> Unit
        }
        // The sign-in part exists only while state.url is set. checkServer clears it at the start,
        // so checking again hides the form until the new answer arrives.
        val url = state.url ?: return@Column
        Text(stringResource(R.string.seerr_found, url))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The when is exhaustive over AuthType, so a new method needs a label here; the
            // selected method's button is disabled, which marks the choice.
            AuthType.entries.forEach {
                val label =
                    when (it) {
                        AuthType.JELLYFIN -> R.string.seerr_jellyfin_user
                        AuthType.LOCAL -> R.string.seerr_local_user
                        AuthType.API_KEY -> R.string.api_key
                    }
                Button(onClick = { method = it }, enabled = it != method) { Text(stringResource(label)) }
            }
        }
        // The API key method needs no user name; the typed name stays remembered, but the
        // ViewModel passes null for it.
        if (method != AuthType.API_KEY) {
            OutlinedTextField(
                value = username,
                onValueChange = { username = it },
                label = { androidx.compose.material3.Text(stringResource(R.string.username)) },
                singleLine = true,
            )
        }
        OutlinedTextField(
            value = password,
            onValueChange = { password = it },
            label = {
                androidx.compose.material3.Text(
                    stringResource(if (method == AuthType.API_KEY) R.string.api_key else R.string.password),
                )
            },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
        )
        // Always enabled; signIn returns without effect if no server URL or signed-in user is
        // known.
        Button(onClick = { viewModel.signIn(method, username, password) }) { Text(stringResource(R.string.seerr_sign_in)) }
        // Follows the same display rule as the server status, here for the sign-in result.
        when (val loading = state.loading) {
            LoadingState.Loading -> CircularProgress()
            is LoadingState.Error -> Text(stringResource(R.string.seerr_sign_in_failed, loading.localizedMessage ?: ""))
            else -> Unit
        }
    }
}
