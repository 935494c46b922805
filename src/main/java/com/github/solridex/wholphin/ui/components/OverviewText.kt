/*
 * Shows an overview string in a focusable, clickable rounded box for TV. One interaction source
 * drives both the click handling and the focus state, so the box gets a translucent background
 * while focused, and a click plays the click sound before calling the caller's handler.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.ui.playOnClickSound
import com.github.solridex.wholphin.ui.playSoundOnFocus

/**
 * textBoxHeight defaults to 20 dp per line (for example, 60 dp when maxLines is 3). It is applied
 * inside the 8 dp padding, so the whole box is that height plus 16 dp.
 */
@Composable
fun OverviewText(
    overview: String,
    maxLines: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textBoxHeight: Dp = 20.dp * maxLines,
    enabled: Boolean = true,
) {
    val context = LocalContext.current
    // Focus is read from the same source passed to clickable below, so the background follows the
    // clickable's own focus.
    val focused = interactionSource.collectIsFocusedAsState().value
    val cardBackground =
        if (focused) {
            MaterialTheme.colorScheme.onPrimary.copy(alpha = .4f)
        } else {
            // An unspecified color draws no background when the box is not focused.
            Color.Unspecified
        }
    // When enabled is false, clickable takes no clicks, so neither the sound nor onClick runs.
    Box(
        modifier =
            modifier
                .background(
                    cardBackground,
                    shape = RoundedCornerShape(8.dp),
                ).playSoundOnFocus(true)
                .clickable(
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    enabled = enabled,
                    onClick = {
                        playOnClickSound(context)
                        onClick.invoke()
                    },
                ),
    ) {
        // Text past maxLines is cut off with an ellipsis.
        Text(
            text = overview,
            modifier =
                Modifier
                    .padding(8.dp)
                    .height(textBoxHeight),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
