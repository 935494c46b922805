/*
 * Shared building blocks for the home settings pages: a list entry with a fixed focus size, and a
 * page title. Every page in HomeSettingsPage is built from these two.
 */
package com.github.solridex.wholphin.ui.main.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ListItem
import androidx.tv.material3.ListItemDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

/** One entry of a home settings list: its [headline], and what a click does. */
@Composable
fun HomeSettingsListItem(
    selected: Boolean,
    headline: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    supporting: String? = null,
    trailingContent: (@Composable () -> Unit)? = null,
) {
    // A focusedScale of 1f keeps a focused entry at its own size instead of the list item's
    // default enlargement, so entries beside the row buttons keep their width when focused.
    ListItem(
        selected = selected,
        onClick = onClick,
        headlineContent = { Text(headline) },
        supportingContent = supporting?.let { { Text(it) } },
        trailingContent = trailingContent,
        scale = ListItemDefaults.scale(focusedScale = 1f),
        modifier = modifier,
    )
}

/** The title over a home settings page. */
@Composable
fun TitleText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        style = MaterialTheme.typography.headlineSmall,
        color = MaterialTheme.colorScheme.onSurface,
        modifier = modifier.padding(8.dp),
    )
}
