/*
 * Two bordered text boxes for TV that share one look. Both draw a 2 dp rounded border coloured by
 * borderColor, use onSurface for the text and cursor, and wrap the field in a Decoration row with
 * an optional leading icon before it. The first is driven by a TextFieldState and may grow to
 * several lines. The second takes a value and a change callback and always stays on one line. Both
 * run isInputValid on the current text at every recomposition.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme

/**
 * A text box for TV, edited through [state]; its border shows in the error colour while
 * [isInputValid] says no.
 */
@Composable
fun EditTextBox(
    state: TextFieldState,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: KeyboardActionHandler? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    maxLines: Int = 1,
    isInputValid: (String) -> Boolean = { true },
) {
    // The text is read from the state, so the border colour follows each edit as the state
    // changes.
    val valid = isInputValid(state.text.toString())
    BasicTextField(
        state = state,
        modifier = modifier.border(2.dp, borderColor(valid), RoundedCornerShape(8.dp)),
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
        keyboardOptions = keyboardOptions,
        onKeyboardAction = onKeyboardAction,
        lineLimits = if (maxLines > 1) TextFieldLineLimits.MultiLine(maxHeightInLines = maxLines) else TextFieldLineLimits.SingleLine,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface),
        decorator = { field -> Decoration(leadingIcon) { field() } },
    )
}

/**
 * A text box for TV showing [value], which reports each edit to [onValueChange]; its border shows
 * in the error colour while [isInputValid] says no.
 */
@Composable
fun EditTextBox(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardActions: KeyboardActions = KeyboardActions.Default,
    leadingIcon: (@Composable () -> Unit)? = null,
    isInputValid: (String) -> Boolean = { true },
) {
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.border(2.dp, borderColor(isInputValid(value)), RoundedCornerShape(8.dp)),
        textStyle = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface),
        keyboardOptions = keyboardOptions,
        keyboardActions = onKeyboardActions,
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface),
        decorationBox = { field -> Decoration(leadingIcon) { field() } },
    )
}

/**
 * The theme's border colour when the text is valid, its error colour otherwise.
 */
@Composable
private fun borderColor(valid: Boolean): Color = if (valid) MaterialTheme.colorScheme.border else MaterialTheme.colorScheme.error

/**
 * Puts 12 dp of padding inside the border and centres the icon and text vertically, with 8 dp
 * after the icon.
 */
@Composable
private fun Decoration(
    leadingIcon: (@Composable () -> Unit)?,
    field: @Composable () -> Unit,
) = Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
    leadingIcon?.let {
        Box(Modifier.padding(end = 8.dp)) { it() }
    }
    field()
}
