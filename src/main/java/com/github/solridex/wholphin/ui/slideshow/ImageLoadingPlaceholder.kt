/*
 * Draws a slide's loading state as a Box that stacks an optional thumbnail, fetched by Coil, under
 * a spinner, with both centered. The thumbnail fills whatever bounds the caller's modifier gives
 * the Box.
 */
package com.github.solridex.wholphin.ui.slideshow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.github.solridex.wholphin.ui.isNotNullOrBlank
import com.github.solridex.wholphin.ui.components.CircularProgress

/**
 * Placeholder shown while a slide is loading. Shows the thumbnail image blurred and faded,
 * if requested and available, behind a centered spinner.
 */
@Composable
fun ImageLoadingPlaceholder(
    thumbnailUrl: String?,
    showThumbnail: Boolean,
    colorFilter: ColorFilter?,
    modifier: Modifier = Modifier,
) {
    // Each child overrides TopStart with its own align(Center), so the content alignment has no
    // effect on where they sit.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // Both conditions must hold. Otherwise no request is built and only the spinner draws.
        if (showThumbnail && thumbnailUrl.isNotNullOrBlank()) {
            // Crossfade fades the thumbnail in once it loads instead of showing it abruptly.
            val req = ImageRequest
                .Builder(LocalContext.current)
                .data(thumbnailUrl)
                .crossfade(true)
                .build()
            // Fit keeps the whole thumbnail visible inside the Box. The 0.75 alpha and 4 dp blur
            // mark it as a preview, and a null contentDescription leaves it unannounced by
            // accessibility services.
            AsyncImage(
                model = req,
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .alpha(0.75f)
                        .blur(4.dp),
                contentScale = ContentScale.Fit,
                colorFilter = colorFilter,
            )
        }
        // Declared after the image, so it draws on top. Its 80 dp size does not change with the
        // Box.
        CircularProgress(
            modifier =
                Modifier
                    .size(80.dp)
                    .align(Alignment.Center),
        )
    }
}
