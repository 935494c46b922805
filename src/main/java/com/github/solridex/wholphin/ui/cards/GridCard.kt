/*
 * Unlike BaseItemCard, this card sets no width of its own. The caller's modifier, usually the grid
 * cell, sets the width, and the image height follows from aspectRatio. imageUrl defaults to the
 * item's URL but can be replaced, and imageContentScale chooses how that image fits the box.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.data.model.BaseItem

/**
 * A card of a grid cell: the item's image ([imageUrl]) at [aspectRatio] (width to height) filling
 * the cell's width, drawn with [imageContentScale], with its title below while [showTitle]. A null
 * item lays out a blank card.
 */
@Composable
fun GridCard(
    item: BaseItem?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    aspectRatio: Float = 2f / 3f,
    imageContentScale: ContentScale = ContentScale.Crop,
    imageUrl: String? = item?.imageUrl,
    showTitle: Boolean = true,
) {
    // The modifier goes straight to the column, so the cell's size and padding set the card's
    // width.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // fillMaxWidth comes first and then aspectRatio, so the height derives from the width: a
        // 150dp cell at 2/3 gives a 225dp image.
        Card(
            onClick = onClick,
            onLongClick = onLongClick,
            modifier = Modifier.fillMaxWidth().aspectRatio(aspectRatio),
        ) {
            // The description is always the item's name, even when imageUrl points at another
            // image. A null URL draws nothing.
            AsyncImage(
                model = imageUrl,
                contentDescription = item?.name,
                contentScale = imageContentScale,
                modifier = Modifier.fillMaxSize(),
            )
        }
        if (showTitle) {
            // Only the title is shown: a single line, ellipsised, with "" for a null item or
            // title.
            Text(
                text = item?.title ?: "",
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onBackground,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
