/*
 * Records the name of the decoder in use for video or audio in currentPlayback, tagging it "(HW)"
 * when, on Android 10 and later, the matching non-encoder codec reports hardware acceleration.
 */
package com.github.solridex.wholphin.ui.playback

import android.media.MediaCodecList
import android.os.Build
import kotlinx.coroutines.flow.update
import org.jellyfin.sdk.model.api.MediaType

fun PlaybackViewModel.updateDecoder(
    decoderName: String,
    type: MediaType
) {
    // Find the decoder with a matching name
    val mediaCodecList = MediaCodecList(MediaCodecList.ALL_CODECS)
    val decoderInfo =
        mediaCodecList.codecInfos.firstOrNull { !it.isEncoder && it.name == decoderName }
    val cleanedName =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (decoderInfo?.isHardwareAccelerated == true) {
                "$decoderName (HW)"
            } else {
                decoderName
            }
        } else {
            decoderName
        }
    // A null current playback stays null, and any media type other than VIDEO or AUDIO throws
    // inside the update.
    currentPlayback.update { existing ->
        when (type) {
            MediaType.VIDEO -> existing?.copy(videoDecoder = cleanedName)
            MediaType.AUDIO -> existing?.copy(audioDecoder = cleanedName)
            else -> throw IllegalArgumentException("Unsupported type: $type")
        }
    }
}
