/*
 * Draws the backdrop cropped to fill its area at 30% opacity, or draws nothing.
 */
package com.github.solridex.wholphin.ui.nav

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * The backdrop behind the main content ([com.github.solridex.wholphin.services.BackdropService]):
 * the image at [url], dimmed so that the content stays readable.
 */
@Composable
fun Backdrop(
    url: String?,
    modifier: Modifier = Modifier,
) {
    // A null url, as ApplicationContentViewModel.backdrop gives when backdrops are off or before
    // its first value, draws nothing.
    if (url == null) return
    AsyncImage(
        model = url,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier.fillMaxSize().alpha(.3f),
    )
}
