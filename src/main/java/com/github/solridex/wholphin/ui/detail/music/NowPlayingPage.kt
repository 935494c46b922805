/*
 * Draws the now playing screen from NowPlayingViewModel's state, with the current song's details
 * and controls on the left and the queue on the right. The ViewModel's position loop and service
 * collector keep updating that state; the page only reads it and forwards clicks. Turning the
 * visualizer on goes through the record-audio permission request when permission is not yet
 * granted. The view options and the queue menus are dialogs held in local Compose state.
 */
package com.github.solridex.wholphin.ui.detail.music

import android.Manifest
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.tv.material3.ListItem
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import coil3.compose.AsyncImage
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.AudioItem
import com.github.solridex.wholphin.preferences.AppPreference
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.ui.components.DialogItem
import com.github.solridex.wholphin.ui.components.DialogParams
import com.github.solridex.wholphin.ui.components.DialogPopup
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.tryRequestFocus
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.LyricDto
import kotlin.time.Duration.Companion.milliseconds

/**
 * The song playing now, over its backdrop when the options show it: its cover, name, artist and album, the position, the controls
 * ([NowPlayingButtons]: more opens the view options of lyrics, album art, backdrop and visualizer), the visualizer's bars, the lyrics with the
 * line being sung marked, and the queue (a click plays that song, a long click opens its menu).
 */
@Composable
fun NowPlayingPage(
    modifier: Modifier = Modifier,
    viewModel: NowPlayingViewModel = hiltViewModel<NowPlayingViewModel, NowPlayingViewModel.Factory> { it.create() },
) {
    val state by viewModel.state.collectAsState()
    val audio = state.music.nowPlaying
    // The launcher's Boolean result is the answer to the permission request; enableVisualizer
    // below launches it.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission(), viewModel::startVisualizer)
    // This runs before the early return, so the backdrop is refreshed on every change of song,
    // including a change to nothing playing, in which case updateBackdrop clears it.
    LaunchedEffect(audio?.id) { viewModel.updateBackdrop() }
    if (audio == null) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(stringResource(R.string.music_nothing_playing)) }
        return
    }
    // When permission is already granted, the request is skipped and startVisualizer gets true
    // directly; otherwise the request's answer arrives through the launcher above.
    val enableVisualizer = { if (viewModel.hasRecordPermission()) viewModel.startVisualizer(true) else permission.launch(Manifest.permission.RECORD_AUDIO) }
    // Null until the DataStore's first value arrives; the options dialog waits for it.
    val appPreferences by viewModel.preferencesDataStore.data.collectAsState(null)
    var showOptions by remember { mutableStateOf(false) }
    // Holds the menu built by a long click on a queue row. Dismissing the menu sets this back to
    // null.
    var queueMenu by remember { mutableStateOf<DialogParams?>(null) }
    val context = LocalContext.current
    DialogPopup(queueMenu, onDismissRequest = { queueMenu = null })
    val focusRequester = remember { FocusRequester() }
    // Asks once, on the first composition, for focus on the requester that is passed to
    // NowPlayingButtons.
    LaunchedEffect(Unit) { focusRequester.tryRequestFocus() }
    // The dialog shows only while showOptions is true and the preferences have loaded. It writes
    // whole AppPreferences back through updateViewOptions.
    appPreferences?.takeIf { showOptions }?.let {
        MusicViewOptionsDialog(it, { showOptions = false }, viewModel::updateViewOptions, enableVisualizer)
    }
    Row(modifier.fillMaxSize().padding(24.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Album art, the visualizer and the lyrics each follow the music options held in
            // state, not appPreferences above.
            if (state.preferences.showAlbumArt) {
                AsyncImage(model = audio.imageUrl, contentDescription = audio.albumTitle, contentScale = ContentScale.Crop, modifier = Modifier.size(180.dp))
            }
            Text(audio.title ?: "", style = MaterialTheme.typography.headlineMedium, color = MaterialTheme.colorScheme.onBackground)
            // Artist and album are joined only when present, giving "Artist · Album" or just one
            // of them.
            Text(listOfNotNull(audio.artistNames, audio.albumTitle).joinToString(" · "), color = MaterialTheme.colorScheme.onBackground)
            Text(positionText(state.positionMs, audio), color = MaterialTheme.colorScheme.onBackground)
            NowPlayingButtons(viewModel.player, viewModel.controllerViewState, focusRequester, { showOptions = true }, viewModel::stop, Modifier.fillMaxWidth())
            // The bars also need a captured waveform, so nothing is drawn until the visualizer
            // delivers one.
            if (state.preferences.showVisualizer && state.waveform.isNotEmpty()) Bars(state.waveform)
            val lyrics = state.lyrics
            if (state.preferences.showLyrics && lyrics != null) Lyrics(lyrics, state.positionMs, Modifier.weight(1f))
        }
        Column(Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.music_queue), style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onBackground)
            LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // Rows are keyed by song.key, which must be unique within the queue, as LazyColumn
                // requires. The row at currentIndex is marked, and indices are passed to the
                // ViewModel as queue positions.
                itemsIndexed(state.music.queue, key = { _, song -> song.key }) { index, song ->
                    ListItem(
                        selected = index == state.music.currentIndex,
                        onClick = { viewModel.playIndex(index) },
                        onLongClick = { queueMenu = buildQueueMenu(context, song, index, viewModel) },
                        headlineContent = { Text(song.title ?: "") },
                        supportingContent = song.artistNames?.let { { Text(it) } },
                        leadingContent = { Text((index + 1).toString()) },
                    )
                }
            }
        }
    }
}

/** The menu of the queue's song [song] at [index]: play it, play it next, take it out of the queue, go to its album or artist. */
private fun buildQueueMenu(
    context: Context,
    song: AudioItem,
    index: Int,
    viewModel: NowPlayingViewModel,
): DialogParams =
    DialogParams(
        true,
        song.title.orEmpty(),
        buildList {
            // Each choice acts on the queue position index rather than on the song, so it refers
            // to whatever sits at that position when clicked.
            add(DialogItem(context.getString(R.string.play), R.string.fa_play) { viewModel.playIndex(index) })
            add(DialogItem(context.getString(R.string.play_next), R.string.fa_play) { viewModel.playNext(index) })
            add(DialogItem(context.getString(R.string.remove_from_queue), R.string.fa_trash) { viewModel.removeFromQueue(index) })
            // The album and artist entries appear only when the audio item carries those ids.
            song.albumId?.let { add(DialogItem(context.getString(R.string.go_to_album), R.string.fa_ellipsis) { viewModel.navigateTo(Destination.MediaItem(it, BaseItemKind.MUSIC_ALBUM)) }) }
            song.artistId?.let { add(DialogItem(context.getString(R.string.go_to_artist), R.string.fa_user) { viewModel.navigateTo(Destination.MediaItem(it, BaseItemKind.MUSIC_ARTIST)) }) }
        },
    )

/** The now playing page's view options. */
fun getMusicPreferences(): List<AppPreference<AppPreferences, *>> =
    listOf(AppPreference.ShowLyrics, AppPreference.ShowAlbumArt, AppPreference.ShowMusicBackdrop, AppPreference.ShowVisualizer)

/**
 * Formats the position, and the run time when known, as total minutes and seconds. 75,000 ms with
 * a 3:30 run time gives "1:15 / 3:30", and without a run time just "1:15". Hours fold into the
 * minutes, so 65 minutes shows as 65:00.
 */
private fun positionText(
    positionMs: Long,
    audio: AudioItem,
): String {
    fun text(ms: Long) = ms.milliseconds.toComponents { m, s, _ -> "%d:%02d".format(m, s) }
    return text(positionMs) + (audio.runtime?.let { " / " + text(it.inWholeMilliseconds) } ?: "")
}

/** The lines of the lyrics; the last one started by [positionMs] is the one marked. */
@Composable
private fun Lyrics(
    lyrics: LyricDto,
    positionMs: Long,
    modifier: Modifier = Modifier,
) {
    // Lyric starts are in server ticks of 100 ns, 10,000 per millisecond, so 12,500 ms becomes
    // 125,000,000 ticks.
    val ticks = positionMs * 10_000
    val current = lyrics.lyrics.indexOfLast { (it.start ?: 0) <= ticks }
    LazyColumn(modifier) {
        itemsIndexed(lyrics.lyrics) { index, line ->
            Text(
                line.text,
                style = if (index == current) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onBackground.copy(alpha = if (index == current) 1f else .6f),
            )
        }
    }
}

/** The visualizer: one bar per value, as high as the value is loud (0..255, 128 is silence). */
@Composable
private fun Bars(values: List<Int>) {
    val color = MaterialTheme.colorScheme.primary
    Canvas(Modifier.fillMaxWidth().height(64.dp)) {
        // Each bar gets an equal share of the width and fills 80% of it, leaving a gap between
        // bars.
        val width = size.width / values.size
        values.forEachIndexed { i, v ->
            val h = size.height * (kotlin.math.abs(v - 128) / 128f).coerceIn(.02f, 1f)
            // Bars grow upward from the bottom edge.
            drawRect(color, Offset(i * width, size.height - h), Size(width * .8f, h))
        }
    }
}
