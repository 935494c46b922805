/*
 * Shows one slideshow item at a time over SlideshowViewModel. A photo goes through AsyncImage with
 * the current filter's colour matrix, rotation, zoom and blur, and a clip goes through a
 * PlayerView bound to the ViewModel's player; otherwise a placeholder or an error shows. The
 * page-level Box holds focus and turns key-ups into previous, next or showing the controls.
 * Opening the controls or the filter panel pauses the slideshow, and closing both returns focus to
 * the Box. Zoom lives in this composable, while rotation and colour settings go through the
 * ViewModel's filter.
 */
package com.github.solridex.wholphin.ui.slideshow

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.media3.ui.PlayerView
import androidx.tv.material3.Button
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.VideoFilter
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.tryRequestFocus
import org.jellyfin.sdk.model.api.MediaType

/**
 * The photos of [destination] full screen: left and right move to the previous and next photo,
 * the centre key (or enter) shows the controls (slideshow, rotate, zoom, reset, filter), which hold
 * the slideshow while they show; back hides them.
 */
@Composable
fun SlideshowPage(
    destination: Destination.Slideshow,
    modifier: Modifier = Modifier,
    viewModel: SlideshowViewModel = hiltViewModel(key = destination.toString()),
) {
    // The ViewModel is keyed by the destination's string, so each slideshow gets its own; init
    // reruns whenever the destination changes.
    LaunchedEffect(destination) { viewModel.init(destination) }
    // Stays Loading until the LiveData first holds a value.
    val loading by viewModel.loadingState.observed(ImageLoadingState.Loading)
    val filter by viewModel.imageFilter.value.collectAsState()
    val slideshow by viewModel.slideshow.collectAsState()
    val clipPlaying by viewModel.clipPlaying.collectAsState()
    var showControls by remember { mutableStateOf(false) }
    var showFilters by remember { mutableStateOf(false) }
    var zoom by remember { mutableFloatStateOf(1f) }
    val focus = remember { FocusRequester() }
    // Keyed on both flags: pause(true) holds while either overlay shows, and focus goes back to
    // the Box once both close so the arrow keys reach onKeyEvent again.
    LaunchedEffect(showControls, showFilters) {
        viewModel.pause(showControls || showFilters)
        if (!showControls && !showFilters) focus.tryRequestFocus()
    }
    // Enabled only while an overlay shows, so back otherwise leaves the page; it closes both
    // overlays at once.
    BackHandler(showControls || showFilters) {
        showControls = false
        showFilters = false
    }
    // Null when the colour settings are all neutral, so the image draws unfiltered.
    val colorFilter = filter.colorFilter()
    val shown = (loading as? ImageLoadingState.Success)?.image
    // A clip plays while it shows; leaving the page stops it.
    LaunchedEffect(shown) { viewModel.showClip(shown) }
    DisposableEffect(viewModel) { onDispose { viewModel.showClip(null) } }
    Box(
        modifier
            .fillMaxSize()
            .background(Color.Black)
            .focusRequester(focus)
            .onKeyEvent {
                // Only key-up acts, so a held arrow moves one item per release; while an overlay
                // shows, keys are left unhandled for its buttons.
                if (it.type != KeyEventType.KeyUp || showControls || showFilters) return@onKeyEvent false
                when (it.key) {
                    Key.DirectionLeft -> viewModel.previous()
                    Key.DirectionRight -> viewModel.next()
                    Key.DirectionCenter, Key.Enter -> showControls = true
                    else -> return@onKeyEvent false
                }
                true
            }.focusable(),
    ) {
        when (val state = loading) {
            is ImageLoadingState.Success if state.image.image.data.mediaType == MediaType.VIDEO ->
                AndroidView(
                    factory = {
                        PlayerView(it).apply {
                            // The player view takes neither controls nor focus, so the Box keeps
                            // the keys and the overlay supplies play and pause.
                            useController = false
                            isFocusable = false
                        }
                    },
                    update = { it.player = viewModel.player },
                    modifier = Modifier.fillMaxSize().semantics { contentDescription = state.image.image.name.orEmpty() },
                )
            is ImageLoadingState.Success ->
                AsyncImage(
                    model = state.image.url,
                    contentDescription = state.image.image.name,
                    contentScale = ContentScale.Fit,
                    colorFilter = colorFilter,
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .graphicsLayer {
                                // Zoom and rotation are layer transforms, so nothing reloads. For
                                // example, a rotation of 90 turns the photo a quarter turn and
                                // zoom 2 doubles both axes. Blur is added only when it is above 0.
                                rotationZ = filter.rotation.toFloat()
                                scaleX = zoom
                                scaleY = zoom
                            }.then(if (filter.blur > 0) Modifier.blur(filter.blur.dp) else Modifier),
                )
            ImageLoadingState.Error ->
                Text(stringResource(R.string.photo_load_failed), modifier = Modifier.align(Alignment.Center))
            // While loading, the thumbnail of the ViewModel's current image, if any, stands in
            // with the same colour filter.
            ImageLoadingState.Loading ->
                ImageLoadingPlaceholder(viewModel.image.value?.thumbnailUrl, true, colorFilter, Modifier.fillMaxSize())
        }
        val image = (loading as? ImageLoadingState.Success)?.image
        if (showControls) {
            // Zoom is clamped to 0.5–3, so 2.8 plus 0.5 gives 3, and reset restores zoom 1 and a
            // default VideoFilter. Choosing filters closes the controls first, so only one overlay
            // is open at a time.
            ImageControlsOverlay(
                slideshowEnabled = slideshow.enabled,
                slideshowControls = viewModel,
                onDismiss = { showControls = false },
                isImageClip = image?.image?.data?.mediaType == MediaType.VIDEO,
                onZoom = { zoom = (zoom + it).coerceIn(0.5f, 3f) },
                onRotate = { viewModel.rotate(it) },
                onReset = {
                    zoom = 1f
                    viewModel.updateImageFilter(VideoFilter())
                },
                moreOnClick = {},
                isPlaying = clipPlaying,
                playPauseOnClick = { viewModel.playPause() },
                onShowFilterDialogClick = {
                    showControls = false
                    showFilters = true
                },
                bringIntoViewRequester = remember { BringIntoViewRequester() },
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp),
            )
        }
        // The filter panel sits at the right edge, over the image.
        if (showFilters) FilterPanel(filter, viewModel, Modifier.align(Alignment.CenterEnd))
    }
}

/** The value of the LiveData as a state that follows it while in the composition. */
@Composable
private fun <T> LiveData<T>.observed(initial: T): State<T> {
    // Keyed on the LiveData, so a new instance gets a fresh state; its current value, or initial
    // when it has none, is the starting value.
    val state = remember(this) { mutableStateOf(value ?: initial) }
    DisposableEffect(this) {
        val observer = Observer<T> { state.value = it }
        // observeForever needs no lifecycle owner; onDispose removes the observer so it does not
        // outlive the composition.
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

/** Steps of each colour setting of the filter, with a button to keep it for the whole album. */
@Composable
private fun FilterPanel(
    filter: VideoFilter,
    viewModel: SlideshowViewModel,
    modifier: Modifier,
) {
    // The first minus button takes focus when the panel opens, so the d-pad starts inside it.
    val first = remember { FocusRequester() }
    LaunchedEffect(Unit) { first.tryRequestFocus() }
    // Each entry pairs a label resource with the current value and a function that copies the
    // filter with that one setting replaced.
    val settings =
        listOf<Triple<Int, Int, (Int) -> VideoFilter>>(
            Triple(R.string.brightness, filter.brightness) { filter.copy(brightness = it) },
            Triple(R.string.contrast, filter.contrast) { filter.copy(contrast = it) },
            Triple(R.string.saturation, filter.saturation) { filter.copy(saturation = it) },
            Triple(R.string.red, filter.red) { filter.copy(red = it) },
            Triple(R.string.green, filter.green) { filter.copy(green = it) },
            Triple(R.string.blue, filter.blue) { filter.copy(blue = it) },
            Triple(R.string.blur, filter.blur) { filter.copy(blur = it) },
        )
    Column(
        modifier.background(Color(0xCC000000)).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        settings.forEachIndexed { index, (title, value, change) ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("${stringResource(title)} $value", modifier = Modifier.width(140.dp))
                // Steps are 10, and minus stops at 0, so a value of 5 goes to 0. Each press sends
                // a whole new filter to the ViewModel.
                Button(
                    onClick = { viewModel.updateImageFilter(change((value - 10).coerceAtLeast(0))) },
                    modifier = if (index == 0) Modifier.focusRequester(first) else Modifier,
                ) { Text("-") }
                Button(onClick = { viewModel.updateImageFilter(change(value + 10)) }) { Text("+") }
            }
        }
        Button(onClick = { viewModel.saveFilterForAlbum() }) { Text(stringResource(R.string.save_filter_for_album)) }
    }
}

/**
 * The colour matrix of the filter: saturation, then the red, green and blue scales, contrast and
 * brightness, each left out at its neutral 100; null when all are neutral.
 */
fun VideoFilter.colorFilter(): ColorFilter? {
    // Blur is not checked here because it is applied as a modifier, not through the matrix.
    if (listOf(brightness, contrast, saturation, red, green, blue).all { it == 100 }) return null
    val matrix = ColorMatrix()
    // Values are percentages, so 50 gives a factor of 0.5 and 150 a factor of 1.5.
    if (saturation != 100) matrix.setToSaturation(saturation / 100f)
    // Each colour scales its own channel with alpha kept at 1; for example, red 50 halves the red
    // channel.
    if (red != 100 || green != 100 || blue != 100) matrix *= ColorMatrix().apply { setToScale(red / 100f, green / 100f, blue / 100f, 1f) }
    // Contrast and brightness both scale the three channels evenly, so together they multiply:
    // contrast 150 with brightness 80 gives 1.5 × 0.8 = 1.2 on each of red, green and blue.
    if (contrast != 100) matrix *= ColorMatrix().apply { setToScale(contrast / 100f, contrast / 100f, contrast / 100f, 1f) }
    if (brightness != 100) matrix *= ColorMatrix().apply { setToScale(brightness / 100f, brightness / 100f, brightness / 100f, 1f) }
    return ColorFilter.colorMatrix(matrix)
}
