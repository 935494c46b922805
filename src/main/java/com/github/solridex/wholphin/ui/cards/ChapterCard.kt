/*
 * Draws a chapter as a fixed-width column: a clickable image card, the chapter's name, and its
 * start time. The card's height follows from the width and aspectRatio. The optional
 * interactionSource goes to the Card, so a caller that keeps it can observe this card's focus and
 * presses.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.ui.playback.formatTime
import kotlin.time.Duration

/** A chapter of the video: its image at [aspectRatio], its name and where it starts. */
@Composable
fun ChapterCard(
    name: String?,
    position: Duration,
    imageUrl: String?,
    onClick: () -> Unit,
    aspectRatio: Float,
    modifier: Modifier = Modifier,
    widthDp: Float = 160f,
    onLongClick: (() -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    // The width is fixed in dp. Example: the default 160 at 16/9 gives an image 90dp high.
    Column(modifier.width(widthDp.dp)) {
        // With a null onLongClick, a long press has no action of its own.
        Card(
            onClick = onClick,
            onLongClick = onLongClick,
            modifier = Modifier.aspectRatio(aspectRatio),
            interactionSource = interactionSource,
        ) {
            // Crop fills the card's whole ratio box. A null imageUrl loads nothing, and the name
            // doubles as the content description.
            AsyncImage(model = imageUrl, contentDescription = name, contentScale = ContentScale.Crop, modifier = Modifier.fillMaxSize())
        }
        // The name is cut to one line with an ellipsis. A null name lays out an empty line, so the
        // time below stays in the same place.
        Text(text = name ?: "", color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        // formatTime receives the start as whole milliseconds, so a 90-second position passes
        // 90000.
        Text(text = formatTime(position.inWholeMilliseconds), color = Color.White, style = MaterialTheme.typography.bodySmall)
    }
}
