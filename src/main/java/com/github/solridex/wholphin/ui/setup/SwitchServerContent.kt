/*
 * Builds the server selection screen and the dialog for adding a server. SwitchServerContent
 * starts the view model and collects its servers, per-server status and add-server state. It lays
 * these out as a row of server cards ending in an add card, and a server's options dialog offers
 * switching to or deleting it. The add dialog first lists servers found on the local network and
 * can switch to a form for typing an address. Both routes end in the view model's addServer, whose
 * loading state the form reflects.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.ui.components.CircularProgress
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.isNotNullOrBlank
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.LoadingState

/**
 * The server screen of the setup: the saved servers as a row of cards with their status, and a
 * card that adds a server by its address.
 */
@Composable
fun SwitchServerContent(
    modifier: Modifier = Modifier,
    viewModel: SwitchServerViewModel = hiltViewModel(),
) {
    // Runs once when the screen enters composition, not on every recomposition.
    LaunchedEffect(Unit) { viewModel.init() }
    val servers by viewModel.servers.collectAsState()
    // Kept as a State rather than read here, so this function does not read the status map;
    // ServerItem reads it.
    val serverStatus = viewModel.serverStatus.collectAsState()
    val addServerState by viewModel.addServerState.collectAsState()
    // Holds the server whose options dialog is open, or null when none is; ServerItem receives the
    // holder itself.
    val showDeleteDialog = remember { mutableStateOf<JellyfinServer?>(null) }
    var showAddServer by remember { mutableStateOf(false) }
    // Given to the items, and asked for focus below once servers exist.
    val firstServerFocus = remember { FocusRequester() }

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        modifier = modifier.fillMaxSize(),
    ) {
        Text(
            text = stringResource(R.string.select_server),
            style = MaterialTheme.typography.headlineMedium,
            color = MaterialTheme.colorScheme.onSurface,
        )
        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            contentPadding = PaddingValues(horizontal = 48.dp, vertical = 16.dp),
        ) {
            // The key lambda picks each server's id, so rows stay matched to their servers when
            // the list changes.
            items(
                count = servers.size,
                key = ServerItemKey({ _, item -> (item as JellyfinServer).id }, servers),
                contentType = ServerItemContentType(servers),
            ) { i ->
                ServerItem(servers, i, firstServerFocus, viewModel, serverStatus, showDeleteDialog)
            }
            // The add card is always last, so it is reachable even when no servers are saved.
            item {
                AddServerCard(onClick = { showAddServer = true })
            }
        }
    }
    // The effect sits inside the check, so it runs when the list first becomes non-empty, and
    // again if the list empties and fills again.
    if (servers.isNotEmpty()) {
        LaunchedEffect(Unit) { firstServerFocus.tryRequestFocus() }
    }
    // Shown while a server is held; dismissing the dialog clears the holder, and both actions go
    // through the view model.
    showDeleteDialog.value?.let { server ->
        DialogPopup(
            showDialog = true,
            title = server.name ?: server.url,
            dialogItems =
                listOf(
                    DialogItem(
                        stringResource(R.string.switch_servers),
                        R.string.fa_arrow_left_arrow_right,
                        { viewModel.switchServer(server) },
                    ),
                    DialogItem(
                        stringResource(R.string.delete),
                        Icons.Default.Delete,
                        Color.Red.copy(alpha = .8f),
                        { viewModel.removeServer(server) },
                    ),
                ),
            onDismissRequest = { showDeleteDialog.value = null },
            dismissOnClick = true,
            waitToLoad = true,
            properties = DialogProperties(),
            elevation = 5.dp,
        )
    }
    // Discovered servers are collected only while the dialog is open.
    if (showAddServer) {
        val discovered by viewModel.discoveredServers.collectAsState()
        // Closing also clears the add-server state, so the next opening does not start with an old
        // error or spinner.
        AddServerDialog(
            state = addServerState,
            discovered = discovered,
            onDiscover = viewModel::discoverServers,
            onSubmit = viewModel::addServer,
            onDismissRequest = {
                showAddServer = false
                viewModel.clearAddServerState()
            },
        )
    }
}

/**
 * Lists the servers found on the local network ([onDiscover] starts the search when the dialog
 * opens), each connecting on a click, and "Enter server address", which asks for a server's
 * address instead. Connecting is allowed only with an address typed and no check running; the
 * check's error shows under the field.
 */
@Composable
fun AddServerDialog(
    state: LoadingState,
    discovered: List<DiscoveredServer>,
    onDiscover: () -> Unit,
    onSubmit: (String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The typed address; it lives with the dialog, so it is empty each time the dialog opens.
    var url by remember { mutableStateOf("") }
    // Starts on the discovered list; switching to the typed form cannot be undone within one
    // opening.
    var manualEntry by remember { mutableStateOf(false) }
    val textBoxFocus = remember { FocusRequester() }
    // Blank text or a check already running blocks connecting; both the button and the keyboard's
    // Go action test this.
    val canSubmit = url.isNotBlank() && state !is LoadingState.Loading
    // Starts a search once per opening of the dialog.
    LaunchedEffect(Unit) { onDiscover() }
    Dialog(onDismissRequest = onDismissRequest) {
        if (!manualEntry) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier =
                    Modifier
                        .width(480.dp)
                        .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
                        .padding(16.dp),
            ) {
                Text(
                    text = stringResource(R.string.discovered_servers),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Capped at 300 dp high; when there are more servers, the list scrolls inside it.
                LazyColumn(Modifier.fillMaxWidth().heightIn(max = 300.dp)) {
                    items(discovered.size) { i ->
                        val server = discovered[i]
                        // Submits the server's announced address directly, without going through
                        // the text field or canSubmit.
                        ListItem(
                            selected = false,
                            onClick = { onSubmit(server.address) },
                            headlineContent = { Text(server.name) },
                            supportingContent = { Text(server.address) },
                        )
                    }
                }
                Button(onClick = { manualEntry = true }, modifier = Modifier.align(Alignment.End)) {
                    Text(stringResource(R.string.enter_server_address))
                }
            }
            // Ends the dialog content here, so the form below is not drawn while the list is
            // shown.
            return@Dialog
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            modifier =
                Modifier
                    .width(480.dp)
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
                    .padding(16.dp),
        ) {
            Text(
                text = stringResource(R.string.enter_server_url),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
            )
            // Uses a Uri keyboard with a Go action, which submits under the same rule as the
            // button.
            OutlinedTextField(
                value = url,
                onValueChange = { url = it },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
                keyboardActions = KeyboardActions(onGo = { if (canSubmit) onSubmit(url) }),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("server_url_text")
                        .focusRequester(textBoxFocus),
            )
            // A blank or missing message falls back to a generic error text.
            if (state is LoadingState.Error) {
                Text(
                    text = state.localizedMessage.takeIf { it.isNotNullOrBlank() } ?: stringResource(R.string.error_occurred),
                    color = MaterialTheme.colorScheme.error,
                )
            }
            Button(onClick = { if (canSubmit) onSubmit(url) }, enabled = canSubmit) {
                // While the check runs, the button is disabled and shows a spinner in place of its
                // label.
                if (state is LoadingState.Loading) {
                    Box(Modifier.size(24.dp)) { CircularProgress(Modifier.fillMaxSize()) }
                } else {
                    Text(stringResource(R.string.connect))
                }
            }
        }
    }
    // Keyed on manualEntry, so it runs again when the form appears and hands the field's requester
    // to requestTextBoxFocus after the field has been composed.
    LaunchedEffect(manualEntry) { if (manualEntry) requestTextBoxFocus(textBoxFocus) }
}
