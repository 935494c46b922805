/*
 * Shows a scrollable dialog with an item's title, overview, genres and, for each media file, its
 * video, audio and subtitle streams. `ItemDetailsDialogInfo` gathers these from a `BaseItem`,
 * turning missing values into empty ones. The dialog then lays the parts out as rows of a lazy
 * column. For each file, the streams are split by type: video streams get one row each, and audio
 * and subtitle streams are grouped three to a row. Each row's content comes from a helper that is
 * given the stream list, a section label and the context.
 */
package com.github.solridex.wholphin.ui.data

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.BaseItem
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.MediaStreamType

/** What the details dialog of an item shows: its overview, genres and media files; "Unknown" for an item without a name. */
data class ItemDetailsDialogInfo(
    val title: String,
    val overview: String?,
    val genres: List<String>,
    val files: List<MediaSourceInfo>,
) {
    /**
     * Null name, genres and sources become empty values, so the dialog never checks for null; an
     * empty title is later shown as "Unknown".
     */
    constructor(item: BaseItem) : this(
        item.name.orEmpty(),
        item.data.overview,
        item.data.genres.orEmpty(),
        item.data.mediaSources.orEmpty(),
    )
}

/**
 * The whole overview of an item, its genres, and for each of its files the video streams one by
 * one and the audio and subtitle streams three to a row.
 */
@Composable
fun ItemDetailsDialog(
    info: ItemDetailsDialogInfo,
    onDismissRequest: () -> Unit,
) {
    // The context and the labels are read here, in composable scope, because the lazy column's
    // builder below is not composable and the stream helpers built there need them.
    val context = LocalContext.current
    val videoLabel = stringResource(R.string.video)
    val audioLabel = stringResource(R.string.audio)
    val subtitlesLabel = stringResource(R.string.subtitles)
    Dialog(onDismissRequest = onDismissRequest) {
        LazyColumn(
            modifier =
                Modifier
                    .widthIn(max = 720.dp)
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(12.dp))
                    .padding(16.dp)
                    .focusable(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            item { Text(info.title.ifEmpty { stringResource(R.string.unknown) }, style = MaterialTheme.typography.titleLarge, color = MaterialTheme.colorScheme.onSurface) }
            info.overview?.let { item { Text(it, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface) } }
            if (info.genres.isNotEmpty()) {
                item { Text(info.genres.joinToString(", "), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
            }
            // Each file adds its own rows to the same list; a file without a name gets no header,
            // and its stream rows follow straight after the previous file's.
            info.files.forEach { source ->
                val streams = source.mediaStreams.orEmpty()
                val videoStreams = streams.filter { it.type == MediaStreamType.VIDEO }
                val audioStreams = streams.filter { it.type == MediaStreamType.AUDIO }
                source.name?.let { item { Text(it, style = MaterialTheme.typography.titleMedium, color = MaterialTheme.colorScheme.onSurface) } }
                // The helper returns a content function, called below with the lazy item scope and
                // the row index.
                val videoContent = ItemsIndexedVideoStreams(videoStreams, videoLabel, videoStreams, context)
                items(videoStreams.size) { videoContent(this, it) }
                // Groups the audio streams three to a row: seven streams give rows of 3, 3 and 1,
                // so the row count is `audioRows.size` and not the stream count.
                val audioRows = audioStreams.chunked(3)
                val audioContent = ItemsIndexedAudioStreams(audioRows, audioLabel, audioStreams, context)
                items(audioRows.size) { audioContent(this, it) }
                val subtitleStreams = streams.filter { it.type == MediaStreamType.SUBTITLE }
                val subtitleRows = subtitleStreams.chunked(3)
                // Subtitles use the same three-to-a-row helper, but with
                // `buildSubtitleStreamInfo`, so their rows list subtitle fields such as forced and
                // external.
                val subtitleContent = ItemsIndexedAudioStreams(subtitleRows, subtitlesLabel, subtitleStreams, context, Context::buildSubtitleStreamInfo)
                items(subtitleRows.size) { subtitleContent(this, it) }
            }
        }
    }
}
