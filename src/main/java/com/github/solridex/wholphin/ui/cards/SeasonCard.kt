package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.data.model.BaseItem

/**
 * A card of a season or an episode: its image [imageHeight] high at [aspectRatio], its name below
 * and, for an episode, its numbers. With [showImageOverlay], a played item shows a check mark and
 * a folder its count of unplayed episodes over the image.
 */
@Composable
fun SeasonCard(
    item: BaseItem?,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageHeight: Dp = 140.dp,
    interactionSource: MutableInteractionSource? = null,
    showImageOverlay: Boolean = true,
    aspectRatio: Float = 2f / 3f,
) {
    val data = item?.data
    Column(modifier.width(imageHeight * aspectRatio), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Card(
            onClick = onClick,
            onLongClick = onLongClick,
            interactionSource = interactionSource,
            modifier = Modifier.height(imageHeight),
        ) {
            Box(Modifier.fillMaxSize()) {
                AsyncImage(
                    model = item?.imageUrl,
                    contentDescription = item?.name,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
                val userData = data?.userData
                val badge =
                    when {
                        !showImageOverlay || userData == null -> null
                        userData.played -> "✓"
                        data.isFolder == true -> userData.unplayedItemCount?.takeIf { it > 0 }?.toString()
                        else -> null
                    }
                if (badge != null) {
                    Text(
                        text = badge,
                        color = Color.White,
                        style = MaterialTheme.typography.labelLarge,
                        modifier =
                            Modifier
                                .align(Alignment.TopEnd)
                                .padding(4.dp)
                                .background(MaterialTheme.colorScheme.primary.copy(alpha = .85f))
                                .padding(horizontal = 6.dp, vertical = 2.dp),
                    )
                }
            }
        }
        Text(
            text = item?.name ?: "",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onBackground,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (data?.indexNumber != null && data.parentIndexNumber != null) {
            Text(
                text = "S${data.parentIndexNumber}:E${data.indexNumber}",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onBackground,
            )
        }
    }
}
