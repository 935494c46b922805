/*
 * Shows the profile's PIN and server-switch entries and runs the PIN dialogs as a small state
 * machine kept in step. Setting a PIN goes from ENTER_PIN to CONFIRM_PIN, removing one uses
 * ENTER_PIN_TO_REMOVE, and null means no dialog is open. pin holds the first entry between the two
 * dialogs. hasPin is a local copy, so the summary and the remove entry update at once while the
 * view model saves in the background.
 */
package com.github.solridex.wholphin.ui.preferences

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.setup.PinDialog
import com.github.solridex.wholphin.ui.setup.SwitchServerDialog
import unnamed.PinEntryStep

/**
 * The profile's entries: switching servers (the saved servers, [SwitchServerDialog]), and its PIN:
 * "Set PIN" asks for one of at least four digits, then for it again (a different one is "Incorrect"
 * and asks anew), and saves it for the current user on this device; "Use server credentials" asks for the PIN, then removes it.
 */
@Composable
fun PinPreference(viewModel: PreferencesViewModel) {
    val context = LocalContext.current
    // Picks which PinDialog is open. Every dialog's dismiss sets it back to null, which closes the
    // dialog without saving.
    var step by remember { mutableStateOf<PinEntryStep?>(null) }
    var pin by remember { mutableStateOf("") }
    // Read from the view model only on first composition. After that it changes only through the
    // assignments below, because setPin saves in a launched coroutine.
    var hasPin by remember { mutableStateOf(viewModel.hasPin) }
    ClickPreference(
        title = stringResource(R.string.set_pin),
        onClick = { step = PinEntryStep.ENTER_PIN },
        summary = stringResource(if (hasPin) R.string.pin_is_set else R.string.pin_not_set),
    )
    if (hasPin) {
        ClickPreference(
            title = stringResource(R.string.use_server_credentials),
            onClick = { step = PinEntryStep.ENTER_PIN_TO_REMOVE },
            summary = stringResource(R.string.will_remove_pin),
        )
    }
    var showServers by remember { mutableStateOf(false) }
    ClickPreference(title = stringResource(R.string.switch_servers), onClick = { showServers = true })
    if (showServers) SwitchServerDialog(onDismissRequest = { showServers = false })
    when (step) {
        PinEntryStep.ENTER_PIN ->
            PinDialog(onDismissRequest = { step = null }) { entered ->
                if (entered.length >= 4) {
                    pin = entered
                    step = PinEntryStep.CONFIRM_PIN
                } else {
                    Toast.makeText(context, context.getString(R.string.pin_too_short), Toast.LENGTH_SHORT).show()
                }
                true
            }
        PinEntryStep.CONFIRM_PIN ->
            PinDialog(onDismissRequest = { step = null }) { entered ->
                if (entered == pin) {
                    // Only an exact match saves. For example, "1234" then "1234" stores the PIN
                    // and closes the dialog.
                    viewModel.setPin(pin)
                    hasPin = true
                    step = null
                } else {
                    Toast.makeText(context, context.getString(R.string.incorrect), Toast.LENGTH_SHORT).show()
                    // A mismatch, such as "1234" then "1243", starts over at ENTER_PIN. The next
                    // accepted entry replaces pin.
                    step = PinEntryStep.ENTER_PIN
                }
                true
            }
        PinEntryStep.ENTER_PIN_TO_REMOVE ->
            PinDialog(onDismissRequest = { step = null }) { entered ->
                viewModel.isPin(entered).also { same ->
                    if (same) {
                        // Removal needs the current PIN. isPin compares the entry with the current
                        // user's stored PIN, and its result is also what goes back to PinDialog.
                        // On a mismatch, step stays ENTER_PIN_TO_REMOVE.
                        viewModel.setPin(null)
                        hasPin = false
                        step = null
                    }
                }
            }
        null -> {}
    }
}
