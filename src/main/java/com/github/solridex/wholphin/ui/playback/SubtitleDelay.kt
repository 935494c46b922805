/*
 * Shows the subtitle delay and lets the user step it by 100 ms or reset it. The row keeps no
 * state: each button passes a new Duration to onChangeDelay, and the caller must feed it back as
 * subtitleDelay.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import androidx.compose.ui.unit.dp
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** The subtitle delay with buttons that move it 100 ms earlier or later, and one that resets it. */
@Composable
fun SubtitleDelay(
    subtitleDelay: Duration,
    onChangeDelay: (Duration) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.subtitle_delay))
        // Nothing bounds the delay: from zero, "-" reports -100 ms, and repeated presses keep
        // going.
        Button(onClick = { onChangeDelay(subtitleDelay - STEP) }) { Text("-") }
        // The value uses Kotlin's Duration text form, so 1500 ms reads as "1.5s" and -100 ms as
        // "-100ms".
        Text(subtitleDelay.toString())
        Button(onClick = { onChangeDelay(subtitleDelay + STEP) }) { Text("+") }
        Button(onClick = { onChangeDelay(Duration.ZERO) }) { Text("0") }
    }
}

/**
 * The single step used by both the "-" and "+" buttons.
 */
private val STEP = 100.milliseconds
