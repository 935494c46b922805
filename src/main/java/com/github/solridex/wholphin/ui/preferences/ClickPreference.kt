/*
 * A settings row that only reacts to clicks; it never shows as selected, and the summary line
 * appears only when a summary is given.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

/**
 * A settings row that does something when clicked, with an optional [summary] below its title.
 */
@Composable
fun ClickPreference(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    summary: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Passing a null summary leaves supportingContent null, so the row has no second line at all,
    // not an empty one.
    ListItem(
        selected = false,
        onClick = onClick,
        headlineContent = { Text(title) },
        supportingContent = summary?.let { { Text(it, style = MaterialTheme.typography.bodySmall) } },
        modifier = modifier,
        interactionSource = interactionSource,
    )
}
