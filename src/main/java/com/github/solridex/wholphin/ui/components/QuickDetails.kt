/*
 * Shows a header's detail text and, when a remaining time is known, the local clock time at which
 * playback would end. The end time is worked out once for each remaining time, and either part is
 * dropped when it has nothing to show.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.time.Duration

/**
 * The detail line of a header ([quickDetails], e.g. "2019 · 1h 52m · PG-13 · ★ 7.4"), followed by
 * the time at which the item ends when played now, if [timeRemaining] is given.
 */
@Composable
fun QuickDetails(
    quickDetails: String?,
    timeRemaining: Duration?,
    modifier: Modifier = Modifier,
) {
    // Recomputed only when timeRemaining changes, not on every recomposition, so the end time does
    // not move with the clock on its own.
    val endsAt =
        remember(timeRemaining) {
            timeRemaining?.let {
                // Adds whole seconds, dropping any fraction, and formats in the device's short
                // time style. LocalTime wraps at midnight: 23:30 plus 1h 52m gives 01:22.
                LocalTime.now().plusSeconds(it.inWholeSeconds).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT))
            }
        }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Null or blank details are left out, and then only the end time, if any, remains in the
        // row.
        if (!quickDetails.isNullOrBlank()) {
            Text(text = quickDetails, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurface)
        }
        // Without a remaining time, no end time is shown.
        endsAt?.let {
            Text(
                text = stringResource(R.string.ends_at, it),
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
