/*
 * Draws the current time string, taken from the clock supplied through LocalClock, as body text in
 * the top-right corner of an enclosing Box with fixed padding.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.ui.util.LocalClock

@Composable
fun BoxScope.TimeDisplay(modifier: Modifier = Modifier) {
    val timeString = LocalClock.current.timeString.value
    Text(
        text = timeString,
        modifier =
            modifier
                .align(Alignment.TopEnd)
                .padding(horizontal = 24.dp, vertical = 16.dp),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 18.sp,
        style = MaterialTheme.typography.bodyLarge,
    )
}
