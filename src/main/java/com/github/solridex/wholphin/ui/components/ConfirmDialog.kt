/*
 * Composables for a yes/no prompt. TextButton draws a TV button labelled from a string resource.
 * ConfirmDialog stacks a title, an optional body and a Cancel/OK row of those buttons in a dialog
 * window. Every way out of the dialog ends in one of the two callbacks, since dismissing calls
 * onCancel. Nothing here hides the dialog, so the caller must stop composing it in those
 * callbacks.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.R

/** A button showing the string [text]. */
@Composable
fun TextButton(
    text: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Button(onClick = onClick, modifier = modifier) { Text(androidx.compose.ui.res.stringResource(text)) }

/**
 * Asks to confirm: [title], [body] if any, and Cancel / OK buttons; back cancels.
 */
@Composable
fun ConfirmDialog(
    title: String,
    body: String?,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    elevation: Dp = 3.dp,
) = Dialog(onDismissRequest = onCancel) {
    // The width is fixed at 400 dp, and the surface colour is picked for the given elevation, so a
    // different elevation changes the dialog's tint.
    Column(
        Modifier
            .width(400.dp)
            .background(MaterialTheme.colorScheme.surfaceColorAtElevation(elevation), RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurface)
        // With a null body, the button row sits right under the title.
        body?.let { Text(it, color = MaterialTheme.colorScheme.onSurface) }
        // SpaceAround leaves equal space around each of the two buttons across the full width.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
            TextButton(R.string.cancel, onCancel)
            TextButton(R.string.ok, onConfirm)
        }
    }
}
