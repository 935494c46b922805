/*
 * Builds the player's on-screen transport controls. PlaybackButton is the shared round icon
 * button: any focus it gains reports a controller interaction, so moving between buttons keeps the
 * controls shown. PlaybackButtons lays out five of them in a fixed left-to-right order. The seek
 * and play/pause buttons call the Media3 Player directly, while previous and next are passed up as
 * PlaybackActions for the caller to handle. The caller must attach initialFocusRequester to this
 * row before it requests focus, so play/pause can take the focus first.
 */
package com.github.solridex.wholphin.ui.playback.overlay

import androidx.annotation.DrawableRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import androidx.tv.material3.ClickableSurfaceDefaults
import androidx.tv.material3.Icon
import androidx.tv.material3.MaterialTheme
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.AppColors
import com.github.solridex.wholphin.ui.components.Button
import com.github.solridex.wholphin.ui.seekBack
import com.github.solridex.wholphin.ui.seekForward
import kotlin.time.Duration

/** The space between the player's control buttons. */
val buttonSpacing = 12.dp

/**
 * A round 36 dp button that shows the icon [iconRes]. Gaining the focus calls [onControllerInteraction]
 * (which keeps the controls up) and [onFocusGained]; a click only calls [onClick].
 */
@Composable
fun PlaybackButton(
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onControllerInteraction: () -> Unit = {},
    enabled: Boolean = true,
    onFocusGained: () -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // A caller's modifier goes first, so its semantics and focus requester stay attached to the
    // button sized here.
    Button(
        onClick = onClick,
        modifier =
            modifier
                .size(36.dp)
                .onFocusChanged {
                    // Only on gaining it: losing it as the controls hide must not bring them back.
                    if (it.isFocused) {
                        // The controller interaction is reported before onFocusGained, and focus
                        // gained by any means, not only a click, counts as an interaction.
                        onControllerInteraction.invoke()
                        onFocusGained.invoke()
                    }
                },
        colors =
            ClickableSurfaceDefaults.colors(
                containerColor = AppColors.transparentBlack25,
                contentColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = MaterialTheme.colorScheme.border,
                focusedContentColor = MaterialTheme.colorScheme.surface,
                disabledContainerColor = AppColors.transparentBlack25,
                disabledContentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = .4f),
            ),
        contentPadding = PaddingValues(4.dp),
        enabled = enabled,
        interactionSource = interactionSource,
    ) {
        // The icon has no description of its own; callers set one through the button's modifier
        // semantics.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
        )
    }
}

/**
 * The player's transport row, left to right in every locale: previous, seek back by [seekBack],
 * play/pause (focused through [initialFocusRequester]), seek forward by [seekForward], next.
 * Previous and next go to [onPlaybackActionClick]; the seeks and play/pause act on [player].
 * Playing again after a pause first goes back [skipBackOnResume], where one is given.
 */
@Composable
fun PlaybackButtons(
    player: Player,
    initialFocusRequester: FocusRequester,
    onControllerInteraction: () -> Unit,
    onPlaybackActionClick: (PlaybackAction) -> Unit,
    showPlay: Boolean,
    previousEnabled: Boolean,
    nextEnabled: Boolean,
    seekBack: Duration,
    skipBackOnResume: Duration?,
    seekForward: Duration,
    modifier: Modifier = Modifier,
) {
    // Forcing a left-to-right direction keeps previous and rewind on the left even in
    // right-to-left locales, so the arrows match their directions.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(buttonSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The label is read here because stringResource must be called during composition and
            // cannot be called inside the semantics block.
            val previous = stringResource(R.string.previous)
            PlaybackButton(
                iconRes = R.drawable.baseline_skip_previous_24,
                onClick = { onPlaybackActionClick.invoke(PlaybackAction.Previous) },
                modifier = Modifier.semantics { contentDescription = previous },
                onControllerInteraction = onControllerInteraction,
                enabled = previousEnabled,
            )
            val back = stringResource(R.string.seek_back)
            // The seek buttons have no enabled flag and stay usable even when previous or next are
            // disabled.
            PlaybackButton(
                iconRes = R.drawable.baseline_fast_rewind_24,
                onClick = { player.seekBack(seekBack) },
                modifier = Modifier.semantics { contentDescription = back },
                onControllerInteraction = onControllerInteraction,
            )
            // The label and icon follow showPlay, which the caller derives from the player, so the
            // button flips only after the caller recomposes.
            val playPause = stringResource(if (showPlay) R.string.play else R.string.pause)
            PlaybackButton(
                iconRes = if (showPlay) R.drawable.baseline_play_arrow_24 else R.drawable.baseline_pause_24,
                onClick = {
                    if (showPlay) {
                        // With skipBackOnResume at 5 s and a pause at 10:00, playback resumes from
                        // 9:55. With null, it resumes where it stopped.
                        skipBackOnResume?.let { player.seekBack(it) }
                        player.play()
                    } else {
                        player.pause()
                    }
                },
                modifier = Modifier.focusRequester(initialFocusRequester).semantics { contentDescription = playPause },
                onControllerInteraction = onControllerInteraction,
            )
            val forward = stringResource(R.string.seek_forward)
            PlaybackButton(
                iconRes = R.drawable.baseline_fast_forward_24,
                onClick = { player.seekForward(seekForward) },
                modifier = Modifier.semantics { contentDescription = forward },
                onControllerInteraction = onControllerInteraction,
            )
            val next = stringResource(R.string.next)
            // When nextEnabled is false the button cannot be clicked, so PlaybackAction.Next is
            // never sent from here.
            PlaybackButton(
                iconRes = R.drawable.baseline_skip_next_24,
                onClick = { onPlaybackActionClick.invoke(PlaybackAction.Next) },
                modifier = Modifier.semantics { contentDescription = next },
                onControllerInteraction = onControllerInteraction,
                enabled = nextEnabled,
            )
        }
    }
}
