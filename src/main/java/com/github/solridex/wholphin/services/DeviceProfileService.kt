/*
 * Builds the Jellyfin DeviceProfile for this device and keeps the last one built. getOrCreate
 * returns the cached profile when both the bitrate cap and the PlaybackOverrides match the last
 * call; otherwise create builds a new profile and replaces the cache. create turns the disabled
 * HDR overrides into range names, queries MediaCodecList for the decoders present, and joins the
 * codec tables in the companion into the comma-separated strings the profile's fields take.
 */
package com.github.solridex.wholphin.services

import android.content.Context
import android.media.MediaCodecList
import android.media.MediaFormat
import com.github.solridex.wholphin.preferences.HdrOverride
import com.github.solridex.wholphin.preferences.PlaybackOverrides
import dagger.hilt.android.qualifiers.ApplicationContext
import org.jellyfin.sdk.model.api.CodecProfile
import org.jellyfin.sdk.model.api.CodecType
import org.jellyfin.sdk.model.api.DeviceProfile
import org.jellyfin.sdk.model.api.DirectPlayProfile
import org.jellyfin.sdk.model.api.DlnaProfileType
import org.jellyfin.sdk.model.api.EncodingContext
import org.jellyfin.sdk.model.api.MediaStreamProtocol
import org.jellyfin.sdk.model.api.ProfileCondition
import org.jellyfin.sdk.model.api.ProfileConditionType
import org.jellyfin.sdk.model.api.ProfileConditionValue
import org.jellyfin.sdk.model.api.SubtitleDeliveryMethod
import org.jellyfin.sdk.model.api.SubtitleProfile
import org.jellyfin.sdk.model.api.TranscodeSeekInfo
import org.jellyfin.sdk.model.api.TranscodingProfile
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Describes to the server which media this device plays: the containers, the video codecs that
 * it has a decoder for and the audio codecs, what to transcode to otherwise (HLS with H.264 and
 * AAC), which subtitles are delivered as files or burned in, and the video ranges (HDR formats)
 * that are played as they are: all but those whose HDR override is set to disable.
 */
@Singleton
class DeviceProfileService
    @Inject
    constructor(
        @param:ApplicationContext private val context: Context,
    ) {
        // A single cache slot holding the overrides together with the profile built from them;
        // Volatile makes a new pair visible to other threads at once. Two threads that both miss
        // may each build a profile, and the later write stays.
        @Volatile
        private var profile: Pair<PlaybackOverrides, DeviceProfile>? = null

        // The bitrate is matched through the cached profile's maxStreamingBitrate, which create
        // sets to maxBitrate, so no separate key is stored and null matches null. overrides is
        // compared with equals, so equal protobuf messages hit the cache even when they are
        // different objects.
        fun getOrCreate(
            maxBitrate: Int?,
            overrides: PlaybackOverrides = PlaybackOverrides.getDefaultInstance(),
        ): DeviceProfile =
            profile?.takeIf { it.second.maxStreamingBitrate == maxBitrate && it.first == overrides }?.second
                ?: create(maxBitrate, overrides).also { profile = overrides to it }

        // Queries MediaCodecList every time it runs; getOrCreate avoids calling it when the inputs
        // are unchanged.
        private fun create(
            maxBitrate: Int?,
            overrides: PlaybackOverrides,
        ): DeviceProfile {
            // Pairs each HDR override with the range names it covers and keeps the names whose
            // override is HDR_OVERRIDE_DISABLE; any other setting leaves its ranges playable. For
            // example, with hdr10PlusOverride and doviProfile7Override disabled, disabled is
            // HDR10Plus, DOVIWithEL, DOVIWithELHDR10Plus.
            val disabled =
                listOf(
                    overrides.hdr10Override to listOf("HDR10"),
                    overrides.hdr10PlusOverride to listOf("HDR10Plus"),
                    overrides.doviProfile5Override to listOf("DOVI"),
                    overrides.doviProfile7Override to listOf("DOVIWithEL", "DOVIWithELHDR10Plus"),
                    overrides.doviProfile8Override to listOf("DOVIWithHDR10", "DOVIWithHDR10Plus"),
                ).filter { it.first == HdrOverride.HDR_OVERRIDE_DISABLE }.flatMap { it.second }
            // The MIME types of every decoder listed under REGULAR_CODECS, with encoders excluded;
            // a type supported by several decoders appears once in the set.
            val decoders =
                MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
                    .filter { !it.isEncoder }
                    .flatMap { it.supportedTypes.toList() }
                    .toSet()
            // Keeps the codec names whose MIME type has a decoder, in the map's declared order.
            // For example, a device with only AVC and HEVC decoders gives h264,hevc; with no match
            // the string is empty.
            val videoCodecs = VIDEO_CODECS.filter { (_, mime) -> mime in decoders }.keys.joinToString(",")
            // A null MIME type counts as always supported, so pcm_s16le and pcm_s24le are always
            // listed, even on a device with no audio decoders. The same string serves both
            // direct-play profiles.
            val audioCodecs = (AUDIO_CODECS.filter { (_, mime) -> mime == null || mime in decoders }.keys).joinToString(",")
            // A null maxBitrate leaves both bitrate caps unset. Anything not played directly is
            // transcoded to the one HLS profile: MPEG-TS segments with H.264 and AAC. The
            // video-range condition is added only when at least one range is disabled, and it
            // lists the remaining names of VIDEO_RANGE_TYPES joined with |. For example, disabling
            // hdr10Override removes HDR10 from that list. With nothing disabled there is no codec
            // profile and no range restriction. dvbsub is always marked for burning in.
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
                codecProfiles =
                    listOfNotNull(
                        CodecProfile(
                            type = CodecType.VIDEO,
                            conditions = listOf(ProfileCondition(ProfileConditionType.EQUALS_ANY, ProfileConditionValue.VIDEO_RANGE_TYPE, (VIDEO_RANGE_TYPES - disabled).joinToString("|"), false)),
                            applyConditions = emptyList(),
                        ).takeIf { disabled.isNotEmpty() },
                    ),
                subtitleProfiles =
                    EXTERNAL_SUBTITLES.map { SubtitleProfile(format = it, method = SubtitleDeliveryMethod.EXTERNAL) } +
                        EMBEDDED_SUBTITLES.map { SubtitleProfile(format = it, method = SubtitleDeliveryMethod.EMBED) } +
                        SubtitleProfile(format = "dvbsub", method = SubtitleDeliveryMethod.ENCODE),
            )
        }

        private companion object {
            const val VIDEO_CONTAINERS = "mp4,m4v,mkv,webm,ts,mov,avi,wav"
            const val AUDIO_CONTAINERS = "mp3,aac,m4a,flac,ogg,opus,wav,webma"
            /**
             * The keys are the codec names written into the profile, in this order; the values are
             * the Android MIME types looked up in decoders.
             */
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
            /** The video range types that servers name (from 10.11 on also DOVIWithEL, DOVIWithHDR10Plus, DOVIWithELHDR10Plus); a server ignores names it does not know. */
            val VIDEO_RANGE_TYPES =
                listOf(
                    "SDR", "HDR10", "HLG", "DOVI", "DOVIWithHDR10", "DOVIWithHLG", "DOVIWithSDR", "HDR10Plus",
                    "DOVIWithEL", "DOVIWithHDR10Plus", "DOVIWithELHDR10Plus", "DOVIInvalid",
                )
            /**
             * srt, subrip, ass and ssa also appear in EMBEDDED_SUBTITLES, so each of these gets
             * both an external and an embedded profile. vtt, webvtt and ttml get only external
             * profiles, and pgssub and dvdsub only embedded ones.
             */
            val EXTERNAL_SUBTITLES = listOf("srt", "subrip", "vtt", "webvtt", "ass", "ssa", "ttml")
            val EMBEDDED_SUBTITLES = listOf("srt", "subrip", "ass", "ssa", "pgssub", "dvdsub")
        }
    }
