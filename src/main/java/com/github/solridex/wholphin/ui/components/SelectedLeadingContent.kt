/*
 * Draws the leading slot of a choice-list row: a 20 dp check icon when selected and a 20 dp spacer
 * otherwise, so the text of every row starts at the same offset.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Icon

/** A check mark before the chosen row of a choice list; the same space, empty, before the others. */
@Composable
fun SelectedLeadingContent(selected: Boolean) {
    if (selected) {
        Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(20.dp))
    } else {
        // Same size as the icon; any other size would shift the text of unselected rows.
        androidx.compose.foundation.layout.Spacer(Modifier.size(20.dp))
    }
}
