/*
 * Formats an episode's title line, with the season and episode numbers and then the name, on one
 * line that is cut with an ellipsis.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import org.jellyfin.sdk.model.api.BaseItemDto

/**
 * An episode's season and episode numbers and its name, e.g. "S1:E2  Low Tide"; nothing without
 * an episode.
 */
@Composable
fun EpisodeName(
    ep: BaseItemDto?,
    modifier: Modifier = Modifier,
) {
    if (ep == null) return
    // The numbers show only when both are present; with either one missing, only the name shows. A
    // null name leaves just the numbers, or an empty line.
    val numbers = if (ep.parentIndexNumber != null && ep.indexNumber != null) "S${ep.parentIndexNumber}:E${ep.indexNumber}  " else ""
    Text(
        text = numbers + ep.name.orEmpty(),
        style = MaterialTheme.typography.titleLarge,
        color = MaterialTheme.colorScheme.onBackground,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = modifier,
    )
}
