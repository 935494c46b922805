/*
 * Picks playback streams through chains of fallbacks, where each step returns early as soon as it
 * finds a match. The source is chosen first, then audio from that source, then subtitles from the
 * same source given the chosen audio, because SMART mode compares the audio's language with the
 * preferred one. Each method returns null when the source has nothing of that kind. Streams are
 * matched by their stream index, not by their position in the list.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.ItemPlayback
import com.github.solridex.wholphin.data.model.PlaybackLanguageChoice
import com.github.solridex.wholphin.ui.playback.SubtitleLanguageComparator
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.SubtitlePlaybackMode
import org.jellyfin.sdk.model.api.UserConfiguration
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Chooses what to play of an item: its media source, audio stream and subtitle stream. A choice
 * the user saved for the item ([ItemPlayback]) comes first, then the languages the user picked for
 * its series ([PlaybackLanguageChoice]); otherwise the user's server settings (preferred languages,
 * subtitle mode) decide, as the server's own rules do.
 */
@Singleton
class StreamChoiceService
    @Inject
    constructor() {
        /** The saved source where the item still has it, else the first. */
        fun chooseSource(
            sources: List<MediaSourceInfo>,
            itemPlayback: ItemPlayback?,
        ): MediaSourceInfo? =
            sources.firstOrNull { itemPlayback?.sourceId != null && it.id == itemPlayback.sourceId }
                ?: sources.firstOrNull()

        /**
         * The saved audio stream; else the first in the series' language; else, unless the default track is wanted, the first in the
         * preferred language; else the source's default, else the first.
         */
        fun chooseAudioStream(
            source: MediaSourceInfo,
            itemPlayback: ItemPlayback?,
            config: UserConfiguration?,
            plc: PlaybackLanguageChoice? = null,
        ): MediaStream? {
            // An empty list makes every lookup below return null, and the method returns null.
            val audio = source.mediaStreams.orEmpty().filter { it.type == MediaStreamType.AUDIO }
            // A saved index that this source lacks, for example after switching source, falls
            // through to the next rule rather than failing.
            itemPlayback?.audioIndex?.let { index -> audio.firstOrNull { it.index == index }?.let { return it } }
            // Languages match by exact string equality, so the series choice must use the same
            // language code as the stream.
            plc?.audioLanguage?.let { lang -> audio.firstOrNull { it.language == lang }?.let { return it } }
            // A blank preference counts as no preference.
            val language = config?.audioLanguagePreference?.takeIf { it.isNotBlank() }
            // Only an explicit false skips the default track. Example: with preference "jpn" and
            // playDefaultAudioTrack false, the first "jpn" stream wins; with true or null, the
            // default stream below wins.
            if (language != null && config.playDefaultAudioTrack == false) {
                audio.firstOrNull { it.language == language }?.let { return it }
            }
            // Falls back first to the source's declared default index, then to a stream flagged
            // default, then to the first audio stream.
            return audio.firstOrNull { it.index == source.defaultAudioStreamIndex }
                ?: audio.firstOrNull { it.isDefault }
                ?: audio.firstOrNull()
        }

        /**
         * The saved subtitle stream (none if the user turned subtitles off); else, with no saved
         * choice, the series' (none if turned off for the series, else its language); else by the user's
         * subtitle mode: NONE shows none, ONLY_FORCED a forced one, ALWAYS any, SMART one in the
         * preferred language when the audio is in another, DEFAULT a default or forced one. The
         * preferred language goes first in each case.
         */
        fun chooseSubtitleStream(
            source: MediaSourceInfo,
            audioStream: MediaStream?,
            itemPlayback: ItemPlayback?,
            config: UserConfiguration?,
            plc: PlaybackLanguageChoice? = null,
        ): MediaStream? {
            val subtitles = source.mediaStreams.orEmpty().filter { it.type == MediaStreamType.SUBTITLE }
            // subtitleIndex has three states: null means no saved choice, DISABLED means off, and
            // anything else is a stream index. A saved index missing from this source falls
            // through to the settings rules below.
            when (val index = itemPlayback?.subtitleIndex) {
                null -> {
                    // The series setting only applies when the item has no saved choice of its
                    // own.
                    if (plc?.subtitlesDisabled == true) return null
                    plc?.subtitleLanguage?.let { lang -> subtitles.firstOrNull { it.language == lang }?.let { return it } }
                }
                ItemPlayback.DISABLED -> return null
                else -> subtitles.firstOrNull { it.index == index }?.let { return it }
            }
            val language = config?.subtitleLanguagePreference?.takeIf { it.isNotBlank() }
            // Only the order changes; no stream is removed, so modes that ignore language still
            // see every subtitle.
            val sorted = if (language == null) subtitles else subtitles.sortedWith(SubtitleLanguageComparator<MediaStream>(language))
            // A missing configuration behaves as DEFAULT mode.
            return when (config?.subtitleMode ?: SubtitlePlaybackMode.DEFAULT) {
                SubtitlePlaybackMode.NONE -> null
                SubtitlePlaybackMode.ONLY_FORCED -> sorted.firstOrNull { it.isForced }
                SubtitlePlaybackMode.ALWAYS -> sorted.firstOrNull()
                // Example: with preference "eng" and Japanese audio, the first English subtitle is
                // chosen. With English audio or audio of unknown language, only a forced subtitle
                // is chosen, if any.
                SubtitlePlaybackMode.SMART ->
                    if (language != null && audioStream?.language != null && audioStream.language != language) {
                        sorted.firstOrNull { it.language == language }
                    } else {
                        sorted.firstOrNull { it.isForced }
                    }
                // A stream flagged either default or forced qualifies; the first one in sorted
                // order wins.
                SubtitlePlaybackMode.DEFAULT -> sorted.firstOrNull { it.isDefault || it.isForced }
            }
        }
    }
