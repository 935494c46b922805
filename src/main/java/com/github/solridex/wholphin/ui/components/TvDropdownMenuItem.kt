/*
 * Wraps the Material 3 drop-down entry so that focus drives its look. It watches the interaction
 * source for focus and switches to the inverse surface and content colours while focused. The text
 * and an optional trailing icon sit together in one row.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme

/**
 * An entry of a drop-down menu for the D-pad: the focused entry is drawn in the inverse colours, so
 * that it stands out without a pointer. [trailingIcon] follows [text] at [spacing].
 */
@Composable
fun TvDropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    spacing: Dp = 16.dp,
) {
    // The same source must reach DropdownMenuItem below, or no focus events would arrive here. A
    // caller's source is used as is; otherwise one is remembered across recompositions.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val scheme = MaterialTheme.colorScheme
    val content = if (focused) scheme.inverseOnSurface else scheme.onSurface
    DropdownMenuItem(
        text = {
            Row(horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
                text()
                trailingIcon?.invoke()
            }
        },
        onClick = onClick,
        modifier = modifier.background(if (focused) scheme.inverseSurface else Color.Transparent),
        colors = MenuDefaults.itemColors(textColor = content, trailingIconColor = content),
        interactionSource = source,
    )
}
