/*
 * Wraps the TV Material clickable Surface with the app's defaults: a pill shape, a surfaceVariant
 * container, and colours that flip to onSurface behind surface-coloured content on focus. Content
 * goes in a centred Row under the labelLarge text style, so plain Text children need no style.
 * Every default can be overridden per call.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.ClickableSurfaceColors
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.ClickableSurfaceShape
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.ProvideTextStyle
import androidx.tv.material3.Surface

/**
 * The app's button: a clickable surface, pill-shaped unless [shape] says otherwise, at least
 * [minHeight] tall, with its content in a row.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    shape: ClickableSurfaceShape = ClickableSurfaceDefaults.shape(RoundedCornerShape(50)),
    colors: ClickableSurfaceColors =
        ClickableSurfaceDefaults.colors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            focusedContainerColor = MaterialTheme.colorScheme.onSurface,
            focusedContentColor = MaterialTheme.colorScheme.surface,
        ),
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp, vertical = 6.dp),
    minHeight: Dp = 36.dp,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // When enabled is false, the Surface ignores clicks and uses its disabled colours. The
    // focusedScale of 1.05 draws a focused 100dp button at 105dp without moving its neighbours.
    Surface(
        onClick = onClick,
        onLongClick = onLongClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        scale = ClickableSurfaceDefaults.scale(focusedScale = 1.05f),
        interactionSource = interactionSource,
    ) {
        // Text in the content takes labelLarge unless it sets its own style.
        ProvideTextStyle(MaterialTheme.typography.labelLarge) {
            // The minimum height comes before the padding, so the 36dp covers the padding too,
            // leaving at least 24dp inside the 6dp top and bottom padding. Children sit 6dp apart
            // and stay centred when the row is wider than they are.
            Row(
                modifier = Modifier.defaultMinSize(minHeight = minHeight).padding(contentPadding),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
                content = content,
            )
        }
    }
}
