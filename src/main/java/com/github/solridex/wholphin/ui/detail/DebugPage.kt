/*
 * Renders the debug view model's state as one scrolling list. The list holds a button that asks
 * the view model to send the log, three titled tables of name-value facts, then the log lines. The
 * page only reads the state flow and calls sendLogs. The view model fills the tables and the log
 * as its loads finish, so sections start empty and grow when the state changes.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.TableRow
import com.github.solridex.wholphin.ui.components.TableRowComposable

/**
 * The debug page ([DebugViewModel]): tables of the app's, the device's and the server's facts,
 * the app's log, and a button that sends the log to the server.
 */
@Composable
fun DebugPage(
    modifier: Modifier = Modifier,
    viewModel: DebugViewModel = hiltViewModel(),
) {
    // collectAsState recomposes the list on each state update, for example when the server facts
    // arrive after the app and device facts.
    val state by viewModel.state.collectAsState()
    LazyColumn(
        modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        item { Button(onClick = viewModel::sendLogs) { Text(stringResource(R.string.send_app_logs)) } }
        table(R.string.debug_server, state.server)
        table(R.string.debug_app, state.app)
        table(R.string.debug_device, state.device)
        item { Title(R.string.debug_log) }
        // A line whose priority is 6 or above is drawn in the error colour, while a line with
        // priority 5 uses onSurface.
        items(state.log) { entry ->
            val color = if (entry.priority >= 6) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
            Text(entry.line, color = color, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Adds one title item and then one row per fact, so an empty fact list still shows its title with
 * nothing under it.
 */
private fun LazyListScope.table(
    @StringRes title: Int,
    facts: List<Pair<String, String>>,
) {
    item { Title(title) }
    items(facts) { (name, value) ->
        TableRowComposable(TableRow(key = { Text(name, it) }, value = { Text(value, it) }))
    }
}

@Composable
private fun Title(
    @StringRes title: Int,
) = Text(
    stringResource(title),
    style = MaterialTheme.typography.titleMedium,
    color = MaterialTheme.colorScheme.onSurface,
    modifier = Modifier.padding(top = 12.dp),
)
