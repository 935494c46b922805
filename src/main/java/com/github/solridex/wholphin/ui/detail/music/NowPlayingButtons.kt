/*
 * Builds the now-playing control bar for a TV music screen by layering three groups in one Box: a
 * more/stop row pinned to the start, the shared PlaybackButtons in the center, and shuffle/repeat
 * toggles pinned to the end. Each control reads its enabled and toggled state from media3 button
 * states remembered on the same Player, so player events recompose the bar. Every button reports
 * clicks or focus changes through one remembered callback that pulses the controller view state.
 * ShuffleButton and RepeatButton choose their glyph color from focus plus mode, and a preview
 * renders RepeatButton in each repeat mode.
 */
package com.github.solridex.wholphin.ui.detail.music

import androidx.compose.foundation.background
import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.rememberNextButtonState
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import androidx.media3.ui.compose.state.rememberPreviousButtonState
import androidx.media3.ui.compose.state.rememberRepeatButtonState
import androidx.media3.ui.compose.state.rememberShuffleButtonState
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.AppColors
import com.github.solridex.wholphin.ui.PreviewTvSpec
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.fontAwesome
import com.github.solridex.wholphin.ui.playback.ControllerViewState
import com.github.solridex.wholphin.ui.playback.overlay.PlaybackAction
import com.github.solridex.wholphin.ui.playback.overlay.PlaybackButton
import com.github.solridex.wholphin.ui.playback.overlay.PlaybackButtons
import com.github.solridex.wholphin.ui.playback.overlay.buttonSpacing
import com.github.solridex.wholphin.ui.theme.PreviewInteractionSource
import com.github.solridex.wholphin.ui.theme.WholphinTheme
import kotlin.time.Duration.Companion.seconds

/**
 * Only PlaybackButtons receives initialFocusRequester; none of the more, stop, shuffle or repeat
 * buttons here are given it.
 */
@Composable
fun NowPlayingButtons(
    player: Player,
    controllerViewState: ControllerViewState,
    initialFocusRequester: FocusRequester,
    onClickMore: () -> Unit,
    onClickStop: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each remembered state listens to the player and exposes the flags read below (showPlay,
    // isEnabled, shuffleOn, repeatModeState), plus an onClick that sends the matching command to
    // the player.
    val playPause = rememberPlayPauseButtonState(player)
    val previous = rememberPreviousButtonState(player)
    val next = rememberNextButtonState(player)
    val shuffle = rememberShuffleButtonState(player)
    val repeat = rememberRepeatButtonState(player)

    // Remembered once, so every button gets the same lambda instance across recompositions; it
    // calls pulseControls on the controllerViewState captured at first composition.
    val controllerInteraction = remember { { controllerViewState.pulseControls() } }

    // focusGroup treats the children of all three regions as one group for focus traversal.
    Box(
        modifier = modifier.focusGroup(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Start-aligned row whose two buttons are always enabled, because neither depends on
        // player state.
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // This click pulses the controls explicitly before opening the more menu, while the
            // stop button's click below calls only onClickStop.
            PlaybackButton(
                iconRes = R.drawable.baseline_more_vert_96,
                onClick = {
                    controllerInteraction.invoke()
                    onClickMore.invoke()
                },
                onControllerInteraction = controllerInteraction,
                modifier = Modifier,
                enabled = true,
            )
            PlaybackButton(
                iconRes = R.drawable.baseline_stop_24,
                onClick = { onClickStop.invoke() },
                onControllerInteraction = controllerInteraction,
                modifier = Modifier,
                enabled = true,
            )
        }

        // Translates actions coming from PlaybackButtons: Next and Previous go to the media3
        // states' onClick, and any action that reaches the else branch does nothing.
        val handlePlaybackAction = { action: PlaybackAction ->
            when (action) {
                PlaybackAction.Next -> {
                    next.onClick()
                }

                PlaybackAction.Previous -> {
                    previous.onClick()
                }

                is PlaybackAction.ToggleCaptions -> {
                    throw NotImplementedError()
                }

                else -> {}
            }
        }

        // Arguments are positional, so their order must match PlaybackButtons' parameter list.
        // playPause.showPlay and the previous/next isEnabled flags supply the player-derived
        // state, and the two durations and the null are passed through unchanged.
        PlaybackButtons(
            player,
            initialFocusRequester,
            controllerInteraction,
            handlePlaybackAction,
            playPause.showPlay,
            previous.isEnabled,
            next.isEnabled,
            10.seconds,
            null,
            30.seconds,
            Modifier
                .align(Alignment.Center),
        )
        // End-aligned row of mode toggles; each one is enabled only while its media3 state reports
        // the command as available.
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // shuffle.onClick toggles the player's shuffle mode, and shuffleOn changes on the
            // following player event, which recolors the glyph.
            ShuffleButton(
                active = shuffle.shuffleOn,
                onClick = { shuffle.onClick() },
                onControllerInteraction = controllerInteraction,
                enabled = shuffle.isEnabled,
            )
            // repeat.onClick cycles the player's repeat mode; RepeatButton receives the raw
            // @Player.RepeatMode int.
            RepeatButton(
                repeatMode = repeat.repeatModeState,
                onClick = { repeat.onClick() },
                onControllerInteraction = controllerInteraction,
                enabled = repeat.isEnabled,
            )
        }
    }
}

/**
 * Square 36dp toggle showing a Font Awesome shuffle glyph; the caller owns both the active state
 * and what a click does.
 */
@Composable
fun ShuffleButton(
    active: Boolean,
    onClick: () -> Unit,
    onControllerInteraction: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val color = MaterialTheme.colorScheme.border
    // Read from the same interactionSource handed to Button, so it tracks this button's own focus;
    // a caller passing a shared source also shares that focus state.
    val isFocused = interactionSource.collectIsFocusedAsState()
    // onFocusChanged runs on both gaining and losing focus, so moving focus across these buttons
    // pulses the controls on each change.
    Button(
        onClick = onClick,
        modifier =
            modifier
                .size(36.dp)
                .onFocusChanged { onControllerInteraction.invoke() },
        colors =
            ClickableSurfaceDefaults.colors(
                containerColor = AppColors.transparentBlack25,
                focusedContainerColor = color,
            ),
        contentPadding = PaddingValues(4.dp),
        enabled = enabled,
        interactionSource = interactionSource,
    ) {
        // A focused button fills with the border color, so an inactive focused glyph switches to
        // surface to stand out against it. Active glyphs stay onSurface either way, and only an
        // unfocused inactive glyph dims. Example: unfocused with shuffle off gives onSurface at
        // alpha 0.5.
        val activeColor =
            if (isFocused.value && active) {
                MaterialTheme.colorScheme.onSurface
            } else if (isFocused.value && !active) {
                MaterialTheme.colorScheme.surface
            } else if (!isFocused.value && active) {
                MaterialTheme.colorScheme.onSurface
            } else {
                MaterialTheme.colorScheme.onSurface.copy(alpha = .5f)
            }
        Text(
            text = stringResource(R.string.fa_shuffle),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
            color = activeColor,
            fontSize = 18.sp,
            fontFamily = fontAwesome,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Uses the same 36dp frame and focus handling as ShuffleButton, but takes its color from the
 * repeat mode instead of a boolean, and repeat-one adds a badge.
 */
@Composable
fun RepeatButton(
    @Player.RepeatMode repeatMode: Int,
    onClick: () -> Unit,
    onControllerInteraction: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val color = MaterialTheme.colorScheme.border
    val isFocused = interactionSource.collectIsFocusedAsState()
    // REPEAT_MODE_ONE and REPEAT_MODE_ALL both count as on and use onSurface. Any other mode,
    // including REPEAT_MODE_OFF, uses surface when focused to contrast with the border fill, or
    // half-alpha onSurface when unfocused.
    val iconColor =
        if (isFocused.value) {
            when (repeatMode) {
                Player.REPEAT_MODE_ONE -> MaterialTheme.colorScheme.onSurface
                Player.REPEAT_MODE_ALL -> MaterialTheme.colorScheme.onSurface
                else -> MaterialTheme.colorScheme.surface
            }
        } else {
            when (repeatMode) {
                Player.REPEAT_MODE_ONE -> MaterialTheme.colorScheme.onSurface
                Player.REPEAT_MODE_ALL -> MaterialTheme.colorScheme.onSurface
                else -> MaterialTheme.colorScheme.onSurface.copy(alpha = .5f)
            }
        }

    // True only for REPEAT_MODE_ONE; since one and all share the same icon color, this flag is the
    // only visual difference between them.
    val onePhotos =
        when (repeatMode) {
            Player.REPEAT_MODE_ONE -> true
            else -> false
        }
    Button(
        onClick = onClick,
        modifier =
            modifier
                .size(36.dp)
                .onFocusChanged { onControllerInteraction.invoke() },
        colors =
            ClickableSurfaceDefaults.colors(
                containerColor = AppColors.transparentBlack25,
                focusedContainerColor = color,
            ),
        contentPadding = PaddingValues(4.dp),
        enabled = enabled,
        interactionSource = interactionSource,
    ) {
        // The Box lets the badge overlay the glyph, with each Text aligned inside it
        // independently.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterVertically),
        ) {
            Text(
                text = stringResource(R.string.fa_repeat),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center),
                color = iconColor,
                fontSize = 18.sp,
                fontFamily = fontAwesome,
                textAlign = TextAlign.Center,
            )
            // The badge uses inverted colors, surface text on an onSurface patch with 1dp rounded
            // corners, and is shifted 4dp right from the bottom-start corner.
            if (onePhotos) {
                // Small "1" badge marking repeat-one mode
                Text(
                    text = "1",
                    modifier =
                        Modifier
                            .offset(x = 4.dp)
                            .background(MaterialTheme.colorScheme.onSurface, shape = RoundedCornerShape(1.dp))
                            .align(Alignment.BottomStart),
                    color = MaterialTheme.colorScheme.surface,
                    fontSize = 10.sp,
                )
            }
        }
    }
}

/**
 * Renders only RepeatButton, in two rows that differ in interaction setup; each row covers OFF,
 * ALL and ONE.
 */
@PreviewTvSpec
@Composable
fun ShuffleButtonPreview() {
    val interactionSource = remember { PreviewInteractionSource() }
    WholphinTheme {
        Column(
            modifier = Modifier,
        ) {
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // In this first row, each button remembers its own default
                // MutableInteractionSource.
                RepeatButton(Player.REPEAT_MODE_OFF, {}, {})
                RepeatButton(Player.REPEAT_MODE_ALL, {}, {})
                RepeatButton(Player.REPEAT_MODE_ONE, {}, {})
            }
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // This second row shares one PreviewInteractionSource across all three buttons, so
                // they all draw whatever interaction state that source reports.
                RepeatButton(Player.REPEAT_MODE_OFF, {}, {}, interactionSource = interactionSource)
                RepeatButton(Player.REPEAT_MODE_ALL, {}, {}, interactionSource = interactionSource)
                RepeatButton(Player.REPEAT_MODE_ONE, {}, {}, interactionSource = interactionSource)
            }
        }
    }
}
