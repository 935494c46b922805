/*
 * Draws a boolean settings row as a TV list item whose trailing switch only mirrors the value. The
 * whole row is the click target, and the caller is handed the flipped value to store.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Switch
import androidx.tv.material3.Text

/**
 * A settings row with a switch showing [value]; clicking the row calls [onClick] with the opposite
 * value. [primaryText] shows below the title while on, [secondaryText] while off.
 */
@Composable
fun SwitchPreference(
    title: String,
    value: Boolean,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    primaryText: String? = null,
    secondaryText: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Null when the matching text is absent, which leaves the list item without a second line.
    val summary = if (value) primaryText else secondaryText
    // The switch gets no change handler, so it never toggles by itself; only the row's click
    // changes the value.
    ListItem(
        selected = false,
        onClick = { onClick(!value) },
        headlineContent = { Text(title) },
        supportingContent = summary?.let { { Text(it, style = MaterialTheme.typography.bodySmall) } },
        trailingContent = { Switch(checked = value, onCheckedChange = null) },
        modifier = modifier,
        interactionSource = interactionSource,
    )
}
