// Stand-in for androidx.tv.material3 (tv-material3), written for this build because no registry
// serves that library. Only the members that the app calls; a card is a clickable surface
// (Surface.kt) that lays its content out in a column.
package androidx.tv.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object CardDefaults {
    fun shape(
        shape: Shape = RoundedCornerShape(8.dp),
        focusedShape: Shape = shape,
        pressedShape: Shape = shape,
    ) = ClickableSurfaceShape(shape, focusedShape, pressedShape)

    /** The container stays the same when focused; focus shows through scale and border. */
    @Composable @ReadOnlyComposable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surfaceVariant,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = containerColor,
        focusedContentColor: Color = contentColor,
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = focusedContentColor,
    ) = ClickableSurfaceColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        pressedContainerColor, pressedContentColor, containerColor, contentColor,
    )

    @Composable @ReadOnlyComposable
    fun border(
        border: Border? = null,
        focusedBorder: Border? = Border(BorderStroke(3.dp, MaterialTheme.colorScheme.border), RoundedCornerShape(8.dp)),
        pressedBorder: Border? = focusedBorder,
    ) = ClickableSurfaceBorder(border, focusedBorder, pressedBorder)
}

/**
 * Takes the clickable surface's shape, colour, scale and border classes where tv-material3 has
 * Card-specific ones, and it has no glow parameter.
 */
@Composable
fun Card(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    shape: ClickableSurfaceShape = CardDefaults.shape(),
    colors: ClickableSurfaceColors = CardDefaults.colors(),
    scale: ClickableSurfaceScale = ClickableSurfaceDefaults.scale(),
    border: ClickableSurfaceBorder = CardDefaults.border(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable ColumnScope.() -> Unit,
) = ClickableSurface(onClick, onLongClick, modifier, true, shape, colors, scale, border, interactionSource) {
    Column(content = content)
}
