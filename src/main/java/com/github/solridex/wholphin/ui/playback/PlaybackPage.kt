/*
 * Hosts the video player and everything drawn over it. PlaybackPage creates a view model for each
 * opening of the page and releases it on disposal, hands off to PlayExternalPage when the item
 * plays outside the app, and shows PlayerContent once a Player is ready. PlayerContent copies the
 * player's position, duration, play state and tracks into Compose state every 250 ms. A single
 * preview key handler on the root box claims media keys, skips while the controls are hidden and
 * steers between the controller and the chapter row. The dialogs (next up, subtitle search
 * results, playback settings) are layered over the video. skipSegmentLabel and formatTime turn
 * values into text.
 */
package com.github.solridex.wholphin.ui.playback

import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.tv.material3.Button
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.Chapter
import com.github.solridex.wholphin.data.model.getAspectRatioFloat
import com.github.solridex.wholphin.ui.cards.ChapterCard
import com.github.solridex.wholphin.ui.components.TimeDisplay
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.preferences.subtitle.SubtitleSettings
import com.github.solridex.wholphin.ui.playback.overlay.BottomDialog
import com.github.solridex.wholphin.ui.playback.overlay.IntervalSeekBarImpl
import com.github.solridex.wholphin.ui.playback.overlay.PlaybackAction
import com.github.solridex.wholphin.ui.playback.overlay.PlaybackButtons
import com.github.solridex.wholphin.ui.playback.overlay.PlaybackTrackInfo
import com.github.solridex.wholphin.ui.playback.overlay.TrickplayPreview
import com.github.solridex.wholphin.util.TrackSupport
import com.github.solridex.wholphin.ui.seekBack
import com.github.solridex.wholphin.ui.seekForward
import com.github.solridex.wholphin.ui.tryRequestFocus
import com.github.solridex.wholphin.ui.util.Clock
import com.github.solridex.wholphin.ui.util.LocalClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jellyfin.sdk.model.api.MediaSegmentType
import org.jellyfin.sdk.model.api.RemoteSubtitleInfo
import java.util.UUID
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * The player page of Destination.Playback and Destination.PlaybackList: the video, and over it
 * the controls (title, seek bar, play/pause, previous/next, subtitles, settings) that a key press
 * shows, the playback dialogs, and next up when the item ended.
 */
@Composable
fun PlaybackPage(
    destination: Destination,
    modifier: Modifier = Modifier,
) {
    // A new view model each time the page opens, even for the same destination.
    val key = remember { UUID.randomUUID().toString() }
    // The key is remembered, so recompositions keep this same view model. The factory builds it
    // for this destination only.
    val viewModel =
        hiltViewModel<PlaybackViewModel, PlaybackViewModel.Factory>(key = key) { it.create(destination) }
    // Runs when the page leaves composition. Since the key never changes while composed, release
    // is called once per page opening.
    DisposableEffect(viewModel) { onDispose { viewModel.release() } }
    val player by viewModel.playerReady.collectAsState()
    val error by viewModel.error.collectAsState()
    val playsExternally by viewModel.playsExternally.collectAsState()
    // Returning here composes none of what follows, so there is no clock, no player content and no
    // error text while playback is external.
    if (playsExternally) return PlayExternalPage(destination, modifier)
    val context = LocalContext.current
    // Remembered without a key, so one Clock serves the whole page. The effect runs it until the
    // page leaves composition, and LocalClock passes it to every composable below.
    val clock = remember { Clock(context) }
    LaunchedEffect(clock) { clock.run() }
    CompositionLocalProvider(LocalClock provides clock) {
        Box(modifier.fillMaxSize().background(Color.Black)) {
            // The error text comes after the player in the Box, so it is drawn on top of any
            // video.
            player?.let { PlayerContent(viewModel, it) }
            error?.let {
                Text(
                    text = stringResource(R.string.playback_error, it),
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.align(Alignment.Center).padding(32.dp),
                )
            }
        }
    }
}

@Composable
private fun PlayerContent(
    viewModel: PlaybackViewModel,
    player: Player,
) {
    val prefs = viewModel.preferences.appPreferences.playbackPreferences
    // A controller timeout of zero or less falls back to 5000 ms; for example, 0 becomes 5 s. It
    // is remembered without a key, so a later change of the preference only applies when the page
    // is built again.
    val controller = remember { ControllerViewState(prefs.controllerTimeoutMs.takeIf { it > 0 } ?: 5_000L, true) }
    LaunchedEffect(controller) { controller.observe() }
    val item by viewModel.currentItem.collectAsState()
    val mediaInfo by viewModel.currentMediaInfo.collectAsState()
    val playback by viewModel.currentPlayback.collectAsState()
    val nextUp by viewModel.nextUp.collectAsState()
    val ended by viewModel.ended.collectAsState()
    val speed by viewModel.playbackSpeed.collectAsState()
    val scale by viewModel.contentScale.collectAsState()
    val subtitleDelay by viewModel.subtitleDelay.collectAsState()
    val showDebugInfo by viewModel.showDebugInfo.collectAsState()
    val playlist by viewModel.playlist.collectAsState()
    val segment by viewModel.currentSegment.collectAsState()
    val subtitleSearch by viewModel.subtitleSearch.collectAsState()
    val scope = rememberCoroutineScope()
    var dialog by remember { mutableStateOf<PlaybackDialogType?>(null) }
    var position by remember { mutableLongStateOf(0L) }
    var duration by remember { mutableLongStateOf(0L) }
    var isPlaying by remember { mutableStateOf(player.playWhenReady) }
    var tracks by remember { mutableStateOf(player.currentTracks) }
    // Player is not observable by Compose, so its values are copied every 250 ms. Duration is held
    // at 0 or more because Player.duration is negative while it is unknown, and the divisions
    // below test duration > 0 for the same reason. The loop restarts if a different player
    // instance arrives.
    LaunchedEffect(player) {
        while (true) {
            position = player.currentPosition
            duration = player.duration.coerceAtLeast(0L)
            isPlaying = player.playWhenReady
            tracks = player.currentTracks
            delay(250)
        }
    }
    AmbientPlayerListener(player)
    val rootFocus = remember { FocusRequester() }
    val playFocus = remember { FocusRequester() }
    // A skip preference of zero or less falls back to a default: skipBackMs = 0 gives 10 s and
    // skipForwardMs = 0 gives 30 s.
    val seekBack = prefs.skipBackMs.takeIf { it > 0 }?.milliseconds ?: 10_000.milliseconds
    val seekForward = prefs.skipForwardMs.takeIf { it > 0 }?.milliseconds ?: 30_000.milliseconds
    // How far left and right skipped while the controls were hidden, shown until it settles.
    var skipped by remember { mutableLongStateOf(0L) }
    // The page takes the keys again once the controls, which held the focus, hide.
    // The controls show the controller, or the chapters (Up while they were hidden); hidden, the controller again.
    val overlayState = remember { mutableStateOf(OverlayViewState.CONTROLLER) }
    // Keyed by visibility, so this runs at each show and each hide. Only a hide resets the
    // overlay, so the next showing always opens on the controller.
    LaunchedEffect(controller.controlsVisible) {
        if (!controller.controlsVisible) {
            overlayState.value = OverlayViewState.CONTROLLER
            rootFocus.tryRequestFocus()
        }
    }
    val skipFocus = remember { FocusRequester() }
    // A segment that may be skipped brings up the controls, with its skip button focused.
    LaunchedEffect(segment) { if (segment != null) controller.pulseControls() }
    // onPreviewKeyEvent sees a key before the focused button inside the box does. That lets this
    // handler claim a key even while the controls hold focus. Returning true keeps the key from
    // reaching the controls.
    Box(
        Modifier
            .fillMaxSize()
            .focusRequester(rootFocus)
            .onPreviewKeyEvent { event ->
                val code = event.nativeKeyEvent.keyCode
                // The chapter row counts only while the controls are visible, because a hide
                // resets overlayState only through the effect above.
                val chaptersShown = controller.controlsVisible && overlayState.value == OverlayViewState.CHAPTERS
                if (code == KeyEvent.KEYCODE_BACK) {
                    // Back from the chapters returns to the controller.
                    if (chaptersShown && event.type == KeyEventType.KeyUp) overlayState.value = OverlayViewState.CONTROLLER
                    // Back is consumed on both key down and key up while chapters show; otherwise
                    // it passes on to leave the page. The overlay changes only on key up, so one
                    // press switches it once.
                    return@onPreviewKeyEvent chaptersShown
                }
                // && binds tighter than ||, so center/enter counts as a media key only while the
                // controls are hidden and oneClickPause is on.
                val mediaKey =
                    code == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || code == KeyEvent.KEYCODE_MEDIA_PLAY || code == KeyEvent.KEYCODE_MEDIA_PAUSE ||
                        (!controller.controlsVisible && prefs.oneClickPause && (code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER))
                if (mediaKey) {
                    if (event.type == KeyEventType.KeyUp) {
                        // The key pauses if it is MEDIA_PAUSE, or if it is not MEDIA_PLAY and
                        // playback is on; otherwise it plays. Traced: PLAY_PAUSE while playing
                        // pauses, and while paused plays; MEDIA_PLAY always plays; center with
                        // oneClickPause while playing pauses.
                        if (code == KeyEvent.KEYCODE_MEDIA_PAUSE || code != KeyEvent.KEYCODE_MEDIA_PLAY && player.playWhenReady) player.pause() else player.play()
                        controller.pulseControls()
                    }
                    // Key down is consumed too, so the press never also reaches a focused button.
                    return@onPreviewKeyEvent true
                }
                // While the controls are hidden, every key except Back and media keys is consumed.
                // Only key up acts.
                if (!controller.controlsVisible) {
                    // With the controls hidden, left and right skip back and forward.
                    val skip =
                        when (code) {
                            KeyEvent.KEYCODE_DPAD_LEFT -> -seekBack
                            KeyEvent.KEYCODE_DPAD_RIGHT -> seekForward
                            else -> null
                        }
                    if (event.type == KeyEventType.KeyUp) {
                        if (skip == null) {
                            // A key other than left/right is given to ChapterKeyHandler together
                            // with overlayState, then the controls are brought up.
                            ChapterKeyHandler(mediaInfo.chapters, overlayState)(event)
                            controller.pulseControls()
                        } else {
                            if (skip.isNegative()) player.seekBack(-skip) else player.seekForward(skip)
                            // Skips add up with their signs while the indicator shows. With the
                            // defaults, two rights give 60000 and a following left gives 50000.
                            skipped += skip.inWholeMilliseconds
                        }
                    }
                    return@onPreviewKeyEvent true
                }
                // With the controls visible, any key refreshes them. The key is consumed only when
                // chapters show and ControllerKeyHandler returns true; otherwise it falls through
                // to the focused control.
                controller.pulseControls()
                chaptersShown && ControllerKeyHandler(overlayState)(event)
            }.focusable(),
    ) {
        AndroidView(
            // The page takes the keys, not the view.
            factory = {
                PlayerView(it).apply {
                    // PlayerView's own controls are turned off. Blocking descendant focus keeps
                    // focus in Compose, so no view inside PlayerView can take keys.
                    useController = false
                    isFocusable = false
                    descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                }
            },
            update = {
                it.player = player
                // Subtitles in the style of the subtitle settings, the HDR one for HDR video.
                val interfacePrefs = viewModel.preferences.appPreferences.interfacePreferences
                val style = if (mediaInfo.videoStream?.isHdr == true) interfacePrefs.hdrSubtitlesPreferences else interfacePrefs.subtitlesPreferences
                it.subtitleView?.apply {
                    // The subtitle style is applied again at each update, so switching between HDR
                    // and SDR media restyles it.
                    setStyle(SubtitleSettings.toSubtitleStyle(style))
                    setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.toFloat())
                    // The margin preference is a percent of the view height: a margin of 10 gives
                    // a bottom padding fraction of 0.1.
                    setBottomPaddingFraction(style.margin / 100f)
                }
                it.resizeMode =
                    when (scale) {
                        // Crop zooms to fill and cuts the edges, FillBounds stretches, and every
                        // other scale fits the video inside the view.
                        ContentScale.Crop -> AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                        ContentScale.FillBounds -> AspectRatioFrameLayout.RESIZE_MODE_FILL
                        else -> AspectRatioFrameLayout.RESIZE_MODE_FIT
                    }
            },
            modifier = Modifier.fillMaxSize(),
        )
        // The indicator shows while the running total is non-zero. It sits at the start side for a
        // net skip back (for example -10000) and at the end side for a net skip forward. onFinish
        // resets the total, which removes it.
        if (skipped != 0L) {
            SkipIndicator(
                durationMs = skipped,
                onFinish = { skipped = 0L },
                modifier = Modifier.align(if (skipped < 0) Alignment.CenterStart else Alignment.CenterEnd).padding(64.dp),
            )
        }
        // This FocusRequester is remembered inside the branch, so a new one is made each time the
        // chapter row appears. The effect keyed by Unit runs once per appearance.
        val chapters = mediaInfo.chapters
        if (controller.controlsVisible && overlayState.value == OverlayViewState.CHAPTERS) {
            val chaptersFocus = remember { FocusRequester() }
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(Unit, block = ChaptersRequestFocusEffect(chaptersFocus) as suspend CoroutineScope.() -> Unit)
            Column(
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color.Black.copy(alpha = .6f)).padding(horizontal = 32.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(text = stringResource(R.string.chapters), style = MaterialTheme.typography.titleLarge, color = Color.White)
                // Chapter cards take the item's aspect ratio, or 16:9 when there is no item or it
                // gives none.
                val aspectRatio = item?.data?.let { getAspectRatioFloat(it) } ?: (16f / 9f)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The keys join the index with the chapter position, so two chapters at the
                    // same position still get distinct keys.
                    items(chapters.size, ChapterItemKeys({ index, chapter -> "$index ${(chapter as? Chapter)?.position}" }, chapters), ChapterItemContentType(chapters)) { index ->
                        val chapter = chapters[index]
                        // Each card has its own interaction source. The effect is keyed by
                        // focused, so it restarts each time the card gains or loses focus.
                        val source = remember { MutableInteractionSource() }
                        val focused by source.collectIsFocusedAsState()
                        @Suppress("UNCHECKED_CAST")
                        LaunchedEffect(focused, block = ChaptersPulseControlsEffect(focused, controller) as suspend CoroutineScope.() -> Unit)
                        ChapterCard(
                            name = chapter.name,
                            position = chapter.position,
                            imageUrl = chapter.imageUrl,
                            onClick = ChapterSeekAction(player, chapter, controller),
                            aspectRatio = aspectRatio,
                            modifier = if (index == 0) Modifier.focusRequester(chaptersFocus) else Modifier,
                            interactionSource = source,
                        )
                    }
                }
            }
        } else if (controller.controlsVisible) {
            // Runs once each time the controller branch is entered. playFocus is handed to
            // PlaybackButtons below.
            @Suppress("UNCHECKED_CAST")
            LaunchedEffect(Unit, block = RequestFocusEffect(playFocus) as suspend CoroutineScope.() -> Unit)
            TimeDisplay()
            Column(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(Color.Black.copy(alpha = .6f))
                        .padding(horizontal = 32.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(text = item?.title ?: "", style = MaterialTheme.typography.titleLarge, color = Color.White)
                // The second line shows only when name differs from title. If both are null they
                // are equal, so nothing extra is shown.
                if (item?.title != item?.name) Text(text = item?.name ?: "", color = Color.White)
                val seekSource = remember { MutableInteractionSource() }
                val seeking by seekSource.collectIsFocusedAsState()
                val trickplay = mediaInfo.trickPlayInfo
                // The thumbnail shows only while the seek bar is focused, the media has trickplay
                // info and the duration is known.
                if (seeking && trickplay != null && duration > 0) {
                    // Over the seek bar, where it stands: the thumbnail of the position.
                    Box(Modifier.fillMaxWidth()) {
                        TrickplayPreview(
                            positionMs = position,
                            info = trickplay,
                            imageUrlForTile = remember(trickplay) { { viewModel.trickplayTileUrl(trickplay, it) } },
                            modifier = Modifier.align(BiasAlignment(position * 2f / duration - 1f, 0f)),
                        )
                    }
                }
                // bufferedPosition is read from the player at each recomposition, not polled. The
                // duration > 0 guards keep both fractions at 0 while the length is unknown.
                IntervalSeekBarImpl(
                    interactionSource = seekSource,
                    progress = if (duration > 0) position.toFloat() / duration else 0f,
                    durationMs = duration,
                    bufferedProgress = if (duration > 0) player.bufferedPosition.toFloat() / duration else 0f,
                    onSeek = { player.seekTo(it) },
                    controllerViewState = controller,
                    seekBack = seekBack,
                    seekForward = seekForward,
                )
                // For example, 65000 ms into 3725000 ms reads "1:05 / 1:02:05".
                Text(text = "${formatTime(position)} / ${formatTime(duration)}", color = Color.White)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    // A skip-back-on-resume of zero or less is passed as null.
                    PlaybackButtons(
                        player,
                        playFocus,
                        { controller.pulseControls() },
                        viewModel::onPlaybackAction,
                        !isPlaying,
                        true,
                        nextUp != null,
                        seekBack,
                        prefs.skipBackOnResumeSeconds.takeIf { it > 0 }?.seconds,
                        seekForward,
                    )
                    Button(onClick = { dialog = PlaybackDialogType.CAPTIONS }) { Text(stringResource(R.string.subtitles)) }
                    // The skip button exists only while a segment is current. Each new segment
                    // asks for focus on it, and a click hands that segment to skipSegment.
                    segment?.let {
                        LaunchedEffect(it) { skipFocus.tryRequestFocus() }
                        Button(onClick = { viewModel.skipSegment(it) }, modifier = Modifier.focusRequester(skipFocus)) {
                            Text(stringResource(skipSegmentLabel(it.type)))
                        }
                    }
                    Button(onClick = { dialog = PlaybackDialogType.SETTINGS }) { Text(stringResource(R.string.settings)) }
                    Button(onClick = { dialog = PlaybackDialogType.MORE }) { Text(stringResource(R.string.more)) }
                }
                // Entries are keyed by item id. The chosen entry is passed to playNextFromPlaylist
                // in a coroutine of this composition's scope.
                playlist?.let { list ->
                    // The items of the playlist: the one chosen plays from its start.
                    val playlistFocus = remember { FocusRequester() }
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(list.items.size, ItemKeys({ _, entry -> (entry as BaseItem).id }, list.items), ItemContentType(list.items)) { index ->
                            PlaybackOverlayPlaylistItem(index, list.items, controller, playlistFocus) { entry ->
                                scope.launch { viewModel.playNextFromPlaylist(list, entry) }
                            }
                        }
                    }
                }
                // Missing playback info prints as "null" in this line.
                if (showDebugInfo) {
                    Text(
                        text = "${playback?.playMethod} ${mediaInfo.mediaId} video=${playback?.videoDecoder} audio=${playback?.audioDecoder}",
                        color = Color.White,
                    )
                    PlaybackTrackInfo(trackSupport = TrackSupport.from(tracks), modifier = Modifier.heightIn(max = 160.dp))
                }
            }
        }
        // Shown only after the item has ended and a next item is known. Play sends the same Next
        // action as the controls.
        if (ended && nextUp != null) {
            Column(
                modifier = Modifier.align(Alignment.TopEnd).padding(32.dp).background(Color.Black.copy(alpha = .6f)).padding(16.dp),
            ) {
                Text(stringResource(R.string.up_next), color = Color.White)
                Text(nextUp?.title ?: "", style = MaterialTheme.typography.titleMedium, color = Color.White)
                if (nextUp?.title != nextUp?.name) Text(nextUp?.name ?: "", color = Color.White)
                Button(onClick = { viewModel.onPlaybackAction(PlaybackAction.Next) }) { Text(stringResource(R.string.play)) }
            }
        }
        subtitleSearch?.let { search ->
            // The subtitles found for the item: the one chosen is downloaded and shown.
            val options = (search as? SubtitleSearch.Success)?.options.orEmpty()
            val forcedLabel = stringResource(R.string.forced_track)
            val hearingImpairedLabel = stringResource(R.string.subtitles_hearing_impaired)
            // A non-null status replaces the whole list with one disabled row: searching,
            // downloading, an error, or an empty success.
            val status =
                when (search) {
                    SubtitleSearch.Searching -> stringResource(R.string.subtitle_search_searching)
                    SubtitleSearch.Downloading -> stringResource(R.string.subtitle_search_downloading)
                    is SubtitleSearch.Error -> stringResource(R.string.playback_error, search.message ?: "")
                    is SubtitleSearch.Success -> if (options.isEmpty()) stringResource(R.string.subtitle_search_none) else null
                }
            BottomDialog(
                choices =
                    status?.let { listOf(BottomDialogItem<RemoteSubtitleInfo?>(null, it, enabled = false)) }
                        ?: options.map {
                            val tags = listOf(forcedLabel.takeIf { _ -> it.forced == true }, hearingImpairedLabel.takeIf { _ -> it.hearingImpaired == true })
                            // The label is the result's name, or its id when there is no name. The
                            // description joins language, provider and the forced/hearing-impaired
                            // tags with " - ", and null parts are dropped; for example "eng -
                            // Provider - Forced".
                            BottomDialogItem(it, it.name ?: it.id.orEmpty(), (listOf(it.threeLetterIsoLanguageName, it.providerName) + tags).filterNotNull().joinToString(" - "))
                        },
                onDismissRequest = { viewModel.subtitleSearch.value = null },
                onSelectChoice = { _, choice -> choice.data?.let(viewModel::downloadSubtitle) },
                gravity = Gravity.END,
            )
        }
        // onClickPlaybackDialogType swaps one dialog for another. After an action, only the MORE
        // dialog closes; the other dialogs stay open for further changes.
        dialog?.let { type ->
            PlaybackDialog(
                enableSubtitleDelay = true,
                enableVideoScale = true,
                type = type,
                settings =
                    PlaybackSettings(
                        showDebugInfo = showDebugInfo,
                        audioIndex = playback?.audioIndex,
                        audioStreams = mediaInfo.audioStreams,
                        subtitleIndex = playback?.subtitleIndex,
                        subtitleStreams = mediaInfo.subtitleStreams,
                        playbackSpeed = speed,
                        playbackSpeedEnabled = true,
                        contentScale = scale,
                        subtitleDelay = subtitleDelay,
                        hasSubtitleDownloadPermission = viewModel.hasSubtitleDownloadPermission,
                    ),
                onDismissRequest = { dialog = null },
                onControllerInteraction = { controller.pulseControls() },
                onClickPlaybackDialogType = { dialog = it },
                onPlaybackActionClick = {
                    viewModel.onPlaybackAction(it)
                    if (type == PlaybackDialogType.MORE) dialog = null
                },
                onChangeSubtitleDelay = viewModel::changeSubtitleDelay,
            )
        }
    }
}

/** The label of the button that skips a segment of [type]. */
fun skipSegmentLabel(type: MediaSegmentType): Int =
    when (type) {
        // The when is an expression over the enum, so it must cover every MediaSegmentType. A new
        // constant would fail to compile until it is given a label here.
        MediaSegmentType.UNKNOWN -> R.string.skip_segment_unknown
        MediaSegmentType.COMMERCIAL -> R.string.skip_segment_commercial
        MediaSegmentType.PREVIEW -> R.string.skip_segment_preview
        MediaSegmentType.RECAP -> R.string.skip_segment_recap
        MediaSegmentType.OUTRO -> R.string.skip_segment_outro
        MediaSegmentType.INTRO -> R.string.skip_segment_intro
    }

/** 3725000 ms gives "1:02:05", 65000 ms "1:05". */
fun formatTime(ms: Long): String {
    // Integer division drops the partial second: 59999 ms gives 59 s, shown as "0:59".
    val seconds = ms / 1000
    val h = seconds / 3600
    val m = (seconds % 3600) / 60
    val s = seconds % 60
    // Hours are not padded and do not roll into days: 90000000 ms gives "25:00:00". Under an hour,
    // minutes are not padded either.
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}
