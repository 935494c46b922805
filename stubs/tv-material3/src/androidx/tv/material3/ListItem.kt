// Stand-in for androidx.tv.material3 (tv-material3), written for this build because no registry
// serves that library. Only the members that the app calls; a list item is a clickable surface
// (Surface.kt) holding a row of leading content, headline over supporting text, and trailing content.
package androidx.tv.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ListItemDefaults {
    fun scale(
        scale: Float = 1f,
        focusedScale: Float = 1.03f,
        pressedScale: Float = scale,
    ) = ClickableSurfaceScale(scale, focusedScale, pressedScale)
}

/** A selected item rests on the secondary container; focus turns it to the inverse surface. */
@Composable
fun ListItem(
    selected: Boolean,
    onClick: () -> Unit,
    headlineContent: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onLongClick: (() -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable BoxScope.() -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    scale: ClickableSurfaceScale = ListItemDefaults.scale(),
    interactionSource: MutableInteractionSource? = null,
) {
    val scheme = MaterialTheme.colorScheme
    // Colours, shape and border are fixed here and there is no overline slot, whereas the
    // tv-material3 ListItem takes all of these as parameters.
    val colors =
        ClickableSurfaceDefaults.colors(
            containerColor = if (selected) scheme.secondaryContainer else Color.Transparent,
            contentColor = if (selected) scheme.onSecondaryContainer else scheme.onSurface,
            disabledContainerColor = Color.Transparent,
        )
    ClickableSurface(
        onClick, onLongClick, modifier, enabled, ClickableSurfaceDefaults.shape(RoundedCornerShape(8.dp)),
        colors, scale, ClickableSurfaceDefaults.border(), interactionSource,
    ) {
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 48.dp).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leadingContent != null) {
                Box(Modifier.padding(end = 12.dp), contentAlignment = Alignment.Center, content = leadingContent)
            }
            Column(Modifier.weight(1f)) {
                ProvideTextStyle(MaterialTheme.typography.titleMedium, headlineContent)
                if (supportingContent != null) {
                    CompositionLocalProvider(LocalContentColor provides LocalContentColor.current.copy(alpha = 0.8f)) {
                        ProvideTextStyle(MaterialTheme.typography.bodySmall, supportingContent)
                    }
                }
            }
            if (trailingContent != null) {
                Box(Modifier.padding(start = 12.dp)) { trailingContent() }
            }
        }
    }
}
