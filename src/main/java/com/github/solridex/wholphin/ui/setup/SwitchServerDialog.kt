/*
 * Shows the saved servers in a dialog backed by SwitchServerViewModel, which loads and checks
 * them. The list's callbacks go straight to the view model, with adding turned off and deleting
 * turned on.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.R

/**
 * The server switcher of the navigation drawer: the saved servers ([ServerList]) with their
 * status; choosing one goes on to its users, as the setup does.
 */
@Composable
fun SwitchServerDialog(
    onDismissRequest: () -> Unit,
    viewModel: SwitchServerViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so the load and the checks run once each time the dialog enters composition,
    // not on every recomposition. Reopening the dialog reloads and rechecks every server.
    LaunchedEffect(Unit) { viewModel.init() }
    val servers by viewModel.servers.collectAsState()
    // Keyed by server id. init clears it before rechecking, so each entry reflects a check made
    // since the dialog opened.
    val status by viewModel.serverStatus.collectAsState()
    Dialog(onDismissRequest = onDismissRequest) {
        Column(
            Modifier
                .width(480.dp)
                .background(MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp), RoundedCornerShape(8.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(stringResource(R.string.switch_servers), style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurface)
            // The dialog is dismissed before the view model navigates to the chosen server's
            // users. Adding is off here, so its callback does nothing.
            ServerList(
                servers = servers,
                connectionStatus = status,
                onSwitchServer = {
                    onDismissRequest()
                    viewModel.switchServer(it)
                },
                onTestServer = viewModel::testServer,
                onAddServer = {},
                onRemoveServer = viewModel::removeServer,
                allowAdd = false,
                allowDelete = true,
            )
        }
    }
}
