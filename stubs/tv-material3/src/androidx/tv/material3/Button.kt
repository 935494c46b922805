// Stand-in for androidx.tv.material3 (tv-material3), written for this build because no registry
// serves that library. Only the members that the app calls; a button is a pill-shaped clickable
// surface (Surface.kt) that lays its content out in a row.
package androidx.tv.material3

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
import androidx.compose.ui.unit.dp

object ButtonDefaults {
    val ContentPadding = PaddingValues(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)

    /** Less room at the start, where the icon sits. */
    val ButtonWithIconContentPadding = PaddingValues(start = 12.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
}

/**
 * Shape, colours, scale and border are fixed here, whereas the tv-material3 Button takes each of
 * them as a parameter, along with glow and tonal elevation.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable RowScope.() -> Unit,
) = ClickableSurface(
    onClick = onClick,
    onLongClick = onLongClick,
    modifier = modifier,
    enabled = enabled,
    shape = ClickableSurfaceDefaults.shape(RoundedCornerShape(50)),
    colors =
        ClickableSurfaceDefaults.colors(
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            focusedContainerColor = MaterialTheme.colorScheme.onSurface,
            focusedContentColor = MaterialTheme.colorScheme.surface,
        ),
    scale = ClickableSurfaceDefaults.scale(),
    border = ClickableSurfaceDefaults.border(),
    interactionSource = interactionSource,
) {
    ProvideTextStyle(MaterialTheme.typography.labelLarge) {
        Row(
            modifier = Modifier.defaultMinSize(minWidth = 48.dp, minHeight = 40.dp).padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}
