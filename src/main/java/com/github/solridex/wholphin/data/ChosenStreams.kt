package com.github.solridex.wholphin.data

import com.github.solridex.wholphin.data.model.ItemPlayback
import com.github.solridex.wholphin.data.model.PlaybackLanguageChoice
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import java.util.UUID

/**
 * The streams that playing [itemId] will use: the [source], its video, audio and subtitle
 * streams, chosen from the user's saved [itemPlayback] or series [plc], else the source's
 * defaults. [subtitlesOff] when the user turned subtitles off.
 */
data class ChosenStreams(
    val itemPlayback: ItemPlayback?,
    val plc: PlaybackLanguageChoice?,
    val itemId: UUID,
    val source: MediaSourceInfo,
    val videoStream: MediaStream?,
    val audioStream: MediaStream?,
    val subtitleStream: MediaStream?,
    val subtitlesOff: Boolean,
) {
    companion object {
        /**
         * Chooses the streams of [item]'s first media source (or the one [itemPlayback] names):
         * the saved indexes first, then the series' languages, then the source's defaults. Null
         * when the item has no media source.
         */
        fun choose(
            item: BaseItemDto,
            itemPlayback: ItemPlayback?,
            plc: PlaybackLanguageChoice?,
        ): ChosenStreams? {
            val sources = item.mediaSources.orEmpty()
            val saved = itemPlayback?.sourceId?.toString()?.replace("-", "")
            val source = sources.firstOrNull { saved != null && it.id?.replace("-", "").equals(saved, ignoreCase = true) } ?: sources.firstOrNull() ?: return null
            val streams = source.mediaStreams.orEmpty()
            val video = streams.firstOrNull { it.type == MediaStreamType.VIDEO }
            val audios = streams.filter { it.type == MediaStreamType.AUDIO }
            val audio =
                audios.firstOrNull { it.index == itemPlayback?.audioIndex }
                    ?: plc?.audioLanguage?.let { lang -> audios.firstOrNull { it.language == lang } }
                    ?: audios.firstOrNull { it.index == source.defaultAudioStreamIndex }
                    ?: audios.firstOrNull()
            val subtitles = streams.filter { it.type == MediaStreamType.SUBTITLE }
            // A saved subtitle index below zero means the user turned subtitles off.
            val off = (itemPlayback?.subtitleIndex ?: 0) < 0 || (itemPlayback == null && plc?.subtitlesDisabled == true)
            val subtitle =
                if (off) {
                    null
                } else {
                    subtitles.firstOrNull { it.index == itemPlayback?.subtitleIndex }
                        ?: plc?.subtitleLanguage?.let { lang -> subtitles.firstOrNull { it.language == lang } }
                        ?: subtitles.firstOrNull { it.index == source.defaultSubtitleStreamIndex }
                }
            return ChosenStreams(itemPlayback, plc, item.id, source, video, audio, subtitle, off)
        }
    }
}
