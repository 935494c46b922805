/*
 * Draws one server's user screen from SwitchUserViewModel's state and opens two dialogs from local
 * state: a sign-in dialog while loginName is set and a PIN dialog while pinUser is set. Choosing a
 * user first asks for its PIN when it has one. It then either switches with the saved token or,
 * when there is no token, opens the sign-in dialog with the user's name filled in. LoginDialog
 * only shows the state and reports typing and clicks back. Signing in, Quick Connect and errors
 * stay in the view model.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.isNotNullOrBlank
import com.github.solridex.wholphin.util.LoadingState
import kotlinx.coroutines.launch

/**
 * The user screen of the setup for [server]: its users, signing in by password or Quick Connect,
 * a profile PIN asked for before switching to a user that has one.
 */
@Composable
fun SwitchUserContent(
    server: JellyfinServer,
    modifier: Modifier = Modifier,
    viewModel: SwitchUserViewModel = hiltViewModel(),
) {
    // Keyed on server, so the users load again when the screen is shown for another server, but
    // not on recomposition.
    LaunchedEffect(server) { viewModel.init(server) }
    val state by viewModel.state.collectAsState()
    // The name to sign in as; "" for a user that the list doesn't show. Null: no sign-in dialog.
    var loginName by remember { mutableStateOf<String?>(null) }
    // The user whose PIN is being asked for; null means no PIN dialog.
    var pinUser by remember { mutableStateOf<JellyfinUser?>(null) }
    val scope = rememberCoroutineScope()
    // A user without an access token can't be switched to directly. The sign-in dialog opens
    // instead, with the user's name, or with an empty name when the user has none.
    val proceed = { user: JellyfinUser ->
        if (user.accessToken == null) loginName = user.name ?: "" else viewModel.switchUser(user)
    }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        modifier = modifier.fillMaxSize(),
    ) {
        Text(
            text = server.name?.takeIf { it.isNotBlank() } ?: server.url,
            style = MaterialTheme.typography.headlineMedium,
            color = MaterialTheme.colorScheme.onSurface,
        )
        when (state.serverVersionSupported) {
            // The warning also shows for servers that are only flagged as losing support later. It
            // shows ? when the version is unknown.
            ServerVersionSupport.NOT_SUPPORTED, ServerVersionSupport.NOT_SUPPORTED_IN_FUTURE ->
                Text(
                    text = stringResource(R.string.server_version_warning, state.serverVersion?.toString() ?: "?"),
                    color = MaterialTheme.colorScheme.error,
                )
            else -> Unit
        }
        when (val loading = state.loading) {
            is LoadingState.Error ->
                Text(loading.localizedMessage ?: stringResource(R.string.error_occurred), color = MaterialTheme.colorScheme.error)
            // The list appears only after loading succeeded; Pending and Loading both show the
            // spinner.
            LoadingState.Success ->
                UserList(
                    users = state.users,
                    currentUser = viewModel.currentUser,
                    onSwitchUser = { user -> if (user.pin.isNotNullOrBlank()) pinUser = user else proceed(user) },
                    onAddUser = { loginName = "" },
                    onRemoveUser = viewModel::removeUser,
                    onSwitchServer = viewModel::switchServer,
                )
            else -> CircularProgress(Modifier.size(48.dp))
        }
        val switchState = state.switchUserState
        // While the sign-in dialog is open it shows this error itself, so it is shown here only
        // when that dialog is closed, such as after a refused saved token.
        if (loginName == null && switchState is LoadingState.Error) {
            Text(switchState.localizedMessage ?: stringResource(R.string.error_occurred), color = MaterialTheme.colorScheme.error)
        }
    }
    loginName?.let { name ->
        LoginDialog(
            username = name,
            state = state,
            onLogin = viewModel::login,
            onQuickConnect = viewModel::initiateQuickConnect,
            onDismissRequest = {
                loginName = null
                viewModel.cancelQuickConnect()
                scope.launch { resetSwitchUserState(viewModel) }
            },
        )
    }
    pinUser?.let { user ->
        PinDialog(
            onDismissRequest = { pinUser = null },
            onPinEntered = { pin ->
                if (pin == user.pin) {
                    pinUser = null
                    proceed(user)
                }
                pin == user.pin
            },
        )
    }
}

/**
 * Signs in by name and password, or by a Quick Connect code when the server has it on.
 */
@Composable
fun LoginDialog(
    username: String,
    state: SwitchUserState,
    onLogin: (String, String) -> Unit,
    onQuickConnect: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Seeded only when the dialog enters composition. The dialog leaves composition when it
    // closes, so the next opening starts from the new username and an empty password.
    var name by remember { mutableStateOf(username) }
    var password by remember { mutableStateOf("") }
    // While a sign-in runs, both buttons and the keyboard's Go action are held back, so a second
    // request isn't sent.
    val busy = state.switchUserState is LoadingState.Loading
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier =
                Modifier
                    .width(480.dp)
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
                    .padding(16.dp),
        ) {
            Text(stringResource(R.string.sign_in), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
            OutlinedTextField(
                value = name,
                onValueChange = { name = it },
                singleLine = true,
                label = { androidx.compose.material3.Text(stringResource(R.string.username)) },
                modifier = Modifier.fillMaxWidth().testTag("username_text"),
            )
            OutlinedTextField(
                value = password,
                onValueChange = { password = it },
                singleLine = true,
                label = { androidx.compose.material3.Text(stringResource(R.string.password)) },
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Go),
                keyboardActions = KeyboardActions(onGo = { if (name.isNotBlank() && !busy) onLogin(name, password) }),
                modifier = Modifier.fillMaxWidth().testTag("password_text"),
            )
            val switchState = state.switchUserState
            if (switchState is LoadingState.Error) {
                Text(switchState.localizedMessage ?: stringResource(R.string.error_occurred), color = MaterialTheme.colorScheme.error)
            }
            // Non-null while a Quick Connect code from the server is pending, so the code stays on
            // screen until the wait ends.
            state.quickConnectStatus?.let {
                Text(stringResource(R.string.quick_connect_instructions, it.code), color = MaterialTheme.colorScheme.onSurface)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                Button(onClick = { onLogin(name, password) }, enabled = name.isNotBlank() && !busy) {
                    Text(stringResource(R.string.sign_in))
                }
                if (state.quickConnectEnabled) {
                    // Shown only when the server has Quick Connect on. It is disabled while a code
                    // is already pending, so only one request runs at a time.
                    Button(onClick = onQuickConnect, enabled = !busy && state.quickConnectStatus == null) {
                        Text(stringResource(R.string.quick_connect))
                    }
                }
            }
        }
    }
}
