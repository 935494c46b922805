/*
 * Builds one line of stream details from the chosen video, audio and subtitle streams and the
 * number of versions. The text is remembered until either input changes, and nothing is drawn when
 * it is null or blank. resolutionName turns a video height into a label for that line.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.ui.data.audioCodecName
import org.jellyfin.sdk.model.api.MediaStream

/**
 * One line on the streams that play: the video's resolution and codec, the audio's language,
 * codec and channels, the subtitle's language (or none), and how many versions the item has when
 * more than one. Nothing when no streams are chosen.
 */
@Composable
fun VideoStreamDetails(
    chosenStreams: ChosenStreams?,
    mediaSourceCount: Int,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val text =
        remember(chosenStreams, mediaSourceCount) {
            if (chosenStreams == null) {
                null
            } else {
                buildList {
                    // A part with nothing in it becomes an empty string and is dropped by the
                    // filter below; for example, a video stream with no height and no codec adds
                    // no text.
                    chosenStreams.videoStream?.let { video ->
                        add(listOfNotNull(resolutionName(video), video.codec?.uppercase()).joinToString(" "))
                    }
                    chosenStreams.audioStream?.let { audio ->
                        add(listOfNotNull(audio.language, context.audioCodecName(audio.codec, audio.profile), audio.channelLayout).joinToString(" "))
                    }
                    // The subtitle part is always present: its language, else its display title,
                    // else the no-subtitles text. A subtitle stream that has neither a language
                    // nor a title also gets that text.
                    add(
                        chosenStreams.subtitleStream?.let { it.language ?: it.displayTitle }
                            ?: context.getString(R.string.no_subtitles),
                    )
                    if (mediaSourceCount > 1) add(context.getString(R.string.versions, mediaSourceCount))
                }.filter { it.isNotBlank() }.joinToString(" · ")
            }
        }
    if (!text.isNullOrBlank()) {
        Text(
            text = text,
            modifier = modifier,
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** "4K", "1080p", "720p", "480p" or "SD" from the stream's height, null without one. */
fun resolutionName(video: MediaStream): String? {
    val height = video.height ?: return null
    return when {
        // Each threshold sits below its nominal height, so 1036 still counts as "1080p" and 2060
        // as "4K", while 804 falls to "720p" and 360 to "SD".
        height >= 2000 -> "4K"
        height >= 1000 -> "1080p"
        height >= 700 -> "720p"
        height >= 460 -> "480p"
        else -> "SD"
    }
}
