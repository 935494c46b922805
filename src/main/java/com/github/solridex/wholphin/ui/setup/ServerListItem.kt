/*
 * Draws one saved server as a list row whose behaviour depends on its last connection check. The
 * row looks up the server's check result, treating a missing one as pending. From that result it
 * picks the click action, the second line and the trailing icon.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.ui.components.CircularProgress
import java.util.UUID

/**
 * One row of [ServerList]: the server's name over its address, and its status. As on the server
 * cards, a reachable server is switched to, an unreachable one is tested again, and a long press
 * opens the server's options when deleting is allowed.
 */
@Composable
fun ServerListItem(
    servers: List<JellyfinServer>,
    connectionStatus: Map<UUID, ServerConnectionStatus>,
    onSwitchServer: (JellyfinServer) -> Unit,
    onTestServer: (JellyfinServer) -> Unit,
    allowDelete: Boolean,
    index: Int,
    onShowOptions: (JellyfinServer) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The row reads its server by index, so index must lie within servers.
    val server = servers[index]
    // A server not yet in the map counts as pending: it shows a spinner and ignores clicks.
    val status = connectionStatus[server.id] ?: ServerConnectionStatus.Pending
    // The title falls back to the address when the name is null or blank. The second line shows
    // the error message when there is one, and the address otherwise.
    ListItem(
        selected = false,
        onClick = {
            when (status) {
                is ServerConnectionStatus.Success -> onSwitchServer(server)
                // Clicks do nothing while a check runs, so a server is neither switched to nor
                // re-tested mid-check.
                ServerConnectionStatus.Pending -> Unit
                is ServerConnectionStatus.Error -> onTestServer(server)
            }
        },
        onLongClick = if (allowDelete) ({ onShowOptions(server) }) else null,
        headlineContent = { Text(server.name?.takeIf { it.isNotBlank() } ?: server.url) },
        supportingContent = {
            Text(if (status is ServerConnectionStatus.Error) status.message ?: server.url else server.url)
        },
        trailingContent = {
            when (status) {
                // Shows a spinner while pending and a warning icon on failure, with the error
                // message as its description; nothing is shown on success.
                ServerConnectionStatus.Pending -> CircularProgress(Modifier.size(24.dp))
                is ServerConnectionStatus.Error ->
                    Icon(Icons.Default.Warning, contentDescription = status.message, tint = MaterialTheme.colorScheme.error)
                is ServerConnectionStatus.Success -> Unit
            }
        },
        modifier = modifier,
    )
}
