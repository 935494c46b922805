package com.github.solridex.wholphin.services

import android.content.Context
import android.media.MediaCodecList
import android.media.MediaFormat
import dagger.hilt.android.qualifiers.ApplicationContext
import org.jellyfin.sdk.model.api.DeviceProfile
import org.jellyfin.sdk.model.api.DirectPlayProfile
import org.jellyfin.sdk.model.api.DlnaProfileType
import org.jellyfin.sdk.model.api.EncodingContext
import org.jellyfin.sdk.model.api.MediaStreamProtocol
import org.jellyfin.sdk.model.api.SubtitleDeliveryMethod
import org.jellyfin.sdk.model.api.SubtitleProfile
import org.jellyfin.sdk.model.api.TranscodeSeekInfo
import org.jellyfin.sdk.model.api.TranscodingProfile
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Describes to the server which media this device plays: the containers, the video codecs that
 * it has a decoder for and the audio codecs, what to transcode to otherwise (HLS with H.264 and
 * AAC), and which subtitles are delivered as files or burned in.
 */
@Singleton
class DeviceProfileService
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
    ) {
        @Volatile
        private var profile: DeviceProfile? = null

        fun getOrCreate(maxBitrate: Int?): DeviceProfile =
            profile?.takeIf { it.maxStreamingBitrate == maxBitrate } ?: create(maxBitrate).also { profile = it }

        private fun create(maxBitrate: Int?): DeviceProfile {
            val decoders =
                MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
                    .filter { !it.isEncoder }
                    .flatMap { it.supportedTypes.toList() }
                    .toSet()
            val videoCodecs = VIDEO_CODECS.filter { (_, mime) -> mime in decoders }.keys.joinToString(",")
            val audioCodecs = (AUDIO_CODECS.filter { (_, mime) -> mime == null || mime in decoders }.keys).joinToString(",")
            return DeviceProfile(
                name = "Android TV",
                maxStreamingBitrate = maxBitrate,
                maxStaticBitrate = maxBitrate,
                directPlayProfiles =
                    listOf(
                        DirectPlayProfile(container = VIDEO_CONTAINERS, videoCodec = videoCodecs, audioCodec = audioCodecs, type = DlnaProfileType.VIDEO),
                        DirectPlayProfile(container = AUDIO_CONTAINERS, audioCodec = audioCodecs, type = DlnaProfileType.AUDIO),
                    ),
                transcodingProfiles =
                    listOf(
                        TranscodingProfile(
                            container = "ts",
                            type = DlnaProfileType.VIDEO,
                            videoCodec = "h264",
                            audioCodec = "aac",
                            protocol = MediaStreamProtocol.HLS,
                            estimateContentLength = false,
                            enableMpegtsM2TsMode = false,
                            transcodeSeekInfo = TranscodeSeekInfo.AUTO,
                            copyTimestamps = false,
                            context = EncodingContext.STREAMING,
                            enableSubtitlesInManifest = false,
                            minSegments = 0,
                            segmentLength = 0,
                            breakOnNonKeyFrames = false,
                            conditions = emptyList(),
                            enableAudioVbrEncoding = true,
                        ),
                    ),
                containerProfiles = emptyList(),
                codecProfiles = emptyList(),
                subtitleProfiles =
                    EXTERNAL_SUBTITLES.map { SubtitleProfile(format = it, method = SubtitleDeliveryMethod.EXTERNAL) } +
                        EMBEDDED_SUBTITLES.map { SubtitleProfile(format = it, method = SubtitleDeliveryMethod.EMBED) } +
                        SubtitleProfile(format = "dvbsub", method = SubtitleDeliveryMethod.ENCODE),
            )
        }

        private companion object {
            const val VIDEO_CONTAINERS = "mp4,m4v,mkv,webm,ts,mov,avi,wav"
            const val AUDIO_CONTAINERS = "mp3,aac,m4a,flac,ogg,opus,wav,webma"
            val VIDEO_CODECS =
                mapOf(
                    "h264" to MediaFormat.MIMETYPE_VIDEO_AVC,
                    "hevc" to MediaFormat.MIMETYPE_VIDEO_HEVC,
                    "vp9" to MediaFormat.MIMETYPE_VIDEO_VP9,
                    "av1" to MediaFormat.MIMETYPE_VIDEO_AV1,
                    "mpeg2video" to MediaFormat.MIMETYPE_VIDEO_MPEG2,
                )

            /** PCM needs no decoder: ExoPlayer hands it to the audio output as it is. */
            val AUDIO_CODECS =
                mapOf(
                    "pcm_s16le" to null,
                    "pcm_s24le" to null,
                    "aac" to MediaFormat.MIMETYPE_AUDIO_AAC,
                    "mp3" to MediaFormat.MIMETYPE_AUDIO_MPEG,
                    "opus" to MediaFormat.MIMETYPE_AUDIO_OPUS,
                    "vorbis" to MediaFormat.MIMETYPE_AUDIO_VORBIS,
                    "flac" to MediaFormat.MIMETYPE_AUDIO_FLAC,
                    "ac3" to MediaFormat.MIMETYPE_AUDIO_AC3,
                    "eac3" to MediaFormat.MIMETYPE_AUDIO_EAC3,
                )
            val EXTERNAL_SUBTITLES = listOf("srt", "subrip", "vtt", "webvtt", "ass", "ssa", "ttml")
            val EMBEDDED_SUBTITLES = listOf("srt", "subrip", "ass", "ssa", "pgssub", "dvdsub")
        }
    }
