/*
 * Reads a PIN from remote or keyboard keys inside a dialog. pinDigit turns a key into a digit,
 * letting the four arrows stand for 1 to 4 on remotes without number keys. PinDialog collects
 * those digits in local state, shows one dot for each, and on a confirm key hands the whole string
 * to the caller's check. The digits themselves are never shown, and the only trace of a failed try
 * is the wrong-PIN message.
 */
package com.github.solridex.wholphin.ui.setup

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.tryRequestFocus

/**
 * The digit that a key adds to a PIN: the number keys their own, and on a remote without them the
 * arrows left, up, right and down 1 to 4. Null for any other key.
 */
fun pinDigit(key: Key): Char? =
    when (key) {
        // Arrows share digits with number keys: DirectionLeft and One both give '1', so a PIN made
        // only of 1 to 4 can be typed either way.
        Key.DirectionLeft -> '1'
        Key.DirectionUp -> '2'
        Key.DirectionRight -> '3'
        Key.DirectionDown -> '4'
        // The top-row key and the numeric-keypad key for each digit give the same character.
        Key.Zero, Key.NumPad0 -> '0'
        Key.One, Key.NumPad1 -> '1'
        Key.Two, Key.NumPad2 -> '2'
        Key.Three, Key.NumPad3 -> '3'
        Key.Four, Key.NumPad4 -> '4'
        Key.Five, Key.NumPad5 -> '5'
        Key.Six, Key.NumPad6 -> '6'
        Key.Seven, Key.NumPad7 -> '7'
        Key.Eight, Key.NumPad8 -> '8'
        Key.Nine, Key.NumPad9 -> '9'
        else -> null
    }

/**
 * Asks for a profile PIN, one dot per digit entered; Enter hands it to [onPinEntered], which tells
 * whether it was right. A wrong PIN is cleared for another try.
 */
@Composable
fun PinDialog(
    onDismissRequest: () -> Unit,
    onPinEntered: (String) -> Boolean,
) {
    // Remembered so typed digits survive recomposition; the string only grows by one digit,
    // shrinks by one, or is emptied on confirm.
    var pin by remember { mutableStateOf("") }
    // Set only on confirm, so the error message stays up while the next attempt is typed.
    var wrong by remember { mutableStateOf(false) }
    val focus = remember { FocusRequester() }
    Dialog(onDismissRequest = onDismissRequest) {
        // The column is the focus target, so it receives every key; events are acted on at key-up.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier =
                Modifier
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
                    .padding(16.dp)
                    .focusRequester(focus)
                    .onKeyEvent { event ->
                        if (event.type != KeyEventType.KeyUp) return@onKeyEvent false
                        // The digit check comes first, so while the dialog has focus the arrows
                        // type digits instead of moving focus.
                        val digit = pinDigit(event.key)
                        when {
                            digit != null -> pin += digit
                            // Enter, the remote's centre button and the keypad Enter all confirm.
                            // An empty PIN is still passed to onPinEntered.
                            event.key == Key.Enter || event.key == Key.DirectionCenter || event.key == Key.NumPadEnter -> {
                                wrong = !onPinEntered(pin)
                                // Cleared whatever the answer, so after a wrong PIN the dots row
                                // starts empty.
                                pin = ""
                            }
                            // dropLast on an empty PIN leaves it empty, so extra deletes do
                            // nothing.
                            event.key == Key.Backspace || event.key == Key.Delete -> pin = pin.dropLast(1)
                            else -> return@onKeyEvent false
                        }
                        // Every handled key is consumed, so it does not also act elsewhere.
                        true
                    }.focusable(),
        ) {
            Text(stringResource(R.string.enter_pin), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface)
            Text(stringResource(R.string.pin_digits_hint), color = MaterialTheme.colorScheme.onSurface)
            // Fixed size, so the dots row keeps its place as dots are added.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.size(180.dp, 40.dp).padding(vertical = 16.dp),
            ) {
                repeat(pin.length) {
                    Box(Modifier.size(8.dp).background(MaterialTheme.colorScheme.onSurface, CircleShape))
                }
            }
            Text(stringResource(R.string.press_enter_to_confirm), color = MaterialTheme.colorScheme.onSurfaceVariant)
            if (wrong) Text(stringResource(R.string.wrong_pin), color = MaterialTheme.colorScheme.error)
        }
    }
    // Focus moves to the column once, when the dialog first composes, so keys reach it without the
    // user navigating there.
    LaunchedEffect(Unit) { focus.tryRequestFocus() }
}
