/*
 * Draws a seek preview by cutting one thumbnail out of a trickplay tile image and showing the time
 * below it. The position is turned into a thumbnail number, which gives an image index and a tile
 * within it. Only a change of image index fetches a new image, through Coil's singleton loader.
 * Until the image arrives, or if there is no URL or the fetch fails, only the time is shown.
 */
package com.github.solridex.wholphin.ui.playback.overlay

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import coil3.toBitmap
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.playback.formatTime
import org.jellyfin.sdk.model.api.TrickplayInfo

/**
 * The trickplay thumbnail of [positionMs] over its time. Each tile image of [imageUrlForTile] holds
 * tileWidth × tileHeight thumbnails, one an interval: with an interval of 10 s and 5 × 5 tiles,
 * 1:10:00 is thumbnail 420, the 20th of image 16.
 */
@Composable
fun TrickplayPreview(
    positionMs: Long,
    info: TrickplayInfo,
    imageUrlForTile: (Int) -> String?,
    modifier: Modifier = Modifier,
) {
    // This is the number of thumbnails in one image. coerceAtLeast(1) stops a zero tile count from
    // dividing by zero in the lines below.
    val perImage = (info.tileWidth * info.tileHeight).coerceAtLeast(1)
    // The interval is in milliseconds. With 10,000 ms and a position of 2,345,000 ms, this is
    // thumbnail 234.
    val thumbnail = (positionMs / info.interval.coerceAtLeast(1)).toInt()
    // With 10 × 10 tiles, perImage is 100, so thumbnail 234 lies in image 2.
    val imageIndex = thumbnail / perImage
    // The url, and the image, change only when the position moves to another tile image.
    val url = remember(imageIndex, imageUrlForTile) { imageUrlForTile(imageIndex) }
    val context = LocalContext.current
    // The bitmap is reset to null whenever the URL changes, so the tile of a new position is never
    // cut from the previous image.
    var image by remember(url) { mutableStateOf<ImageBitmap?>(null) }
    // Keyed on the URL, a change of image cancels any load still running for the old one before
    // the new load starts.
    LaunchedEffect(url) {
        if (url == null) return@LaunchedEffect
        // The request asks for a non-hardware bitmap before it is turned into an ImageBitmap for
        // the Canvas.
        val result = SingletonImageLoader.get(context).execute(ImageRequest.Builder(context).data(url).allowHardware(false).build())
        // Any result other than SuccessResult leaves the image null, so only the time label is
        // shown.
        image = (result as? SuccessResult)?.image?.toBitmap()?.asImageBitmap()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        image?.let { bitmap ->
            val tile = thumbnail % perImage
            val description = stringResource(R.string.trickplay_preview)
            Canvas(
                modifier =
                    Modifier
                        .size(160.dp, 160.dp * info.height / info.width.coerceAtLeast(1))
                        .semantics { contentDescription = description },
            ) {
                drawImage(
                    image = bitmap,
                    srcOffset = IntOffset(tile % info.tileWidth * info.width, tile / info.tileWidth * info.height),
                    srcSize = IntSize(info.width, info.height),
                    dstSize = IntSize(size.width.toInt(), size.height.toInt()),
                )
            }
        }
        Text(
            text = formatTime(positionMs),
            color = Color.White,
            style = MaterialTheme.typography.labelLarge,
            modifier =
                Modifier
                    .background(Color.Black.copy(alpha = .6f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp),
        )
    }
}
