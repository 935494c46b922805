/*
 * A "Quick Connect" entry that opens an input card below it. Submitting the typed code, by button
 * or keyboard Done, asks the server to authorize it for the current user. Success closes the card;
 * a refusal, or a failed request that the view model turns into false, marks the field as an
 * error. Typing clears the error.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R

/**
 * "Quick Connect" opens a card under it: a code that another device shows, entered and submitted,
 * lets that device sign in as the current user, and the card closes. A code the server refuses
 * shows the code's error until it is changed.
 */
@Composable
fun QuickConnectPreference(viewModel: PreferencesViewModel) {
    var show by remember { mutableStateOf(false) }
    ClickPreference(title = stringResource(R.string.quick_connect), onClick = { show = true })
    // The state below is remembered only while the card is open. Closing it drops code and
    // codeError, so reopening starts empty.
    if (!show) return
    var code by remember { mutableStateOf("") }
    var codeError by remember { mutableStateOf(false) }
    // The callback closes the card on true and flags the error on false. The code is trimmed in
    // the view model, so " 123456 " is sent as "123456".
    val submit = { viewModel.authorizeQuickConnect(code) { authorized -> if (authorized) show = false else codeError = true } }
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier =
            Modifier
                .width(360.dp)
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                .padding(16.dp),
    ) {
        Text(stringResource(R.string.quick_connect_code), color = MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.labelLarge)
        // Editing clears a shown error at once, before anything is submitted again.
        OutlinedTextField(
            value = code,
            onValueChange = {
                code = it
                codeError = false
            },
            singleLine = true,
            isError = codeError,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { submit() }),
            modifier = Modifier.fillMaxWidth().testTag("quick_connect_code"),
        )
        if (codeError) {
            Text(
                stringResource(R.string.quick_connect_code_error),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
        // Does the same as keyboard Done, so a remote without an on-screen keyboard can still
        // submit.
        Button(onClick = { submit() }, modifier = Modifier.align(Alignment.CenterHorizontally)) {
            Text(stringResource(R.string.submit))
        }
    }
}
