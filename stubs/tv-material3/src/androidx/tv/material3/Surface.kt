// Stand-in for androidx.tv.material3 (tv-material3), written for this build because no registry
// serves that library. Only the members that the app calls: a focusable, clickable surface built
// on Compose foundation whose colours, shape, border and scale follow focus and press.
package androidx.tv.material3

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/** A border stroke drawn along the given shape. */
class Border(val border: BorderStroke, val shape: Shape = RectangleShape)

class ClickableSurfaceShape internal constructor(
    internal val shape: Shape,
    internal val focusedShape: Shape,
    internal val pressedShape: Shape,
)

class ClickableSurfaceColors internal constructor(
    internal val containerColor: Color,
    internal val contentColor: Color,
    internal val focusedContainerColor: Color,
    internal val focusedContentColor: Color,
    internal val pressedContainerColor: Color,
    internal val pressedContentColor: Color,
    internal val disabledContainerColor: Color,
    internal val disabledContentColor: Color,
)

class ClickableSurfaceScale internal constructor(
    internal val scale: Float,
    internal val focusedScale: Float,
    internal val pressedScale: Float,
)

/** A null border draws none. */
class ClickableSurfaceBorder internal constructor(
    internal val border: Border?,
    internal val focusedBorder: Border?,
    internal val pressedBorder: Border?,
)

object ClickableSurfaceDefaults {
    fun shape(
        shape: Shape = RoundedCornerShape(8.dp),
        focusedShape: Shape = shape,
        pressedShape: Shape = shape,
    ) = ClickableSurfaceShape(shape, focusedShape, pressedShape)

    /** At rest the surface colours; focused or pressed the inverse ones, so focus stands out. */
    @Composable @ReadOnlyComposable
    fun colors(
        containerColor: Color = MaterialTheme.colorScheme.surface,
        contentColor: Color = MaterialTheme.colorScheme.onSurface,
        focusedContainerColor: Color = MaterialTheme.colorScheme.inverseSurface,
        focusedContentColor: Color = MaterialTheme.colorScheme.inverseOnSurface,
        pressedContainerColor: Color = focusedContainerColor,
        pressedContentColor: Color = focusedContentColor,
        disabledContainerColor: Color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f),
        disabledContentColor: Color = contentColor.copy(alpha = 0.5f),
    ) = ClickableSurfaceColors(
        containerColor, contentColor, focusedContainerColor, focusedContentColor,
        pressedContainerColor, pressedContentColor, disabledContainerColor, disabledContentColor,
    )

    fun scale(
        scale: Float = 1f,
        focusedScale: Float = 1.1f,
        pressedScale: Float = scale,
    ) = ClickableSurfaceScale(scale, focusedScale, pressedScale)

    /**
     * A border left out is null here, where tv-material3 uses Border.None, and this Border has no
     * inset.
     */
    @Composable @ReadOnlyComposable
    fun border(
        border: Border? = null,
        focusedBorder: Border? = border,
        pressedBorder: Border? = focusedBorder,
    ) = ClickableSurfaceBorder(border, focusedBorder, pressedBorder)
}

/**
 * There are no tonalElevation or glow parameters, though the tv-material3 Surface takes both.
 */
@Composable
fun Surface(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLongClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    shape: ClickableSurfaceShape = ClickableSurfaceDefaults.shape(),
    colors: ClickableSurfaceColors = ClickableSurfaceDefaults.colors(),
    scale: ClickableSurfaceScale = ClickableSurfaceDefaults.scale(),
    border: ClickableSurfaceBorder = ClickableSurfaceDefaults.border(),
    interactionSource: MutableInteractionSource? = null,
    content: @Composable BoxScope.() -> Unit,
) = ClickableSurface(
    onClick, onLongClick, modifier, enabled, shape, colors, scale, border, interactionSource, content,
)

/**
 * The surface behind Surface, Card, Button and ListItem: focusable by D-pad (also in touch mode),
 * clicked by the centre key or a tap, long-clicked when onLongClick is given. Pressed wins over
 * focused; a disabled surface takes the disabled colours and its resting shape, scale and border.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ClickableSurface(
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?,
    modifier: Modifier,
    enabled: Boolean,
    shape: ClickableSurfaceShape,
    colors: ClickableSurfaceColors,
    scale: ClickableSurfaceScale,
    border: ClickableSurfaceBorder,
    interactionSource: MutableInteractionSource?,
    content: @Composable BoxScope.() -> Unit,
) {
    val source = interactionSource ?: remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val pressed by source.collectIsPressedAsState()
    // Here a disabled surface cannot take focus and falls back to its resting values; tv-material3
    // lets a disabled surface be focused and gives each shape, colour, scale and border disabled
    // and focused-disabled variants, which these classes lack.
    val state = if (!enabled) 0 else if (pressed) 2 else if (focused) 1 else 0
    fun <T> pick(rest: T, focusedValue: T, pressedValue: T) =
        when (state) {
            2 -> pressedValue
            1 -> focusedValue
            else -> rest
        }
    val currentShape = pick(shape.shape, shape.focusedShape, shape.pressedShape)
    val currentBorder = pick(border.border, border.focusedBorder, border.pressedBorder)
    val currentScale by animateFloatAsState(pick(scale.scale, scale.focusedScale, scale.pressedScale))
    val containerColor =
        if (enabled) {
            pick(colors.containerColor, colors.focusedContainerColor, colors.pressedContainerColor)
        } else {
            colors.disabledContainerColor
        }
    val contentColor =
        if (enabled) {
            pick(colors.contentColor, colors.focusedContentColor, colors.pressedContentColor)
        } else {
            colors.disabledContentColor
        }
    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Box(
            modifier =
                modifier
                    .graphicsLayer {
                        scaleX = currentScale
                        scaleY = currentScale
                    }.then(
                        if (currentBorder != null) {
                            Modifier.border(currentBorder.border, currentBorder.shape)
                        } else {
                            Modifier
                        },
                    ).background(containerColor, currentShape)
                    .clip(currentShape)
                    .focusProperties { canFocus = enabled }
                    .combinedClickable(
                        interactionSource = source,
                        indication = null,
                        enabled = enabled,
                        onLongClick = onLongClick,
                        onClick = onClick,
                    ),
            propagateMinConstraints = true,
            content = content,
        )
    }
}
