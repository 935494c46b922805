/*
 * Genre and studio cards share one private 16:9 layout and differ only in how the image is scaled.
 * Genres use Crop so a backdrop fills the card, and studios use Fit so a logo stays whole. A null
 * genre or studio gives a card with no image and an empty name.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.ui.components.Genre
import com.github.solridex.wholphin.ui.components.Studio

/** A genre as a 16:9 card: the backdrop of one of its items, darkened, with the genre's name over it. */
@Composable
fun GenreCard(
    genre: Genre?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) = NameCard(genre?.name, genre?.imageUrl, ContentScale.Crop, onClick, onLongClick, modifier)

/** A studio as a 16:9 card: its logo when the server has one, with the studio's name over it. */
@Composable
fun StudioCard(
    studio: Studio?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
) = NameCard(studio?.name, studio?.imageUrl, ContentScale.Fit, onClick, onLongClick, modifier)

/**
 * Stacks four layers in declaration order: a background colour, the image, a dark scrim, and the
 * name on top.
 */
@Composable
private fun NameCard(
    name: String?,
    imageUrl: String?,
    contentScale: ContentScale,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier,
) {
    // The height follows from the width the parent gives: a card 320dp wide is 180dp high.
    Card(onClick = onClick, onLongClick = onLongClick, modifier = modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
        // surfaceVariant shows wherever the image leaves space: no URL, a failed load, or the
        // margins around a Fit logo.
        Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surfaceVariant), contentAlignment = Alignment.Center) {
            AsyncImage(model = imageUrl, contentDescription = null, contentScale = contentScale, modifier = Modifier.fillMaxSize())
            // A 45% black layer goes over every image, so the white name on top contrasts with
            // both light and dark pictures.
            Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.45f)))
            // Declared last, the text is drawn above the scrim. The Box's contentAlignment centres
            // it, and the padding keeps long names off the card's edges.
            Text(
                text = name ?: "",
                style = MaterialTheme.typography.titleMedium,
                color = Color.White,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(8.dp),
            )
        }
    }
}
