/*
 * Builds a fixed-width column with a clickable Card, whose image Coil loads asynchronously, and up
 * to two single-line captions below it. The card's height comes from the width divided by the
 * aspect ratio, so the caller controls size only through width and aspectRatio. A null item keeps
 * the full layout with no image and empty text, so a row still lines up while data loads.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.ui.Cards

/**
 * A card of an item at [aspectRatio] (a 2:3 poster by default) with its title below, where [showTitle] (and an episode's name under its series', where [useSeries]; else its own name alone). A null item lays out a blank card.
 */
@Composable
fun BaseItemCard(
    item: BaseItem?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    width: Dp = Cards.height2x3 * (2f / 3f),
    aspectRatio: Float = 2f / 3f,
    showTitle: Boolean = true,
    useSeries: Boolean = true,
) {
    // The column's width sets the card's width. The default, 172dp × 2/3 ≈ 114.7dp at a 2:3 ratio,
    // gives an image 172dp high, the same as Cards.height2x3.
    Column(modifier.width(width), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Card(
            onClick = onClick,
            onLongClick = onLongClick,
            modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio),
        ) {
            // Crop fills the whole card and cuts off whatever goes past the ratio. A null item or
            // URL passes a null model, so no image is drawn.
            AsyncImage(
                model = item?.imageUrl,
                contentDescription = item?.name,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        }
        if (showTitle) {
            // A null text falls back to "", which still lays out one line, so captions keep their
            // height across cards.
            Text(
                text = (if (useSeries) item?.title else item?.name) ?: "",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // An episode's own name goes under its series' name.
        if (showTitle && useSeries && item != null && item.name != item.title) {
            // When useSeries is on and name differs from title, a second, smaller line appears. A
            // null name with a non-null title also differs and gives an empty second line.
            Text(
                text = item.name ?: "",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onBackground,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
