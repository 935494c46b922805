package com.github.solridex.wholphin.ui.data

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jellyfin.sdk.model.api.MediaStream

/**
 * Each position in items is one row of audio streams (or of the streams that [rows] describes).
 * Titles count against the full stream list.
 */
internal class ItemsIndexedAudioStreams(
    private val items: List<List<MediaStream>>,
    private val audioLabel: String,
    private val audioStreams: List<MediaStream>,
    private val context: Context,
    private val rows: Context.(MediaStream) -> List<Pair<String, String>> = Context::buildAudioStreamInfo,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val streams = items[index]
        // Each row holds up to three audio streams; empty slots are filled with spacers
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // index * 3 + i gives the stream's overall position. For example, row 2, slot 1 is
            // stream 7.
            streams.forEachIndexed { i, stream ->
                MediaInfoSection(
                    audioLabel.titleIndex(index * 3 + i, audioStreams.size),
                    context.rows(stream),
                    modifier = Modifier.Companion.weight(1f),
                )
            }
            // Equal weights keep columns aligned in a short last row. With more than three streams
            // this adds no spacers.
            repeat(3 - streams.size) {
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
