/*
 * Checks item rules without a server: time left to play, the header's detail line, which media
 * source and streams get chosen, and what the more-menu offers and does. Items are built straight
 * from Jellyfin model objects, so each rule can be checked by plain equality. Stream choice uses
 * one two-source fixture with known stream indexes, and the assertions walk down the order of
 * precedence from a saved per-item choice to the source's own defaults. The menu cases run every
 * entry's click and compare the recorded outcomes, so entry order is asserted along with content.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.ChosenStreams
import com.github.solridex.wholphin.data.model.BaseItem
import com.github.solridex.wholphin.data.model.ItemPlayback
import com.github.solridex.wholphin.data.model.PlaybackLanguageChoice
import com.github.solridex.wholphin.ui.nav.Destination
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.MediaProtocol
import org.jellyfin.sdk.model.api.MediaSourceInfo
import org.jellyfin.sdk.model.api.MediaSourceType
import org.jellyfin.sdk.model.api.MediaStream
import org.jellyfin.sdk.model.api.MediaStreamType
import org.jellyfin.sdk.model.api.SubtitlePlaybackMode
import org.jellyfin.sdk.model.api.UserConfiguration
import org.jellyfin.sdk.model.api.UserItemDataDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.util.UUID
import kotlin.time.Duration.Companion.minutes

/**
 * The rules the item pages rest on: what is left to play, the header's detail line, which streams
 * play, and which choices the more-menu offers and what each one does.
 */
@RunWith(RobolectricTestRunner::class)
class ItemRulesTest {
    /**
     * JUnit makes a new instance for each test, so every test gets a fresh random id, and the
     * helpers and assertions all compare against this one.
     */
    private val id: UUID = UUID.randomUUID()

    /**
     * Minutes become ticks at 600,000,000 per minute (100 ns ticks), so minutes = 100 gives
     * runTimeTicks 60,000,000,000; a null minutes leaves the runtime unset.
     */
    private fun item(
        type: BaseItemKind = BaseItemKind.MOVIE,
        minutes: Long? = 100,
        positionMinutes: Long = 0,
        played: Boolean = false,
        favorite: Boolean = false,
        seriesId: UUID? = null,
    ) = BaseItem(
        BaseItemDto(
            id = id,
            type = type,
            name = "Item",
            seriesId = seriesId,
            runTimeTicks = minutes?.let { it * 600_000_000L },
            userData = UserItemDataDto(playbackPositionTicks = positionMinutes * 600_000_000L, playCount = 0, isFavorite = favorite, played = played, key = "k", itemId = id),
        ),
        null,
    )

    @Test
    fun timeRemainingIsTheRuntimeLessThePositionOnlyWhileStarted() {
        // 100 minutes of runtime with 30 watched leaves 70.
        assertEquals(70.minutes, item(positionMinutes = 30).timeRemainingOrRuntime)
        // At position 0 the item counts as not started, so the full runtime comes back.
        assertEquals(100.minutes, item().timeRemainingOrRuntime)
        // A position past the runtime (120 of 100) gives no negative remainder; the runtime comes
        // back.
        assertEquals(100.minutes, item(positionMinutes = 120).timeRemainingOrRuntime)
        // With no runtime there is nothing to subtract from, so the answer is null even while
        // started.
        assertNull(item(minutes = null, positionMinutes = 30).timeRemainingOrRuntime)
    }

    @Test
    fun quickDetailsJoinWhatIsGivenAndASeriesShowsItsYears() {
        // 67,200,000,000 ticks is 112 minutes, which prints as 1h 52m.
        val movie =
            BaseItem(
                BaseItemDto(id = id, type = BaseItemKind.MOVIE, productionYear = 2019, runTimeTicks = 67_200_000_000L, officialRating = "PG-13", communityRating = 7.44f, criticRating = 85f),
                null,
            )
        // Each value given is joined with " · " in this order: the community rating is rounded to
        // one decimal (7.44 becomes ★ 7.4) and the critic rating shows as a percentage.
        assertEquals("2019 · 1h 52m · PG-13 · ★ 7.4 · 85%", movie.ui.quickDetails)
        val series =
            BaseItem(
                BaseItemDto(id = id, type = BaseItemKind.SERIES, productionYear = 2015, endDate = LocalDateTime.of(2019, 5, 1, 0, 0)),
                null,
            )
        // A series shows its production year and the end date's year as a range instead of a
        // single year.
        assertEquals("2015-2019", series.ui.quickDetails)
        // With no fields set, nothing is joined and the line is empty, not null.
        assertEquals("", BaseItem(BaseItemDto(id = id, type = BaseItemKind.MOVIE), null).ui.quickDetails)
    }

    /**
     * Every flag is false, so no stream wins by being default or forced; only subtitles are text
     * streams.
     */
    private fun stream(
        type: MediaStreamType,
        index: Int,
        language: String? = null,
    ) = MediaStream(
        type = type, index = index, language = language, isInterlaced = false, isDefault = false, isForced = false,
        isHearingImpaired = false, isExternal = false, isTextSubtitleStream = type == MediaStreamType.SUBTITLE, supportsExternalStream = false,
    )

    /**
     * Both sources carry the same five streams (video 0, audio eng 1, audio fra 2, subtitle eng 3,
     * subtitle fra 4) and name audio 1 as their default, so only the id tells them apart.
     */
    private fun source(sourceId: String) =
        MediaSourceInfo(
            protocol = MediaProtocol.FILE, id = sourceId, type = MediaSourceType.DEFAULT, isRemote = false, readAtNativeFramerate = false,
            ignoreDts = false, ignoreIndex = false, genPtsInput = false, supportsTranscoding = true, supportsDirectStream = true,
            supportsDirectPlay = true, isInfiniteStream = false, useMostCompatibleTranscodingProfile = false, requiresOpening = false,
            requiresClosing = false, requiresLooping = false, supportsProbing = false, defaultAudioStreamIndex = 1,
            transcodingSubProtocol = org.jellyfin.sdk.model.api.MediaStreamProtocol.HTTP, hasSegments = false,
            mediaStreams = listOf(
                stream(MediaStreamType.VIDEO, 0),
                stream(MediaStreamType.AUDIO, 1, "eng"),
                stream(MediaStreamType.AUDIO, 2, "fra"),
                stream(MediaStreamType.SUBTITLE, 3, "eng"),
                stream(MediaStreamType.SUBTITLE, 4, "fra"),
            ),
        )

    @Test
    fun theSeriesLanguagesWinOverTheSourceDefaults() {
        // Two sources are given so the tests can tell a first-source default from a saved choice
        // of "b".
        val dto = BaseItemDto(id = id, type = BaseItemKind.EPISODE, mediaSources = listOf(source("a"), source("b")))
        val defaults = ChosenStreams.choose(dto, null, null)!!
        // With no saved choice and no languages, the first source and its default audio (index 1)
        // are used, and no subtitle is picked.
        assertEquals(listOf("a", 1, null), listOf(defaults.source.id, defaults.audioStream?.index, defaults.subtitleStream))
        val plc = PlaybackLanguageChoice(1, id, audioLanguage = "fra", subtitleLanguage = "fra")
        val byLanguage = ChosenStreams.choose(dto, null, plc)!!
        // The series' French preference picks audio 2 and subtitle 4 by language.
        assertEquals(listOf(2, 4), listOf(byLanguage.audioStream?.index, byLanguage.subtitleStream?.index))
        assertTrue(ChosenStreams.choose(dto, null, plc.copy(subtitlesDisabled = true))!!.subtitlesOff)
        // The item's saved choice comes before the series' languages, and those before the user's settings.
        val saved = ChosenStreams.choose(dto, ItemPlayback(userId = 1, itemId = id, sourceId = "b", audioIndex = 1, subtitleIndex = 3), plc)!!
        // The saved indexes 1 and 3 hold even though the series asks for French, and source "b" is
        // taken instead of the first one.
        assertEquals(listOf("b", 1, 3), listOf(saved.source.id, saved.audioStream?.index, saved.subtitleStream?.index))
        val english = UserConfiguration(
            audioLanguagePreference = "eng", playDefaultAudioTrack = false, subtitleLanguagePreference = "eng", displayMissingEpisodes = false,
            groupedFolders = emptyList(), subtitleMode = SubtitlePlaybackMode.ALWAYS, displayCollectionsView = false, enableLocalPassword = false,
            orderedViews = emptyList(), latestItemsExcludes = emptyList(), myMediaExcludes = emptyList(), hidePlayedInLatest = false,
            rememberAudioSelections = false, rememberSubtitleSelections = false, enableNextEpisodeAutoPlay = false,
        )
        // The user's English settings lose to the series' French, so indexes 2 and 4 remain.
        val bySeries = ChosenStreams.choose(dto, null, plc, english)!!
        assertEquals(listOf(2, 4), listOf(bySeries.audioStream?.index, bySeries.subtitleStream?.index))
        val byUser = ChosenStreams.choose(dto, null, null, english)!!
        // Without a series choice, the user's English settings pick audio 1 and subtitle 3.
        assertEquals(listOf(1, 3), listOf(byUser.audioStream?.index, byUser.subtitleStream?.index))
        // An item without media sources has nothing to choose from, so choose returns null.
        assertNull(ChosenStreams.choose(BaseItemDto(id = id, type = BaseItemKind.MOVIE), null, null))
    }

    /** Runs every choice of [item]'s menu and returns what each one did, in order. */
    private fun menu(
        item: BaseItem,
        canDelete: Boolean,
        addToPlaylist: Boolean = true,
    ): List<Any> {
        // Each action appends what it was asked to do, so the list's order is the menu's order.
        val done = mutableListOf<Any>()
        // Each string ends with whether the action got this item's id, so "watch true true" means
        // mark played, for this item.
        val actions =
            MoreDialogActions(
                navigateTo = { done.add(it) },
                onClickWatch = { itemId, played -> done.add("watch $played ${itemId == id}") },
                onClickFavorite = { itemId, favorite -> done.add("favorite $favorite ${itemId == id}") },
                onClickAddPlaylist = if (addToPlaylist) { _: UUID -> done.add("playlist") } else null,
                onClickDelete = { done.add("delete ${it.id == id}") },
                onClickRemoveContinueWatching = { done.add("hide") },
            )
        // Clicking every entry in turn, without showing any dialog, records one outcome per entry.
        buildMoreDialogItems(ApplicationProvider.getApplicationContext(), item, canDelete, actions).forEach { it.onClick() }
        return done
    }

    @Test
    fun theMoreMenuOffersWhatFitsTheItemAndEachChoiceActsOnIt() {
        // A movie started at 30 minutes offers resume at 1,800,000 ms, then play from the start,
        // add to playlist, delete, remove from continue watching, mark played and favorite.
        assertEquals(
            listOf(Destination.Playback(id, 30.minutes.inWholeMilliseconds), Destination.Playback(id, 0L), "playlist", "delete true", "hide", "watch true true", "favorite true true"),
            menu(item(positionMinutes = 30), canDelete = true),
        )
        val seriesId = UUID.randomUUID()
        // An unstarted, played, favorite episode has no resume and no hide entry; watch and
        // favorite turn both off, and without a playlist callback or delete permission those
        // entries are gone, while a last entry opens its series.
        assertEquals(
            listOf(Destination.Playback(id, 0L), "watch false true", "favorite false true", Destination.MediaItem(seriesId, BaseItemKind.SERIES)),
            menu(item(type = BaseItemKind.EPISODE, played = true, favorite = true, seriesId = seriesId), canDelete = false, addToPlaylist = false),
        )
        // A person gets only the favorite toggle.
        assertEquals(listOf("favorite true true"), menu(item(type = BaseItemKind.PERSON), canDelete = false))
        // A photo has no media of its own to play.
        assertEquals(listOf("playlist", "watch true true", "favorite true true"), menu(item(type = BaseItemKind.PHOTO), canDelete = false))
        // A series plays as a list, started by PlaybackList with true, and not as a single
        // Playback.
        assertEquals(listOf(Destination.PlaybackList(id, true), "watch true true", "favorite true true"), menu(item(type = BaseItemKind.SERIES), canDelete = false))
    }
}
