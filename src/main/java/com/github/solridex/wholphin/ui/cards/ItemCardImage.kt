/*
 * A Box layers the image, or a fallback, with marks, each child drawn over the ones before. The
 * order is: image or fallback, title strip at the foot, a played or unplayed badge top-right, a
 * heart top-left, a version count bottom-right, and a progress bar along the foot. A state keyed
 * to the URL records a failed load, so the same Box swaps to the fallback without the caller's
 * involvement. The marks are independent, except that the played check takes the place of the
 * unplayed count.
 */
package com.github.solridex.wholphin.ui.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.AppColors
import com.github.solridex.wholphin.ui.fontAwesome

/**
 * The image of a card with its marks: a heart when [favorite], the played check when [watched],
 * else the count of unplayed episodes when above zero, a progress bar for [watchedPercent] and
 * the number of versions when above one. [showTitle] writes [name] over the image's foot. When
 * there is no image or it fails to load, [fallback] is drawn (if [useFallback]).
 */
@Composable
fun ItemCardImage(
    imageUrl: String?,
    name: String?,
    showTitle: Boolean,
    favorite: Boolean,
    watched: Boolean,
    unwatchedCount: Int,
    watchedPercent: Double?,
    numberOfVersions: Int,
    modifier: Modifier = Modifier,
    useFallback: Boolean = true,
    contentScale: ContentScale = ContentScale.Crop,
    fallback: @Composable BoxScope.() -> Unit = { FallbackName(name) },
) {
    // Keyed on imageUrl, so a new URL resets failed to false and is tried. Recomposing with the
    // same URL that failed keeps the fallback.
    var failed by remember(imageUrl) { mutableStateOf(false) }
    Box(modifier = modifier) {
        if (imageUrl != null && !failed) {
            // onError sets failed, and the recomposition then takes the fallback branch in place
            // of this AsyncImage.
            AsyncImage(
                model = imageUrl,
                contentDescription = name,
                contentScale = contentScale,
                onError = { failed = true },
                modifier = Modifier.fillMaxSize(),
            )
        } else if (useFallback) {
            // When useFallback is false, a missing or failed image leaves nothing but the marks.
            fallback()
        }
        // A null name draws no strip, even with showTitle on.
        if (showTitle && name != null) {
            // The strip sits at the bottom edge at full width on 50% black, drawn over the image
            // or fallback.
            Text(
                text = name,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
                modifier =
                    Modifier
                        .align(Alignment.BottomStart)
                        .fillMaxWidth()
                        .background(AppColors.transparentBlack50)
                        .padding(4.dp),
            )
        }
        // At most one badge shows here. watched wins, so watched with unwatchedCount 3 shows only
        // the check. Zero or negative counts show nothing.
        Box(Modifier.align(Alignment.TopEnd).padding(4.dp)) {
            if (watched) {
                WatchedIcon(Modifier.size(24.dp))
            } else if (unwatchedCount > 0) {
                // RoundedCornerShape(50) means a 50% corner radius, which rounds both ends of the
                // count's background into a pill.
                Text(
                    text = unwatchedCount.toString(),
                    color = MaterialTheme.colorScheme.surface,
                    style = MaterialTheme.typography.labelMedium,
                    modifier =
                        Modifier
                            .background(MaterialTheme.colorScheme.border, RoundedCornerShape(50))
                            .padding(horizontal = 6.dp, vertical = 2.dp),
                )
            }
        }
        if (favorite) {
            // The heart is a glyph of the icon font, named by a string resource, drawn in the
            // theme's error colour at the top-left corner.
            Text(
                text = stringResource(R.string.fa_heart),
                color = MaterialTheme.colorScheme.error,
                fontFamily = fontAwesome,
                fontSize = 18.sp,
                modifier = Modifier.align(Alignment.TopStart).padding(4.dp),
            )
        }
        // Counts of 0 or 1 draw nothing, and 2 or more show the number, e.g. "2".
        if (numberOfVersions > 1) {
            // Modifiers apply in order: the outer 4dp padding sets a margin from the corner, the
            // background fills what is inside it, and the inner horizontal padding spaces the
            // digits from the background's edges.
            Text(
                text = numberOfVersions.toString(),
                style = MaterialTheme.typography.labelSmall,
                modifier =
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(4.dp)
                        .background(AppColors.transparentBlack50, RoundedCornerShape(4.dp))
                        .padding(horizontal = 4.dp),
            )
        }
        // The bar shows only for values strictly between 0 and 100, so unstarted and finished
        // items get none. Example: 25.0 fills a quarter of the width.
        if (watchedPercent != null && watchedPercent > 0 && watchedPercent < 100) {
            // It is declared last, so at the bottom-left it is drawn over the title strip.
            Box(
                Modifier
                    .align(Alignment.BottomStart)
                    .fillMaxWidth((watchedPercent / 100).toFloat())
                    .height(4.dp)
                    .background(MaterialTheme.colorScheme.border),
            )
        }
    }
}

/**
 * The default fallback fills the whole box with surfaceVariant and centres the name there. A null
 * name gives a blank tile.
 */
@Composable
private fun BoxScope.FallbackName(name: String?) {
    Text(
        text = name.orEmpty(),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleSmall,
        modifier =
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(8.dp)
                .align(Alignment.Center),
    )
}
