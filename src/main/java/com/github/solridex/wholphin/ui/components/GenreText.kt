/*
 * Shows genre names joined by a comma and a space, on one line cut with an ellipsis, in the muted
 * onSurfaceVariant colour. An empty list gives an empty line.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text

/** The genres of an item on one line, e.g. "Drama, Comedy". */
@Composable
fun GenreText(
    genres: List<String>,
    modifier: Modifier = Modifier,
) {
    Text(
        text = genres.joinToString(", "),
        modifier = modifier,
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
    )
}
