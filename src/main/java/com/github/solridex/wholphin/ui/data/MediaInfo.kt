package com.github.solridex.wholphin.ui.data

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import org.jellyfin.sdk.model.api.MediaStream

/** "Video 2" for the second of several streams, plain "Video" for the only one. */
fun String.titleIndex(
    index: Int,
    count: Int,
): String = if (count > 1) "$this ${index + 1}" else this

/** The rows of a video stream: title, codec, resolution, frame rate, range and bitrate. */
fun Context.buildVideoStreamInfo(stream: MediaStream): List<Pair<String, String>> =
    listOfNotNull(
        stream.displayTitle?.let { getString(R.string.stream_title) to it },
        stream.codec?.let { getString(R.string.stream_codec) to it.uppercase() },
        if (stream.width != null && stream.height != null) getString(R.string.stream_resolution) to "${stream.width}x${stream.height}" else null,
        (stream.realFrameRate ?: stream.averageFrameRate)?.let { getString(R.string.stream_frame_rate) to "%.3f".format(it) },
        stream.videoRangeType?.let { getString(R.string.stream_range) to it.serialName },
        stream.bitRate?.let { getString(R.string.stream_bitrate) to "${it / 1000} kbps" },
    )

/** The further rows of a video stream: profile, level and bit depth. */
fun Context.buildVideoStreamInfoAdditional(stream: MediaStream): List<Pair<String, String>> =
    listOfNotNull(
        stream.profile?.let { getString(R.string.stream_profile) to it },
        stream.level?.let { getString(R.string.stream_level) to it.toString() },
        stream.bitDepth?.let { getString(R.string.stream_bit_depth) to it.toString() },
    )

/** The rows of an audio stream: title, language, codec, channels, sample rate and bitrate. */
fun Context.buildAudioStreamInfo(stream: MediaStream): List<Pair<String, String>> =
    listOfNotNull(
        stream.displayTitle?.let { getString(R.string.stream_title) to it },
        stream.language?.let { getString(R.string.stream_language) to it },
        stream.codec?.let { getString(R.string.stream_codec) to it.uppercase() },
        (stream.channelLayout ?: stream.channels?.toString())?.let { getString(R.string.stream_channels) to it },
        stream.sampleRate?.let { getString(R.string.stream_sample_rate) to "$it Hz" },
        stream.bitRate?.let { getString(R.string.stream_bitrate) to "${it / 1000} kbps" },
    )

/** A titled block of label-value rows about one stream; [additionalItems] follow the others. */
@Composable
fun MediaInfoSection(
    title: String,
    items: List<Pair<String, String>>,
    modifier: Modifier = Modifier,
    additionalItems: List<Pair<String, String>> = emptyList(),
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(text = title, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.onSurface)
        (items + additionalItems).forEach { (label, value) ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(text = label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(text = value, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface)
            }
        }
    }
}
