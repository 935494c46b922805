/*
 * Renders one server row of a lazy list as a ServerIconCard and picks its action from the server's
 * connection status in shared state. The second callback stores the server in showDeleteDialog.
 * Only the row at index 0 gets firstServerFocus attached.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.ui.ifElse
import java.util.UUID

@Composable
internal fun LazyItemScope.ServerItem(
    items: List<Any?>,
    i: Int,
    firstServerFocus: FocusRequester,
    viewModel: SwitchServerViewModel,
    serverStatus: State<Map<UUID, ServerConnectionStatus>>,
    showDeleteDialog: MutableState<JellyfinServer?>,
) {
    // The cast throws ClassCastException if the item at i is not a JellyfinServer.
    val server = items[i] as JellyfinServer
    // A server with no entry yet in the status map counts as Pending.
    val status = serverStatus.value[server.id] ?: ServerConnectionStatus.Pending
    ServerIconCard(
        server,
        status,
        false,
        {
            // A connected server is switched to, a failed one is retested, and a pending one
            // ignores the click.
            when (status) {
                is ServerConnectionStatus.Success -> viewModel.switchServer(server)
                ServerConnectionStatus.Pending -> Unit
                is ServerConnectionStatus.Error -> viewModel.testServer(server)
            }
        },
        {
            showDeleteDialog.value = server
        },
        Modifier
            .ifElse(i == 0, Modifier.focusRequester(firstServerFocus)),
        true,
    )
}
