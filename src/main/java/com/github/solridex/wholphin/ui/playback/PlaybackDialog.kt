/*
 * Shows the playback overlay's dialogs. PlaybackDialog switches on a PlaybackDialogType and
 * renders either a generic BottomDialog list or one of the two stream pickers defined below, then
 * sends each selection back out as a PlaybackAction or as a request to open another dialog type.
 * The SETTINGS list works as a hub: picking an entry calls onClickPlaybackDialogType with the
 * target type, and the caller then re-renders with AUDIO, PLAYBACK_SPEED, VIDEO_SCALE or
 * SUBTITLE_DELAY. Dismissing the audio, caption, speed or scale sub-dialogs also calls
 * onControllerInteraction before onDismissRequest. The pickers and the subtitle delay dialog set
 * the window dim to zero, so the video behind stays fully visible.
 */
package com.github.solridex.wholphin.ui.playback

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.tv.material3.Icon
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import androidx.tv.material3.surfaceColorAtElevation
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.AppColors
import com.github.solridex.wholphin.ui.components.SelectedLeadingContent
import com.github.solridex.wholphin.ui.playback.overlay.BottomDialog
import com.github.solridex.wholphin.ui.playback.overlay.PlaybackAction
import com.github.solridex.wholphin.ui.tryRequestFocus
import kotlin.time.Duration

/**
 * Holds no state of its own: the caller owns the current type and settings, and every change
 * leaves through the callbacks. The two flags decide whether the SETTINGS list offers video scale
 * and subtitle delay.
 */
@Composable
fun PlaybackDialog(
    enableSubtitleDelay: Boolean,
    enableVideoScale: Boolean,
    type: PlaybackDialogType,
    settings: PlaybackSettings,
    onDismissRequest: () -> Unit,
    onControllerInteraction: () -> Unit,
    onClickPlaybackDialogType: (PlaybackDialogType) -> Unit,
    onPlaybackActionClick: (PlaybackAction) -> Unit,
    onChangeSubtitleDelay: (Duration) -> Unit,
) {
    when (type) {
        // There is one item, with data 0, whose label flips with settings.showDebugInfo. The
        // selection ignores both index and data and always sends ShowDebug, so the same action
        // both shows and hides the debug info.
        PlaybackDialogType.MORE -> {
            val items =
                listOf(
                    BottomDialogItem(
                        0,
                        stringResource(
                            if (settings.showDebugInfo) {
                                R.string.hide_debug_info
                            } else {
                                R.string.show_debug_info
                            },
                        ),
                    ),
                )
            // Gravity START places this menu on the opposite side from every other list here,
            // which all use END.
            BottomDialog(
                choices = items,
                onDismissRequest = onDismissRequest,
                onSelectChoice = { _, _ ->
                    onPlaybackActionClick(PlaybackAction.ShowDebug)
                },
                gravity = Gravity.START,
            )
        }

        PlaybackDialogType.CAPTIONS -> {
            // Dismissing with back also reports a controller interaction. A selection dismisses
            // the dialog first and then sends the action, because the picker does not close itself
            // on click.
            SubtitleChoiceBottomDialog(
                choices = settings.subtitleStreams,
                onDismissRequest = {
                    onControllerInteraction()
                    onDismissRequest.invoke()
                },
                onSelectChoice = {
                    onDismissRequest.invoke()
                    if (it >= 0) {
                        // Non-negative values are stream indexes and pass through unchanged, and
                        // the two PlaybackViewModel sentinels are forwarded as they are. Any other
                        // negative value closes the dialog without sending an action.
                        onPlaybackActionClick(PlaybackAction.ToggleCaptions(it))
                    } else if (it == PlaybackViewModel.SUBTITLES_OFF) {
                        onPlaybackActionClick(PlaybackAction.ToggleCaptions(PlaybackViewModel.SUBTITLES_OFF))
                    } else if (it == PlaybackViewModel.NO_SUBTITLES_NOW) {
                        onPlaybackActionClick(PlaybackAction.ToggleCaptions(PlaybackViewModel.NO_SUBTITLES_NOW))
                    }
                },
                onSelectSearch = {
                    onDismissRequest.invoke()
                    onPlaybackActionClick(PlaybackAction.SearchCaptions)
                },
                gravity = Gravity.END,
                hasDownloadPermission = settings.hasSubtitleDownloadPermission,
                currentChoice = settings.subtitleIndex,
            )
        }

        // Rows are added in a fixed order: Audio and Playback speed are always present, while
        // Video scale and Subtitle delay appear only when their flags are set. Each item's data is
        // the PlaybackDialogType to open next.
        PlaybackDialogType.SETTINGS -> {
            val stream =
                remember(settings) {
                    // This is recomputed only when settings changes. If no audio stream has the
                    // current audioIndex, the result is null and the Audio row shows no supporting
                    // text.
                    settings.audioStreams.firstOrNull { it.index == settings.audioIndex }
                }
            val list = mutableListOf<BottomDialogItem<PlaybackDialogType>>()
            list.add(
                BottomDialogItem(
                    PlaybackDialogType.AUDIO,
                    stringResource(R.string.audio),
                    supporting = stream?.displayTitle,
                ),
            )
            // The row stays visible but cannot be chosen when playbackSpeedEnabled is false. The
            // supporting text is the Float's own toString, so a speed of 1.0 shows as "1.0".
            list.add(
                BottomDialogItem(
                    PlaybackDialogType.PLAYBACK_SPEED,
                    stringResource(R.string.playback_speed),
                    supporting = settings.playbackSpeed.toString(),
                    enabled = settings.playbackSpeedEnabled,
                ),
            )
            if (enableVideoScale) {
                // The current scale is looked up in playbackScaleOptions. A contentScale that is
                // missing from that map leaves the row without supporting text.
                list.add(
                    BottomDialogItem(
                        PlaybackDialogType.VIDEO_SCALE,
                        stringResource(R.string.video_scale),
                        supporting = playbackScaleOptions[settings.contentScale]?.let { stringResource(it) },
                    ),
                )
            }
            if (enableSubtitleDelay) {
                // The supporting text is the Kotlin Duration format, for example "0s" for no delay
                // or "250ms" for a quarter second.
                list.add(
                    BottomDialogItem(
                        PlaybackDialogType.SUBTITLE_DELAY,
                        stringResource(R.string.subtitle_delay),
                        supporting = settings.subtitleDelay.toString(),
                    ),
                )
            }

            // Choosing a row only asks the caller to switch to the chosen sub-dialog. No
            // PlaybackAction is sent here, and unlike the sub-dialogs, onControllerInteraction is
            // not called on dismiss.
            BottomDialog(
                choices = list,
                onDismissRequest = onDismissRequest,
                onSelectChoice = { _, choice -> onClickPlaybackDialogType.invoke(choice.data) },
                gravity = Gravity.END,
            )
        }

        PlaybackDialogType.AUDIO -> {
            // The picker dismisses itself before calling onSelectChoice, so this lambda only sends
            // the action. It uses the stream's own index, not the row position, because audioIndex
            // is compared against stream indexes.
            StreamChoiceBottomDialog(
                choices = settings.audioStreams,
                onDismissRequest = {
                    onControllerInteraction()
                    onDismissRequest.invoke()
                },
                onSelectChoice = { _, choice -> onPlaybackActionClick.invoke(PlaybackAction.ToggleAudio(choice.index)) },
                gravity = Gravity.END,
                currentChoice = settings.audioIndex,
            )
        }

        PlaybackDialogType.PLAYBACK_SPEED -> {
            // Each option string serves both as the row label and, through toFloat, as the item's
            // data, so an option "1.5" yields a row labelled "1.5" carrying 1.5f.
            val speedItems =
                playbackSpeedOptions.map {
                    BottomDialogItem(it.toFloat(), it, null)
                }
            // The current row is matched by exact Float equality. A playback speed that equals
            // none of the options leaves no row marked.
            BottomDialog(
                choices = speedItems,
                onDismissRequest = {
                    onControllerInteraction()
                    onDismissRequest.invoke()
                },
                onSelectChoice = { _, choice ->
                    onPlaybackActionClick.invoke(PlaybackAction.PlaybackSpeed(choice.data))
                },
                gravity = Gravity.END,
                currentChoice = speedItems.firstOrNull { it.data == settings.playbackSpeed },
            )
        }

        PlaybackDialogType.VIDEO_SCALE -> {
            // Rows follow the iteration order of playbackScaleOptions. Each row carries the scale
            // as data and the resolved string as its label.
            val scaleItems =
                playbackScaleOptions.toList().map { (scale, re) ->
                    BottomDialogItem(scale, stringResource(re))
                }
            BottomDialog(
                choices = scaleItems,
                onDismissRequest = {
                    onControllerInteraction()
                    onDismissRequest.invoke()
                },
                onSelectChoice = { _, choice ->
                    onPlaybackActionClick.invoke(PlaybackAction.Scale(choice.data))
                },
                gravity = Gravity.END,
                currentChoice = scaleItems.firstOrNull { it.data == settings.contentScale },
            )
        }

        PlaybackDialogType.SUBTITLE_DELAY -> {
            // This uses a plain Dialog with the platform default width turned off, so the box
            // sizes to its content. No window gravity is set here, unlike the pickers.
            Dialog(
                onDismissRequest = onDismissRequest,
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) {
                // Inside Dialog content, the current view's parent is expected to be the dialog
                // window provider. The safe cast and safe calls mean that if it is not, the dim
                // setting is skipped.
                val dialogWindowProvider = LocalView.current.parent as? DialogWindowProvider
                dialogWindowProvider?.window?.setDimAmount(0f)
                Box(
                    modifier =
                        Modifier
                            .wrapContentSize()
                            .background(
                                AppColors.transparentBlack50,
                                shape = RoundedCornerShape(16.dp),
                            ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Each delay change goes straight to onChangeSubtitleDelay while the dialog
                    // stays open, so the user can step the delay repeatedly.
                    SubtitleDelay(
                        subtitleDelay = settings.subtitleDelay,
                        onChangeDelay = onChangeSubtitleDelay,
                        modifier = Modifier.padding(8.dp),
                    )
                }
            }
        }
    }
}

/**
 * Lists two fixed entries, then the streams, then a download row. currentChoice is compared
 * against both the sentinels and the stream indexes, so all of them must share one index space.
 * Unlike StreamChoiceBottomDialog, clicking a row neither dismisses the dialog nor moves focus to
 * the current row.
 */
@Composable
fun SubtitleChoiceBottomDialog(
    choices: List<SimpleMediaStream>,
    onDismissRequest: () -> Unit,
    onSelectChoice: (Int) -> Unit,
    onSelectSearch: () -> Unit,
    gravity: Int,
    hasDownloadPermission: Boolean,
    currentChoice: Int? = null,
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties =
            DialogProperties(
                usePlatformDefaultWidth = true,
            ),
    ) {
        val dialogWindowProvider = LocalView.current.parent as? DialogWindowProvider
        // The caller's horizontal gravity is combined with BOTTOM, so END yields END or BOTTOM and
        // the dialog sits in the bottom corner.
        dialogWindowProvider?.window?.setGravity(gravity or Gravity.BOTTOM)
        dialogWindowProvider?.window?.setDimAmount(0f)
        Box(
            modifier =
                Modifier
                    .wrapContentSize()
                    .padding(8.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                        shape = RoundedCornerShape(8.dp),
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth().wrapContentWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Special choices, selected by the negative indexes -2 and -3
                item {
                    ListItem(
                        selected = currentChoice == PlaybackViewModel.SUBTITLES_OFF,
                        onClick = { onSelectChoice.invoke(PlaybackViewModel.SUBTITLES_OFF) },
                        headlineContent = { Text(text = stringResource(R.string.disabled)) },
                        supportingContent = { Text(text = "Turn subtitles off") },
                        leadingContent = {
                            SelectedLeadingContent(currentChoice == PlaybackViewModel.SUBTITLES_OFF)
                        },
                    )
                }
                item {
                    ListItem(
                        selected = currentChoice == PlaybackViewModel.NO_SUBTITLES_NOW,
                        onClick = { onSelectChoice.invoke(PlaybackViewModel.NO_SUBTITLES_NOW) },
                        headlineContent = { Text(text = stringResource(R.string.no_subtitles)) },
                        supportingContent = { Text(text = "Play without subtitles") },
                        leadingContent = {
                            SelectedLeadingContent(currentChoice == PlaybackViewModel.NO_SUBTITLES_NOW)
                        },
                    )
                }
                // Rows are marked and reported by the stream's own index, not by their position in
                // the list.
                itemsIndexed(choices) { _, choice ->
                    ListItem(
                        selected = choice.index == currentChoice,
                        onClick = { onSelectChoice.invoke(choice.index) },
                        headlineContent = { Text(text = choice.displayTitle) },
                        leadingContent = {
                            SelectedLeadingContent(choice.index == currentChoice)
                        },
                    )
                }
                // The divider and the search row form a single lazy item, so they always appear
                // together at the end. The row is disabled without download permission and calls
                // onSelectSearch directly.
                item {
                    HorizontalDivider()
                    ListItem(
                        selected = false,
                        onClick = onSelectSearch,
                        headlineContent = { Text(text = "Download subtitles...") },
                        supportingContent = { Text(text = "Search for subtitles online") },
                        leadingContent = {
                            Icon(
                                imageVector = Icons.Default.Search,
                                contentDescription = null,
                            )
                        },
                        enabled = hasDownloadPermission,
                    )
                }
            }
        }
    }
}

/**
 * A generic stream picker. A click first dismisses the dialog and then reports both the row
 * position and the stream, so callers can use either one.
 */
@Composable
fun StreamChoiceBottomDialog(
    choices: List<SimpleMediaStream>,
    onDismissRequest: () -> Unit,
    onSelectChoice: (Int, SimpleMediaStream) -> Unit,
    gravity: Int,
    currentChoice: Int? = null,
) {
    // There is one FocusRequester per row, rebuilt only when the number of choices changes. They
    // are indexed by row position.
    val focusRequesters = remember(choices.size) { List(choices.size) { FocusRequester() } }
    if (currentChoice != null) {
        // Move focus to the currently selected stream
        LaunchedEffect(Unit) {
            // The current stream index is converted to a row position. LaunchedEffect(Unit) runs
            // once when it enters composition, so a later change of currentChoice does not move
            // focus again, and a stream that is not listed gives -1 and is skipped.
            val index = choices.indexOfFirst { it.index == currentChoice }
            if (index >= 0) {
                focusRequesters.getOrNull(index)?.tryRequestFocus()
            }
        }
    }

    Dialog(
        onDismissRequest = onDismissRequest,
        properties =
            DialogProperties(
                usePlatformDefaultWidth = true,
            ),
    ) {
        val dialogWindowProvider = LocalView.current.parent as? DialogWindowProvider
        // The caller's horizontal gravity is combined with BOTTOM to anchor the picker at the
        // bottom edge.
        dialogWindowProvider?.window?.setGravity(gravity or Gravity.BOTTOM)
        dialogWindowProvider?.window?.setDimAmount(0f)
        Box(
            modifier =
                Modifier
                    .wrapContentSize()
                    .padding(8.dp)
                    .background(
                        color = MaterialTheme.colorScheme.surfaceColorAtElevation(3.dp),
                        shape = RoundedCornerShape(8.dp),
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth().wrapContentWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Here index is the row position, used for the focus requester and the first
                // callback argument. choice.index is the stream index, used to mark the selected
                // row.
                itemsIndexed(choices) { index, choice ->
                    ListItem(
                        selected = choice.index == currentChoice,
                        onClick = {
                            onDismissRequest.invoke()
                            onSelectChoice.invoke(index, choice)
                        },
                        headlineContent = { Text(text = choice.displayTitle) },
                        modifier = Modifier.focusRequester(focusRequesters[index]),
                        leadingContent = {
                            SelectedLeadingContent(choice.index == currentChoice)
                        },
                    )
                }
            }
        }
    }
}
