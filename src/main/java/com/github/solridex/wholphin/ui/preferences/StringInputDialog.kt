/*
 * Shows a modal dialog that edits one string and passes the result to onSave. When input.maxLines
 * is above one, a TextFieldState holds the text; otherwise a plain String state does, and both
 * start from input.value with null taken as empty. The save button and the keyboard action share
 * one onDone lambda, which reads whichever state matches the mode. A dismiss request from outside,
 * with input.confirmDiscard set and the text changed, opens a second confirm dialog before
 * onDismissRequest runs.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.ConfirmDialog
import com.github.solridex.wholphin.ui.components.EditTextBox
import com.github.solridex.wholphin.ui.components.TextButton

@Composable
fun StringInputDialog(
    input: StringInput,
    onSave: (String) -> Unit,
    onDismissRequest: () -> Unit,
    elevation: Dp = 3.dp,
) {
    // Multi-line input uses the TextFieldState, single-line input uses the plain text state
    val textFieldState = rememberTextFieldState(input.value ?: "")
    val text = remember { mutableStateOf(input.value ?: "") }
    // The keys rebuild the lambda when input, onSave or textFieldState change. The text state
    // object itself is remembered, so reading text.value inside always gets the latest edit
    // without being a key.
    val onDone = remember(input, onSave, textFieldState) {
        {
            // The same maxLines test picks the editor below, so each mode saves the state its
            // editor writes. For example, maxLines 3 saves textFieldState, while maxLines 1 or 0
            // saves text.
            if (input.maxLines > 1) {
                onSave(textFieldState.text.toString())
            } else {
                onSave(text.value)
            }
        }
    }

    // Stays set across recompositions. While it is true, the ConfirmDialog below is drawn on top
    // of the input dialog.
    val showConfirmDiscard = remember { mutableStateOf(false) }
    Dialog(
        onDismissRequest = {
            val current = if (input.maxLines > 1) textFieldState.text.toString() else text.value
            if (input.confirmDiscard && current != (input.value ?: "")) {
                // This branch is reached only when confirmDiscard is set and the current text
                // differs from the starting value. For example, "abc" edited to "abd" asks for
                // confirmation, while "abd" restored to "abc" closes at once.
                showConfirmDiscard.value = true
            } else {
                onDismissRequest.invoke()
            }
        },
        properties =
            DialogProperties(
                usePlatformDefaultWidth = false,
            ),
    ) {
        // Turning off the platform default width lets this fixed 512 dp width set the dialog size.
        // The padding comes before background, so the colored surface is inset from the dialog
        // edge.
        Box(
            Modifier
                .padding(16.dp)
                .width(512.dp)
                .background(
                    color = MaterialTheme.colorScheme.surfaceColorAtElevation(elevation),
                    shape = RoundedCornerShape(8.dp),
                ),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.padding(16.dp),
            ) {
                Text(
                    text = input.title,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    style = MaterialTheme.typography.titleLarge,
                )
                // Each branch uses a different EditTextBox form. The state form reports through
                // onKeyboardAction, and the value form reports through KeyboardActions onDone.
                if (input.maxLines > 1) {
                    EditTextBox(
                        state = textFieldState,
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = input.keyboardOptions,
                        onKeyboardAction = { onDone.invoke() },
                        leadingIcon = null,
                        maxLines = input.maxLines,
                        isInputValid = { true },
                    )
                } else {
                    EditTextBox(
                        value = text.value,
                        onValueChange = { text.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = input.keyboardOptions,
                        onKeyboardActions =
                            KeyboardActions(onDone = {
                                onDone.invoke()
                            }),
                        leadingIcon = null,
                        isInputValid = { true },
                    )
                }

                Row(
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceAround,
                ) {
                    // Cancel calls onDismissRequest directly, so it closes without the discard
                    // check used for outside dismiss requests.
                    TextButton(R.string.cancel, onClick = onDismissRequest, modifier = Modifier)
                    TextButton(R.string.save, onClick = onDone, modifier = Modifier)
                }
            }
        }
    }
    // Cancel only hides the confirmation and keeps the edit. Confirm hides it and then dismisses.
    // Doubling the elevation gives its surface a different tint from the dialog behind it.
    if (showConfirmDiscard.value) {
        val title = stringResource(R.string.discard_change)
        ConfirmDialog(
            title = title,
            body = null,
            onCancel = { showConfirmDiscard.value = false },
            onConfirm = {
                showConfirmDiscard.value = false
                onDismissRequest.invoke()
            },
            elevation = elevation * 2,
        )
    }
}
