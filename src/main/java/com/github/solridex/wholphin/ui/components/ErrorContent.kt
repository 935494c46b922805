/*
 * Shows a failed load as a column in the error colour. It holds a heading, a row with an optional
 * Retry button and a Send logs button, the caller's message, and the exception's message followed
 * by one line per nested cause. Focus is requested once for the Retry button so a remote can press
 * it right away. ErrorViewModel does the log upload.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.tryRequestFocus

/**
 * The error page shown where a page's load failed: a title, [message], the [cause] and the causes
 * below it, a button that loads again ([onRetry], when given) and one that sends the app's log to
 * the server.
 */
@Composable
fun ErrorContent(
    message: String?,
    cause: Throwable?,
    modifier: Modifier = Modifier,
    onRetry: (() -> Unit)? = null,
    viewModel: ErrorViewModel = hiltViewModel(),
) {
    val focusRequester = remember { FocusRequester() }
    // Runs once when the page first appears; the requester is attached only to the Retry button.
    LaunchedEffect(Unit) { focusRequester.tryRequestFocus() }
    val color = MaterialTheme.colorScheme.error
    Column(modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.compose_error_message_title), color = color, style = MaterialTheme.typography.titleLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            if (onRetry != null) {
                Button(onClick = onRetry, modifier = Modifier.focusRequester(focusRequester)) { Text(stringResource(R.string.retry)) }
            }
            Button(onClick = viewModel::sendAppLogs) { Text(stringResource(R.string.send_app_logs)) }
        }
        if (message != null) Text(message, color = color, style = MaterialTheme.typography.titleMedium)
        cause?.localizedMessage?.let { Text(it, color = color, style = MaterialTheme.typography.titleLarge) }
        // Walks the chain from the first cause below the top one until a cause is null. If A is
        // caused by B, and B by C, A's message shows above, then Caused by lines for B and C.
        // Causes without a message are skipped.
        generateSequence(cause?.cause) { it.cause }.forEach { below ->
            below.localizedMessage?.let { Text("Caused by: $it", color = color, style = MaterialTheme.typography.bodyMedium) }
        }
    }
}
