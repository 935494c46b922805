/*
 * Two overloads: the first maps a BaseItem to plain values, and the second draws the card. The
 * image's height is fixed, and the column width is imageHeight × aspectRatio. The defaults give
 * 140dp × 2/3 ≈ 93.3dp, and 16/9 gives about 248.9dp. showImageOverlay gates every mark passed to
 * ItemCardImage, and title and subtitle lines go below the image.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Card
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.data.model.BaseItem

/**
 * A card of a season or an episode: its image [imageHeight] high at [aspectRatio], its name below
 * and, for an episode, its numbers; with [showImageOverlay], its marks over the image (played,
 * unplayed count, favourite, progress, versions).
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
    // A null item makes data null, and every value below then falls to its empty default: no text,
    // no marks, zero counts.
    val data = item?.data
    // The subtitle appears only when both numbers exist: parentIndexNumber 2 and indexNumber 5
    // give "S2:E5". If either is missing, no subtitle line appears. The unplayed count is taken
    // only for folders, so a non-folder item passes 0, and a null mediaSourceCount becomes 0,
    // which draws no version badge.
    SeasonCard(
        title = item?.name,
        subtitle = if (data?.indexNumber != null && data.parentIndexNumber != null) "S${data.parentIndexNumber}:E${data.indexNumber}" else null,
        name = item?.name,
        imageUrl = item?.imageUrl,
        favorite = item?.favorite == true,
        watched = item?.played == true,
        unwatchedCount = if (data?.isFolder == true) item?.unplayedItemCount ?: 0 else 0,
        watchedPercent = item?.playedPercentage,
        numberOfVersions = data?.mediaSourceCount ?: 0,
        onClick = onClick,
        onLongClick = onLongClick,
        modifier = modifier,
        imageHeight = imageHeight,
        interactionSource = interactionSource,
        showImageOverlay = showImageOverlay,
        aspectRatio = aspectRatio,
    )
}

/**
 * The same card from plain values: [title] and [subtitle] under the image of [imageUrl] (named
 * [name]), and the marks of [ItemCardImage] over it when [showImageOverlay].
 */
@Composable
fun SeasonCard(
    title: String?,
    subtitle: String?,
    name: String?,
    imageUrl: String?,
    favorite: Boolean,
    watched: Boolean,
    unwatchedCount: Int,
    watchedPercent: Double?,
    numberOfVersions: Int,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier = Modifier,
    imageHeight: Dp = 140.dp,
    interactionSource: MutableInteractionSource? = null,
    showImageOverlay: Boolean = true,
    aspectRatio: Float = 2f / 3f,
) {
    // The column's width follows from the height, so the card keeps aspectRatio without an
    // aspectRatio modifier.
    Column(modifier.width(imageHeight * aspectRatio), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The Card gets its height explicitly, and the Column's width bounds its width.
        Card(
            onClick = onClick,
            onLongClick = onLongClick,
            interactionSource = interactionSource,
            modifier = Modifier.height(imageHeight),
        ) {
            // showTitle is false because the name goes below the card. With the overlay off, each
            // mark is zeroed, false or null, so ItemCardImage draws only the image or its
            // fallback.
            ItemCardImage(
                imageUrl = imageUrl,
                name = name,
                showTitle = false,
                favorite = showImageOverlay && favorite,
                watched = showImageOverlay && watched,
                unwatchedCount = if (showImageOverlay) unwatchedCount else 0,
                watchedPercent = if (showImageOverlay) watchedPercent else null,
                numberOfVersions = if (showImageOverlay) numberOfVersions else 0,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // This line is always laid out, as "" for a null title, so cards in a row keep their names
        // aligned.
        Text(
            text = title.orEmpty(),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onBackground,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Cards without a subtitle are one line shorter than those with one.
        if (subtitle != null) {
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onBackground)
        }
    }
}
