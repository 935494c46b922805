/*
 * Checks StreamChoiceService's choice of source, audio and subtitle with no server. Sources and
 * their streams are decoded from hand-written JSON into the Jellyfin SDK models, and the user's
 * settings come in a UserConfiguration. The tests set out an order of precedence: a saved
 * ItemPlayback first, then the user's languages and subtitle mode, then the streams' default and
 * forced flags. Subtitle choice also takes the chosen audio stream, because the SMART mode depends
 * on its language.
 */
package com.github.solridex.wholphin.services

import com.github.solridex.wholphin.data.model.ItemPlayback
import kotlinx.serialization.json.Json
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.SubtitlePlaybackMode
import org.jellyfin.sdk.model.api.UserConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.UUID

/** The rules that choose the source, audio and subtitle stream of what plays. */
class StreamChoiceServiceTest {
    /**
     * Holds no state, so one instance serves every test.
     */
    private val service = StreamChoiceService()

    // Audio: 0 English (default), 1 German. Subtitles: 2 English, 3 German (forced), 4 French (default).
    private val source =
        source(
            "a",
            stream(0, "Audio", "eng", default = true),
            stream(1, "Audio", "ger"),
            stream(2, "Subtitle", "eng"),
            stream(3, "Subtitle", "ger", forced = true),
            stream(4, "Subtitle", "fre", default = true),
        )

    @Test
    fun aSavedChoiceWinsAndSubtitlesTurnedOffStayOff() {
        // The saved choice names source "b", audio 1 and subtitle 2, as the assertions below read
        // them back.
        val saved = ItemPlayback(1, 1, UUID.randomUUID(), "b", 1, 2)
        assertEquals("b", service.chooseSource(listOf(source, source("b")), saved)?.id)
        // A saved source id that matches no source falls back to the first one.
        assertEquals("a", service.chooseSource(listOf(source, source("b")), saved.copy(sourceId = "gone"))?.id)
        assertEquals(1, service.chooseAudioStream(source, saved, null)?.index)
        // The saved subtitle wins even when the user's mode is NONE.
        assertEquals(2, service.chooseSubtitleStream(source, null, saved, config(SubtitlePlaybackMode.NONE))?.index)
        // DISABLED means the user turned subtitles off, so the result is null even under ALWAYS.
        assertNull(service.chooseSubtitleStream(source, null, saved.copy(subtitleIndex = ItemPlayback.DISABLED), config(SubtitlePlaybackMode.ALWAYS)))
    }

    @Test
    fun audioIsTheDefaultUnlessThePreferredLanguageIsWantedInstead() {
        // With playDefaultAudio true, the default English track beats a German preference.
        assertEquals(0, service.chooseAudioStream(source, null, config(audio = "ger"))?.index)
        // Turning playDefaultAudio off picks the preferred language, German at 1.
        assertEquals(1, service.chooseAudioStream(source, null, config(audio = "ger", playDefaultAudio = false))?.index)
        // With no stream in the preferred Japanese, the default English track stays.
        assertEquals(0, service.chooseAudioStream(source, null, config(audio = "jpn", playDefaultAudio = false))?.index)
    }

    @Test
    fun subtitlesFollowTheUsersSubtitleMode() {
        val english = source.mediaStreams!![0]
        val german = source.mediaStreams!![1]
        // NONE gives no subtitle even when a language is set.
        assertNull(service.chooseSubtitleStream(source, english, null, config(SubtitlePlaybackMode.NONE, subtitles = "eng")))
        // ONLY_FORCED picks the forced German track whatever the language.
        assertEquals(3, service.chooseSubtitleStream(source, english, null, config(SubtitlePlaybackMode.ONLY_FORCED))?.index)
        // ALWAYS picks the stream in the preferred language: English gives 2, French gives 4.
        assertEquals(2, service.chooseSubtitleStream(source, english, null, config(SubtitlePlaybackMode.ALWAYS, subtitles = "eng"))?.index)
        assertEquals(4, service.chooseSubtitleStream(source, english, null, config(SubtitlePlaybackMode.ALWAYS, subtitles = "fre"))?.index)
        // Smart: subtitles in the preferred language only when the audio is in another one.
        assertEquals(2, service.chooseSubtitleStream(source, german, null, config(SubtitlePlaybackMode.SMART, subtitles = "eng"))?.index)
        // With the audio already English, only the forced German stream, 3, is chosen.
        assertEquals(3, service.chooseSubtitleStream(source, english, null, config(SubtitlePlaybackMode.SMART, subtitles = "eng"))?.index)
        // Default: a default or forced stream, the preferred language first.
        assertEquals(3, service.chooseSubtitleStream(source, english, null, null)?.index)
        // With French preferred, the default French stream 4 is chosen.
        assertEquals(4, service.chooseSubtitleStream(source, english, null, config(SubtitlePlaybackMode.DEFAULT, subtitles = "fre"))?.index)
    }

    /**
     * Only these four settings vary between tests; the other constructor arguments are fixed to
     * false or empty.
     */
    private fun config(
        mode: SubtitlePlaybackMode = SubtitlePlaybackMode.DEFAULT,
        audio: String? = null,
        subtitles: String? = null,
        playDefaultAudio: Boolean = true,
    ) = UserConfiguration(
        audioLanguagePreference = audio,
        playDefaultAudioTrack = playDefaultAudio,
        subtitleLanguagePreference = subtitles,
        displayMissingEpisodes = false,
        groupedFolders = emptyList(),
        subtitleMode = mode,
        displayCollectionsView = false,
        enableLocalPassword = false,
        orderedViews = emptyList(),
        latestItemsExcludes = emptyList(),
        myMediaExcludes = emptyList(),
        hidePlayedInLatest = false,
        rememberAudioSelections = false,
        rememberSubtitleSelections = false,
        enableNextEpisodeAutoPlay = false,
    )

    /**
     * Builds one stream object as JSON: only type, index, language and the default and forced
     * flags vary, and the other fields are fixed to false.
     */
    private fun stream(
        index: Int,
        type: String,
        language: String,
        default: Boolean = false,
        forced: Boolean = false,
    ) = """{"Type":"$type","Index":$index,"Language":"$language","IsDefault":$default,"IsForced":$forced,"IsInterlaced":false,
        "IsHearingImpaired":false,"IsExternal":false,"IsTextSubtitleStream":false,"SupportsExternalStream":false}"""

    private fun source(
        id: String,
        vararg streams: String,
    ): MediaSourceInfo =
        json.decodeFromString(
            """{"Protocol":"File","Id":"$id","Type":"Default","IsRemote":false,"ReadAtNativeFramerate":false,"IgnoreDts":false,
            "IgnoreIndex":false,"GenPtsInput":false,"SupportsTranscoding":false,"SupportsDirectStream":true,"SupportsDirectPlay":true,
            "IsInfiniteStream":false,"UseMostCompatibleTranscodingProfile":false,"RequiresOpening":false,"RequiresClosing":false,
            "RequiresLooping":false,"SupportsProbing":true,"HasSegments":false,"TranscodingSubProtocol":"http",
            "MediaStreams":[${streams.joinToString(",")}]}""",
        )

    private companion object {
        // ignoreUnknownKeys lets the hand-written JSON carry keys the model lacks without failing
        // to decode.
        val json = Json { ignoreUnknownKeys = true }
    }
}
