/*
 * Draws one settings row for a number preference: a title, the current value as text, and a
 * Material slider bounded by the preference's min and max. The row itself is the only focus
 * target. While focused it takes an inverted background, and left or right key presses change the
 * value by one interval, clamped to the range. The caller owns the value: the keys and the slider
 * only report a new number through onValueChange, and the row shows whatever value is passed back
 * in.
 */
package com.github.solridex.wholphin.ui.preferences

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.preferences.AppSliderPreference

/**
 * A settings row for a whole number between [pref]'s min and max: left and right move it by the
 * preference's interval. [description] (the value, in words) shows beside the title.
 */
@Composable
fun SliderPreference(
    title: String,
    pref: AppSliderPreference<*>,
    value: Long,
    onValueChange: (Long) -> Unit,
    modifier: Modifier = Modifier,
    description: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Shared with the focusable below, so the background and text colours follow the row's focus.
    val focused by interactionSource.collectIsFocusedAsState()
    // Tick marks only where there are few positions; left and right still move by the interval.
    val positions = ((pref.max - pref.min) / pref.interval).toInt() + 1
    Column(
        modifier
            .fillMaxWidth()
            .background(
                if (focused) MaterialTheme.colorScheme.inverseSurface else Color.Transparent,
                RoundedCornerShape(8.dp),
            ).onPreviewKeyEvent {
                // Only key-down counts, so one press moves the value once; a held key repeats
                // key-down and keeps stepping.
                if (it.type != KeyEventType.KeyDown) return@onPreviewKeyEvent false
                val step =
                    when (it.key) {
                        Key.DirectionLeft -> -pref.interval
                        Key.DirectionRight -> pref.interval
                        else -> return@onPreviewKeyEvent false
                    }
                // Clamped so the value stays in range: at fontOpacity's max of 100, right gives
                // 110, which is clamped to 100 and reported unchanged.
                onValueChange((value + step).coerceIn(pref.min, pref.max))
                // Consuming the arrow keeps focus from moving sideways out of the row.
                true
            }.focusable(interactionSource = interactionSource)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        val color = if (focused) MaterialTheme.colorScheme.inverseOnSurface else MaterialTheme.colorScheme.onSurface
        Row {
            Text(title, color = color, modifier = Modifier.weight(1f))
            Text(description ?: value.toString(), color = color)
        }
        // Kept out of focus so remote keys reach the row. Drags and taps snap to the nearest
        // interval: with min 8, interval 2 and a raw 13.4, round(5.4 / 2 = 2.7) is 3 steps, giving
        // 14, and only a snapped value that differs from the current one is reported. For ticks,
        // 10 to 100 by 10 is 10 positions, so 8 steps between the ends; 8 to 64 by 2 is 29
        // positions, over 21, so steps is 0 and the track is continuous.
        Slider(
            value = value.toFloat(),
            onValueChange = { v ->
                val stepped = pref.min + Math.round((v - pref.min) / pref.interval) * pref.interval
                if (stepped != value) onValueChange(stepped.coerceIn(pref.min, pref.max))
            },
            valueRange = pref.min.toFloat()..pref.max.toFloat(),
            steps = if (positions <= 21) positions - 2 else 0,
            modifier = Modifier.focusProperties { canFocus = false },
        )
    }
}
