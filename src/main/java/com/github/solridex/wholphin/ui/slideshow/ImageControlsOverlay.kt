/*
 * Draws a horizontal row of focusable controls that sits over an image or image clip in the
 * slideshow viewer. The first button always starts or stops the slideshow. After it, isImageClip
 * picks the rest: a single play/pause button for clips, or rotate, zoom, reset and filter buttons
 * for still images. Focus goes to the slideshow button when the overlay first appears. Every
 * button shares one focus listener, which asks the optional BringIntoViewRequester to scroll the
 * row into view. All actions go to caller-supplied callbacks, so the only state held here is the
 * focus requester and the coroutine scope.
 */
package com.github.solridex.wholphin.ui.slideshow

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.tv.material3.Button
import androidx.tv.material3.ButtonDefaults
import androidx.tv.material3.Icon
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.components.ExpandableFaButton
import com.github.solridex.wholphin.ui.components.ExpandablePlayButton
import com.github.solridex.wholphin.ui.theme.WholphinTheme
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.util.ExceptionHandler
import kotlin.time.Duration
import kotlinx.coroutines.launch

/**
 * Stateless overlay: the caller owns slideshow, zoom, rotation and playback state and passes the
 * current values back in through slideshowEnabled and isPlaying.
 */
@Composable
fun ImageControlsOverlay(
    slideshowEnabled: Boolean,
    slideshowControls: SlideshowControls,
    onDismiss: () -> Unit,
    isImageClip: Boolean,
    onZoom: (Float) -> Unit,
    onRotate: (Int) -> Unit,
    onReset: () -> Unit,
    moreOnClick: () -> Unit,
    isPlaying: Boolean,
    playPauseOnClick: () -> Unit,
    onShowFilterDialogClick: () -> Unit,
    bringIntoViewRequester: BringIntoViewRequester?,
    modifier: Modifier = Modifier,
) {
    // This requester is attached to the slideshow button, so that button is the one that receives
    // initial focus.
    val firstFocus = remember { FocusRequester() }
    // The Unit key makes this effect run once when the overlay enters composition, not on every
    // recomposition, so focus is not pulled back after the user moves it.
    LaunchedEffect(Unit) {
        firstFocus.tryRequestFocus()
    }
    val scope = rememberCoroutineScope()
    // Remembered on the requester and scope, so all buttons share one lambda instance until either
    // changes. It reacts only when a button gains focus and ignores focus loss. With a null
    // requester it does nothing.
    val onButtonFocused: (FocusState) -> Unit =
        remember(bringIntoViewRequester, scope) {
            { focusState ->
                if (focusState.isFocused && bringIntoViewRequester != null) {
                    // bringIntoView is a suspend function, so it has to run in a coroutine
                    // launched from the remembered scope.
                    scope.launch(ExceptionHandler()) {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
        }
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        contentPadding = PaddingValues(horizontal = 8.dp),
        modifier =
            modifier
                .focusGroup(),
    ) {
        item {
            // Label and icon both follow slideshowEnabled: a running slideshow shows "stop" with a
            // pause icon, a stopped one shows "play" with a play icon.
            val label =
                if (slideshowEnabled) {
                    R.string.stop_slideshow
                } else {
                    R.string.play_slideshow
                }
            val icon =
                if (slideshowEnabled) {
                    painterResource(R.drawable.baseline_pause_24)
                } else {
                    painterResource(R.drawable.baseline_play_arrow_24)
                }
            // resumePosition is fixed at zero, and the click handler ignores the Duration it
            // receives.
            ExpandablePlayButton(
                title = label,
                resumePosition = Duration.ZERO,
                icon = icon,
                onClick = remember(
                    slideshowEnabled,
                    slideshowControls,
                    onDismiss,
                ) {
                    { _: Duration ->
                        if (slideshowEnabled) {
                            // Stopping leaves the overlay open, so the user can keep using the
                            // other controls.
                            slideshowControls.stopSlideshow()
                        } else {
                            slideshowControls.startSlideshow()
                            // Starting also dismisses the overlay, so the slideshow runs without
                            // the controls covering it.
                            onDismiss()
                        }
                    }
                },
                modifier =
                    Modifier
                        .focusRequester(firstFocus)
                        .onFocusChanged(onButtonFocused),
            )
        }
        // Clips get only a play/pause button. Rotate, zoom, reset and filter are offered only for
        // still images.
        if (isImageClip) {
            item {
                Button(
                    onClick = playPauseOnClick,
                    modifier = Modifier.onFocusChanged(onButtonFocused),
                    contentPadding = ButtonDefaults.ButtonWithIconContentPadding,
                ) {
                    // The icon shows the action the button will take: pause while isPlaying is
                    // true, play otherwise. contentDescription is null, so the icon has no spoken
                    // label.
                    Icon(
                        painter =
                            painterResource(
                                id =
                                    if (isPlaying) {
                                        R.drawable.baseline_pause_24
                                    } else {
                                        R.drawable.baseline_play_arrow_24
                                    },
                            ),
                        contentDescription = null,
                    )
                }
            }
        } else {
            item {
                // Rotate left passes -90 and rotate right passes 90, so one click of each sends
                // values that sum to zero.
                ExpandableFaButton(
                    title = R.string.rotate_left,
                    iconStringRes = R.string.fa_rotate_left,
                    onClick =
                        remember(
                            onRotate,
                        ) { { onRotate(-90) } },
                    modifier = Modifier.onFocusChanged(onButtonFocused),
                )
            }
            item {
                ExpandableFaButton(
                    title = R.string.rotate_right,
                    iconStringRes = R.string.fa_rotate_right,
                    onClick = remember(onRotate) { { onRotate(90) } },
                    modifier = Modifier.onFocusChanged(onButtonFocused),
                )
            }
            item {
                // Each zoom click sends a fixed step: two zoom-in clicks and one zoom-out click
                // send 0.15, 0.15 and -0.15 in turn, leaving a net 0.15.
                ExpandableFaButton(
                    title = R.string.zoom_in,
                    iconStringRes = R.string.fa_magnifying_glass_plus,
                    onClick = remember(onZoom) { { onZoom(.15f) } },
                    modifier = Modifier.onFocusChanged(onButtonFocused),
                )
            }
            item {
                ExpandableFaButton(
                    title = R.string.zoom_out,
                    iconStringRes = R.string.fa_magnifying_glass_minus,
                    onClick = remember(onZoom) { { onZoom(-.15f) } },
                    modifier = Modifier.onFocusChanged(onButtonFocused),
                )
            }
            // onReset and onShowFilterDialogClick already match the click signature, so they are
            // passed straight through without a remembered wrapper.
            item {
                ExpandableFaButton(
                    title = R.string.reset,
                    iconStringRes = R.string.fa_arrows_rotate,
                    onClick = onReset,
                    modifier = Modifier.onFocusChanged(onButtonFocused),
                )
            }
            item {
                ExpandableFaButton(
                    title = R.string.filter,
                    iconStringRes = R.string.fa_sliders,
                    onClick = onShowFilterDialogClick,
                    modifier = Modifier.onFocusChanged(onButtonFocused),
                )
            }
        }
    }
}

/**
 * With isImageClip true, the preview shows just the slideshow button and the play/pause button.
 * The null requester means focus changes never trigger scrolling.
 */
@Preview
@Composable
private fun ImageControlsOverlayPreview() {
    WholphinTheme {
        ImageControlsOverlay(
            slideshowEnabled = false,
            slideshowControls = SlideshowControls.Empty,
            onDismiss = {},
            isImageClip = true,
            onZoom = {},
            onRotate = {},
            onReset = {},
            moreOnClick = {},
            isPlaying = false,
            playPauseOnClick = {},
            onShowFilterDialogClick = {},
            bringIntoViewRequester = null,
        )
    }
}
