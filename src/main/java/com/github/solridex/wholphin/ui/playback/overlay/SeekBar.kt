/*
 * Provides two D-pad seek bars for TV playback: one steps by a fixed fraction of the media length,
 * the other by configured back and forward durations. Each keeps its own seek position, which
 * replaces the player's reported progress only while the bar is focused and the user has seeked.
 * That override is dropped when focus leaves. Both pass their step lambdas to SeekBarDisplay,
 * which draws the bar and turns left and right key presses into steps with a multiplier. Every
 * step pulses the controls and sends the new absolute position in milliseconds to onSeek.
 */
package com.github.solridex.wholphin.ui.playback.overlay

import android.view.KeyEvent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import com.github.solridex.wholphin.ui.playback.ControllerViewState
import com.github.solridex.wholphin.ui.playback.calculateSeekAccelerationMultiplier
import kotlin.time.Duration

/**
 * Steps by 1/intervals of the whole duration and keeps progress as a 0..1 fraction until onSeek.
 * For example, with the default 10 intervals and progress 0.42, a single right step gives 0.52,
 * and a held step with multiplier 3 gives 0.72.
 */
@Composable
fun SteppedSeekBarImpl(
    progress: Float,
    durationMs: Long,
    bufferedProgress: Float,
    onSeek: (position: Long) -> Unit,
    controllerViewState: ControllerViewState,
    modifier: Modifier = Modifier,
    // Number of intervals to move at a time
    intervals: Int = 10,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
) {
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Track if user has seeked during current focus session
    var hasSeeked by remember { mutableStateOf(false) }
    // The initial value is read from progress only on first composition, and after that only the
    // step lambdas write it, so it is shown only once hasSeeked is true.
    var seekProgress by remember { mutableFloatStateOf(progress) }

    // Use seek progress only after user has seeked while focused
    val progressToUse = if (isFocused && hasSeeked) seekProgress else progress

    // When focus leaves, hasSeeked is cleared and the bar follows the player again. The next focus
    // session then starts stepping from the live progress, because progressToUse falls back to
    // progress.
    LaunchedEffect(isFocused) {
        if (!isFocused) {
            hasSeeked = false
        }
    }

    // This is the share of the bar that one step covers, 0.1 with the default intervals.
    val offset = 1f / intervals

    // Converts a fraction to milliseconds, so 0.52 of 600000 ms gives onSeek 312000.
    val seekFraction =
        remember(onSeek, durationMs) { { percent: Float -> onSeek((percent * durationMs).toLong()) } }

    // Keyed on progressToUse, so after each seek the next lambda steps from the position just set
    // rather than from a player position that may lag. The result is clamped at 0, so 0.05 minus
    // 0.1 gives 0.
    val onLeft =
        remember(controllerViewState, progressToUse, offset, seekFraction) {
            { multiplier: Int ->
                controllerViewState.pulseControls()
                // Calculate new position
                seekProgress = (progressToUse - offset * multiplier).coerceAtLeast(0f)
                // Setting this makes the next composition draw seekProgress, so quick repeated
                // presses chain from each other's results.
                hasSeeked = true
                seekFraction.invoke(seekProgress)
            }
        }
    val onRight =
        remember(controllerViewState, progressToUse, offset, seekFraction) {
            { multiplier: Int ->
                controllerViewState.pulseControls()
                // Calculate new position
                seekProgress = (progressToUse + offset * multiplier).coerceAtMost(1f)
                hasSeeked = true
                seekFraction.invoke(seekProgress)
            }
        }

    SeekBarDisplay(
        progress = progressToUse,
        bufferedProgress = bufferedProgress,
        durationMs = durationMs,
        onLeft = onLeft,
        onRight = onRight,
        interactionSource = interactionSource,
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * Steps by time rather than by fraction and keeps the position in milliseconds. For example, at
 * 30000 ms with seekBack of 10 s and multiplier 2 the new position is 10000, while a start at
 * 15000 is clamped to 0.
 */
@Composable
fun IntervalSeekBarImpl(
    progress: Float,
    durationMs: Long,
    bufferedProgress: Float,
    onSeek: (position: Long) -> Unit,
    controllerViewState: ControllerViewState,
    seekBack: Duration,
    seekForward: Duration,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    enabled: Boolean = true,
) {
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Track if user has seeked during current focus session
    var hasSeeked by remember { mutableStateOf(false) }
    // Starts from the progress at first composition, in milliseconds, and is only read once
    // hasSeeked is true.
    var seekPosition by remember { mutableLongStateOf((durationMs * progress).toLong()) }

    // Use seek progress only after user has seeked while focused
    val positionToUse = if (isFocused && hasSeeked) seekPosition else (durationMs * progress).toLong()

    LaunchedEffect(isFocused) {
        if (!isFocused) {
            hasSeeked = false
        }
    }

    // Turns the chosen position back into a fraction for drawing, and it shadows the progress
    // parameter from here on.
    val progress = positionToUse.toDouble() / durationMs

    val onLeft =
        remember(controllerViewState, positionToUse, seekBack, onSeek) {
            { multiplier: Int ->
                controllerViewState.pulseControls()
                // Calculate new position
                seekPosition =
                    (positionToUse - seekBack.inWholeMilliseconds * multiplier).coerceAtLeast(0L)
                hasSeeked = true
                onSeek.invoke(seekPosition)
            }
        }
    // Forward steps are clamped to durationMs. For example, with a duration of 100000, a position
    // of 95000 and a 30 s forward step, the result is 100000.
    val onRight =
        remember(controllerViewState, positionToUse, seekForward, durationMs, onSeek) {
            { multiplier: Int ->
                controllerViewState.pulseControls()
                // Calculate new position
                seekPosition =
                    (positionToUse + seekForward.inWholeMilliseconds * multiplier)
                        .coerceAtMost(durationMs)
                hasSeeked = true
                onSeek.invoke(seekPosition)
            }
        }

    SeekBarDisplay(
        progress = progress.toFloat(),
        bufferedProgress = bufferedProgress,
        durationMs = durationMs,
        onLeft = onLeft,
        onRight = onRight,
        interactionSource = interactionSource,
        modifier = modifier,
        enabled = enabled,
    )
}

/**
 * Draws the bar and handles only left and right keys, both D-pad and system navigation, and it
 * returns false for every other key so they pass through.
 */
@Composable
private fun SeekBarDisplay(
    progress: Float,
    bufferedProgress: Float,
    durationMs: Long,
    onLeft: (Int) -> Unit,
    onRight: (Int) -> Unit,
    interactionSource: MutableInteractionSource,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val iconTint = MaterialTheme.colorScheme.border

    val onSurfaceColor = MaterialTheme.colorScheme.onSurface
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Tracks whether the current hold session already produced accelerated steps (repeats > 0).
    // Used to distinguish quick-tap (1×) from long-hold (accelerated) on KeyUp.
    var leftHandledByRepeat by remember { mutableStateOf(false) }
    var rightHandledByRepeat by remember { mutableStateOf(false) }

    val indicatorHeight = 6.dp
    // The bar is 6 dp tall when unfocused and grows to 12 dp, animated, when focused.
    val animatedIndicatorHeight by animateDpAsState(
        targetValue = indicatorHeight * if (isFocused) 2f else 1f,
    )

    Column(
        modifier = modifier,
        // Spread items
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Canvas(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(animatedIndicatorHeight)
                    .padding(horizontal = 4.dp)
                    .onPreviewKeyEvent { event ->
                        val keyCode = event.nativeKeyEvent.keyCode
                        val isLeft = keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_SYSTEM_NAVIGATION_LEFT
                        val isRight = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_SYSTEM_NAVIGATION_RIGHT
                        if (!isLeft && !isRight) return@onPreviewKeyEvent false
                        when (event.type) {
                            KeyEventType.KeyDown -> {
                                // repeatCount is 0 on the first press and rises while the key is
                                // held. The first press does nothing, so a quick tap moves exactly
                                // once on release. A hold steps on each repeat with a multiplier
                                // from calculateSeekAccelerationMultiplier. For example, a press,
                                // two repeats and a release give two accelerated steps and no
                                // extra step on release.
                                val repeatCount = event.nativeKeyEvent.repeatCount
                                if (isLeft) {
                                    leftHandledByRepeat = repeatCount > 0
                                    if (repeatCount > 0) {
                                        onLeft(calculateSeekAccelerationMultiplier(repeatCount, durationMs))
                                    }
                                } else {
                                    rightHandledByRepeat = repeatCount > 0
                                    if (repeatCount > 0) {
                                        onRight(calculateSeekAccelerationMultiplier(repeatCount, durationMs))
                                    }
                                }
                            }
                            // A 1x step happens only when no repeat occurred. The flag is then
                            // reset so the next press starts clean.
                            KeyEventType.KeyUp -> {
                                if (isLeft) {
                                    if (!leftHandledByRepeat) {
                                        onLeft(1)
                                    }
                                    leftHandledByRepeat = false
                                } else {
                                    if (!rightHandledByRepeat) {
                                        onRight(1)
                                    }
                                    rightHandledByRepeat = false
                                }
                            }
                            else -> return@onPreviewKeyEvent false
                        }
                        // Consumes both KeyDown and KeyUp for left and right, so focus stays on
                        // the bar and the keys only seek.
                        true
                    }.focusable(enabled = enabled, interactionSource = interactionSource),
        ) {
            // Three lines are drawn back to front: the faint track, then the buffered portion,
            // then the progress fill. Each uses the canvas height as its stroke width with round
            // caps, so the bar looks pill-shaped. The handle circle is drawn last, at width times
            // progress, with a radius of the height plus 2 px.
            val width = size.width
            val height = size.height
            // Vertical centre of the canvas, so the strokes fill its full height.
            val y = height / 2f

            // Background track
            drawLine(
                color = onSurfaceColor.copy(alpha = .25f),
                start = Offset(0f, y),
                end = Offset(width, y),
                strokeWidth = height,
                cap = StrokeCap.Round,
            )

            // Secondary progress (buffered)
            drawLine(
                color = onSurfaceColor.copy(alpha = .65f),
                start = Offset(0f, y),
                end = Offset(width * bufferedProgress, y),
                strokeWidth = height,
                cap = StrokeCap.Round,
            )

            // Main progress fill
            drawLine(
                color = iconTint,
                start = Offset(0f, y),
                end = Offset(width * progress, y),
                strokeWidth = height,
                cap = StrokeCap.Round,
            )

            // Progress handle
            drawCircle(
                color = Color.White,
                radius = height + 2f,
                center = Offset(width * progress, y),
            )
        }
    }
}
