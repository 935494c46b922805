/*
 * Picks, for one item, the media source and the video, audio and subtitle streams that playback
 * will use, and keeps them together with the saved choices they came from. choose builds a fresh
 * StreamChoiceService and asks it for the source first, then the audio stream, then the subtitle
 * stream. The chosen audio stream is passed into the subtitle choice, so that call must come after
 * the audio one.
 */
package com.github.solridex.wholphin.data

import com.github.solridex.wholphin.data.model.ItemPlayback
import com.github.solridex.wholphin.data.model.PlaybackLanguageChoice
import com.github.solridex.wholphin.services.StreamChoiceService
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.UserConfiguration
import java.util.UUID

/**
 * The streams that playing [itemId] will use: the [source], its video, audio and subtitle
 * streams, chosen from the user's saved [itemPlayback] or series [plc], else the user's settings
 * and the source's defaults. [subtitlesOff] when the user turned subtitles off.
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
         * Chooses the streams of [item]'s media sources as [StreamChoiceService] does for playing:
         * the saved choice first, then the series' languages, then the user's [config] and the
         * source's defaults. Null when the item has no media source.
         */
        fun choose(
            item: BaseItemDto,
            itemPlayback: ItemPlayback?,
            plc: PlaybackLanguageChoice?,
            config: UserConfiguration? = null,
        ): ChosenStreams? {
            val service = StreamChoiceService()
            // Stops with null when chooseSource yields no source; a null mediaSources list is
            // passed on as an empty one.
            val source = service.chooseSource(item.mediaSources.orEmpty(), itemPlayback) ?: return null
            // Video is not chosen by preference: the source's first stream of type VIDEO is taken,
            // or null when the source has none.
            val video = source.mediaStreams.orEmpty().firstOrNull { it.type == MediaStreamType.VIDEO }
            val audio = service.chooseAudioStream(source, itemPlayback, config, plc)
            val subtitle = service.chooseSubtitleStream(source, audio, itemPlayback, config, plc)
            val saved = itemPlayback?.subtitleIndex
            // Subtitles count as off when the saved subtitleIndex equals ItemPlayback.DISABLED, or
            // when nothing is saved and the series choice has subtitlesDisabled set. Any other
            // saved index leaves them on, even if a series choice says off. For example, saved
            // null with plc null gives false.
            val off = saved == ItemPlayback.DISABLED || (saved == null && plc?.subtitlesDisabled == true)
            return ChosenStreams(itemPlayback, plc, item.id, source, video, audio, subtitle, off)
        }
    }
}
