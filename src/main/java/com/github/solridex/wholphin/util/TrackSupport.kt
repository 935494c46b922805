/*
 * Flattens Media3's Tracks into one TrackSupport per track for display. Each group's tracks share
 * its type and contribute their own format fields, support level and selection flag.
 */
package com.github.solridex.wholphin.util

import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.Tracks
import androidx.media3.common.util.UnstableApi

/** One track of the media as the player sees it: its kind, codecs, whether it can play it and whether it is selected. */
data class TrackSupport(
    val id: String?,
    val type: TrackType,
    val codecs: String?,
    val supported: FormatSupport,
    val labels: List<String>,
    val selected: Boolean,
) {
    /**
     * Any Media3 track type without an entry here maps to OTHER.
     */
    enum class TrackType { AUDIO, VIDEO, TEXT, IMAGE, METADATA, OTHER }

    /**
     * Media3's support levels, from playable down to wrong type.
     */
    enum class FormatSupport { HANDLED, EXCEEDS_CAPABILITIES, UNSUPPORTED_DRM, UNSUPPORTED_SUBTYPE, UNSUPPORTED_TYPE }

    companion object {
        /**
         * The opt-in covers Media3 members marked unstable that this reads.
         */
        @OptIn(UnstableApi::class)
        fun from(tracks: Tracks): List<TrackSupport> =
            tracks.groups.flatMap { group ->
                (0 until group.length).map { i ->
                    val format = group.getTrackFormat(i)
                    // A group of two audio tracks yields two AUDIO entries, each with its own
                    // support and selection state, in group order.
                    TrackSupport(
                        id = format.id,
                        type =
                            when (group.type) {
                                C.TRACK_TYPE_AUDIO -> TrackType.AUDIO
                                C.TRACK_TYPE_VIDEO -> TrackType.VIDEO
                                C.TRACK_TYPE_TEXT -> TrackType.TEXT
                                C.TRACK_TYPE_IMAGE -> TrackType.IMAGE
                                C.TRACK_TYPE_METADATA -> TrackType.METADATA
                                else -> TrackType.OTHER
                            },
                        codecs = format.codecs ?: format.sampleMimeType,
                        supported =
                            when (group.getTrackSupport(i)) {
                                // FORMAT_UNSUPPORTED_TYPE and any value not listed here map to
                                // UNSUPPORTED_TYPE.
                                C.FORMAT_HANDLED -> FormatSupport.HANDLED
                                C.FORMAT_EXCEEDS_CAPABILITIES -> FormatSupport.EXCEEDS_CAPABILITIES
                                C.FORMAT_UNSUPPORTED_DRM -> FormatSupport.UNSUPPORTED_DRM
                                C.FORMAT_UNSUPPORTED_SUBTYPE -> FormatSupport.UNSUPPORTED_SUBTYPE
                                else -> FormatSupport.UNSUPPORTED_TYPE
                            },
                        labels = format.labels.map { it.value },
                        selected = group.isTrackSelected(i),
                    )
                }
            }
    }
}
