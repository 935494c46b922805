/*
 * Turns a media stream's fields into rows of localized label and value for display, with one
 * builder each for video, audio and subtitle streams. Each builder uses `listOfNotNull`, so a
 * field the stream lacks simply leaves out its row. The audio builder names the format through
 * `audioCodecName`, which checks the profile before the codec. `MediaInfoSection` then draws a
 * title followed by each row's label and value side by side, and `titleIndex` numbers section
 * titles only when there is more than one stream.
 */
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
import java.util.Locale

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
        audioCodecName(stream.codec, stream.profile)?.let { getString(R.string.stream_codec) to it },
        (stream.channelLayout ?: stream.channels?.toString())?.let { getString(R.string.stream_channels) to it },
        stream.sampleRate?.let { getString(R.string.stream_sample_rate) to "$it Hz" },
        stream.bitRate?.let { getString(R.string.stream_bitrate) to "${it / 1000} kbps" },
    )

/**
 * The name of an audio format: the profile's Dolby Atmos or DTS kind (DTS:X, DTS-HD MA, DTS-HD, DTS)
 * first, else the codec's name (Dolby Digital, DTS, Dolby Digital Plus, TrueHD), Vorbis, Opus and
 * Ogg capitalized, any other codec upper-cased. Null without a codec or a profile that names one.
 */
fun Context.audioCodecName(
    codec: String?,
    profile: String?,
): String? {
    // The profile is checked first, so a profile naming Atmos or DTS wins over whatever the codec
    // says.
    if (profile != null) {
        if (profile.contains("Dolby Atmos", ignoreCase = true)) return getString(R.string.dolby_atmos)
        if (profile.contains("DTS", ignoreCase = true)) {
            // The letters are checked in order X, MA, HD, each case-insensitively and anywhere in
            // the profile: "DTS-HD MA" gives DTS-HD MA, "DTS-HD HRA" gives DTS-HD, and any profile
            // containing an "x" gives DTS:X.
            return getString(
                when {
                    profile.contains("X", ignoreCase = true) -> R.string.dts_x
                    profile.contains("MA", ignoreCase = true) -> R.string.dts_hd_ma
                    profile.contains("HD", ignoreCase = true) -> R.string.dts_hd
                    else -> R.string.dts
                },
            )
        }
    }
    // The codec is compared in lower case, but the shown name keeps its original case: "opus"
    // becomes "Opus", "flac" becomes "FLAC". A null codec gives null here even when a profile was
    // present but named neither Atmos nor DTS.
    return when (codec?.lowercase(Locale.ROOT)) {
        null -> null
        "ac3" -> getString(R.string.dolby_digital)
        "dca" -> getString(R.string.dts)
        "eac3" -> getString(R.string.dolby_digital_plus)
        "truehd" -> getString(R.string.truehd)
        "vorbis", "opus", "ogg" -> codec.replaceFirstChar { it.uppercase(Locale.ROOT) }
        else -> codec.uppercase(Locale.ROOT)
    }
}

/**
 * The rows of a subtitle stream: title, language, codec, and yes or no for default, forced,
 * external and for the hearing impaired (under the stream's own word for it, else "SDH").
 */
fun Context.buildSubtitleStreamInfo(stream: MediaStream): List<Pair<String, String>> {
    // The last four rows are always present, since the flags they read are plain booleans.
    fun yesNo(value: Boolean) = getString(if (value) R.string.yes else R.string.no)
    // The language tag is shown as a name in the default locale, for example "en" as "English"; if
    // no name is found, the raw tag is shown instead.
    return listOfNotNull(
        stream.title?.let { getString(R.string.stream_title) to it },
        stream.language?.let { getString(R.string.stream_language) to Locale.forLanguageTag(it).displayLanguage.ifBlank { it } },
        stream.codec?.let {
            val name =
                when (it.lowercase(Locale.ROOT)) {
                    "subrip" -> "SRT"
                    "dvbsub" -> "DVB"
                    "dvdsub" -> "DVD"
                    "pgssub" -> "PGS"
                    else -> it.uppercase(Locale.ROOT)
                }
            // The short name comes first and the raw codec follows in brackets: "subrip" gives
            // "SRT (subrip)", and an unknown "ass" gives "ASS (ass)".
            getString(R.string.stream_codec) to "$name ($it)"
        },
        getString(R.string.default_track) to yesNo(stream.isDefault),
        getString(R.string.forced_track) to yesNo(stream.isForced),
        getString(R.string.external_track) to yesNo(stream.isExternal),
        (stream.localizedHearingImpaired ?: "SDH") to yesNo(stream.isHearingImpaired),
    )
}

/** A titled block of label-value rows about one stream; [additionalItems] follow the others. */
@Composable
fun MediaInfoSection(
    title: String,
    items: List<Pair<String, String>>,
    modifier: Modifier = Modifier,
    additionalItems: List<Pair<String, String>> = emptyList(),
) {
    // Rows are listed in order with the base items first, then `additionalItems`, each as a muted
    // label followed by its value.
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
