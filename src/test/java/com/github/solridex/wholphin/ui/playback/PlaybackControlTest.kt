/*
 * Tests the video player's remote control, intro skip, seek bar, arrow-key skip and media keys by
 * starting the app through PlaybackTest, whose compose rule, key, idle, waitFor and positionMs
 * helpers they share. Playback is started by navigating to a Playback destination at position 0,
 * and progress is judged from the position the app reports to the server, which positionMs reads
 * through a client signed in by PlaybackTest. Remote commands are sent over the server's WebSocket
 * once a connection is open. The last test does not start the app: it runs
 * DelayedSubtitleParserFactory directly on SubRip bytes and checks the cue times.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.DefaultSubtitleParserFactory
import androidx.media3.extractor.text.SubtitleParser
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.SkipSegmentBehavior
import com.github.solridex.wholphin.services.DelayedSubtitleParserFactory
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Path
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * The video player's controls beyond the overlay's buttons, as PlaybackTest starts the app (its
 * helpers and compose rule): a remote control over the server's WebSocket, skipping an intro; and
 * how the subtitle delay moves the cues.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class PlaybackControlTest {
    /**
     * PlaybackTest supplies the rule, the movie id and the helpers; a new instance is built for
     * each test.
     */
    private val playback = PlaybackTest()

    @get:Rule
    val compose = playback.compose

    /** Signs in on the stand-in server and plays the movie until its position moves. */
    private fun playMovie(stub: StubServer): Pair<ApiClient, MainActivity> {
        // A separate AppStartTest saves the signed-in session that playback.start() then uses.
        AppStartTest().saveSession(stub)
        val api = playback.signIn(stub)
        val activity = playback.start()
        compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Playback(playback.movieId, 0L)) }
        // A reported position above zero means the movie is playing and its progress is reaching
        // the server.
        playback.waitFor { playback.positionMs(api) > 0 }
        return api to activity
    }

    @Test
    fun aRemoteControlPausesSeeksAndStopsTheVideo() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            AppStartTest().saveSession(stub)
            val api = playback.signIn(stub)
            val activity = playback.start()
            val movie = Destination.Playback(playback.movieId, 0L)
            compose.runOnUiThread { activity.navigationManager.navigateTo(movie) }
            // Commands need an open WebSocket and a playing movie, so the test waits for both.
            playback.waitFor { stub.events.connections() > 0 && playback.positionMs(api) > 0 }

            assertEquals(1, stub.events.send("Playstate", mapOf("Command" to "Pause")))
            playback.showControls(activity)
            // A Play button shows that the player is paused.
            playback.waitFor { compose.onAllNodesWithContentDescription(activity.getString(R.string.play)).fetchSemanticsNodes().isNotEmpty() }

            // 6,000,000,000 ticks are 600 s; paused, the player stays there and reports it.
            assertEquals(1, stub.events.send("Playstate", mapOf("Command" to "Seek", "SeekPositionTicks" to 6_000_000_000L)))
            // 6,000,000,000 ticks divided by 10,000 ticks per millisecond is 600,000 ms.
            playback.waitFor { playback.positionMs(api) == 600_000L }

            assertEquals(1, stub.events.send("Playstate", mapOf("Command" to "Stop")))
            playback.waitFor { activity.navigationManager.current != movie }
            // One more second passes, and the reported position must still be 600,000 ms, so
            // stopping reports no different position.
            playback.idle(1_000)
            assertEquals(600_000L, playback.positionMs(api))
        }
    }

    @Test
    fun anIntroIsOfferedToSkip() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            AppStartTest().saveSession(stub)
            val api = playback.signIn(stub)
            val activity = playback.start()
            runBlocking {
                // Ask-to-skip is set before the episode opens, so the skip button shows during the
                // intro.
                activity.userPreferencesDataStore.updateData { prefs ->
                    prefs.toBuilder().setPlaybackPreferences(prefs.playbackPreferences.toBuilder().setSkipIntros(SkipSegmentBehavior.ASK_TO_SKIP)).build()
                }
            }
            // Its first episode, whose intro the server marks from 0:00 to 10:00.
            val episode = "c2435746366c403bad34614ffa39dc56".toUUID()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Playback(episode, 0L)) }
            val skip = activity.getString(R.string.skip_segment_intro)
            playback.waitFor { compose.onAllNodesWithText(skip).fetchSemanticsNodes().isNotEmpty() }
            // Paused, so that only the skip moves it: on to just after 10:00.
            playback.key(Key.MediaPlayPause)
            compose.onNodeWithText(skip).performClick()
            // The wait ends once the server holds 600,001 ms times 10,000, which is 6,000,010,000
            // ticks.
            playback.waitFor { runBlocking { api.userLibraryApi.getItem(episode).content.userData!!.playbackPositionTicks } == 600_001 * 10_000L }
        }
    }

    @Test
    fun theSeekBarShowsTheTrickplayThumbnailOfThePosition() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val (api, activity) = playMovie(stub)
            // Paused, the position stays fixed while the seek bar is moved.
            playback.key(Key.MediaPlayPause)
            playback.showControls(activity)
            // Up from the buttons to the seek bar, and on 30 s: the thumbnail of that moment, cut
            // from the server's tile image.
            playback.key(Key.DirectionUp)
            playback.key(Key.DirectionRight)
            playback.waitFor { compose.onAllNodesWithContentDescription(activity.getString(R.string.trickplay_preview)).fetchSemanticsNodes().isNotEmpty() }
            // Runs PlaybackTest's show helper with the label trickplay.
            playback.show(activity, "trickplay")
        }
    }

    @Test
    fun rightWithTheControlsHiddenSkipsForwardAndShowsIt() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val (api, activity) = playMovie(stub)
            playback.key(Key.MediaPlayPause)
            val paused = activity.getString(R.string.play)
            // The Play button shows that the pause took effect.
            playback.waitFor { compose.onAllNodesWithContentDescription(paused).fetchSemanticsNodes().isNotEmpty() }
            // The controls hide after their timeout; paused, the player stays where it is.
            playback.idle(6_000)
            playback.waitFor { compose.onAllNodesWithContentDescription(paused).fetchSemanticsNodes().isEmpty() }
            // The position is read after the controls hide, so the skip is measured from the
            // paused position.
            val before = playback.positionMs(api)
            // The indicator shows the 30 s while it turns (800 ms), on the composition's clock.
            compose.mainClock.autoAdvance = false
            playback.key(Key.DirectionRight)
            compose.mainClock.advanceTimeBy(100)
            compose.onNodeWithText("30").assertExists()
            // The clock runs by itself again, so the skip and its report can finish.
            compose.mainClock.autoAdvance = true
            // The position must be between 30,000 and 30,500 ms past where it was, allowing for a
            // small overshoot in what the server receives.
            playback.waitFor { playback.positionMs(api) - before in 30_000..30_500 }
        }
    }

    @Test
    fun theRemotesPauseAndPlayKeysPauseAndResumeTheVideo() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val (_, activity) = playMovie(stub)
            // The controls hidden, the pause key pauses: the controls come up offering Play.
            playback.key(Key.MediaPause)
            playback.waitFor { compose.onAllNodesWithContentDescription(activity.getString(R.string.play)).fetchSemanticsNodes().isNotEmpty() }
            // The play key plays again: the button offers Pause.
            playback.key(Key.MediaPlay)
            playback.waitFor { compose.onAllNodesWithContentDescription(activity.getString(R.string.pause)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun theSubtitleDelayMovesEachCueAsTheSubtitlesAreRead() {
        // The lambda reads delay on each parse, so changing this var changes the next read.
        var delay = 500.milliseconds
        val parsers = DelayedSubtitleParserFactory(DefaultSubtitleParserFactory()) { delay }
        val srt = "1\n00:00:01,000 --> 00:00:04,000\nSomeone lit the lamp again.\n\n2\n00:00:05,000 --> 00:00:09,000\nNobody else lives on this island.\n".toByteArray()
        val format = Format.Builder().setSampleMimeType(MimeTypes.APPLICATION_SUBRIP).build()
        // Each call parses the whole SubRip text with a new parser and collects every cue with its
        // timing.
        fun read() = mutableListOf<CuesWithTiming>().also { cues -> parsers.create(format).parse(srt, SubtitleParser.OutputOptions.allCues()) { cues.add(it) } }

        // Entries with no cues are dropped; 500 ms is 500,000 µs, so 1 s to 4 s becomes 1.5 s to
        // 4.5 s, and 5 s to 9 s becomes 5.5 s to 9.5 s.
        assertEquals(listOf(1_500_000L to 4_500_000L, 5_500_000L to 9_500_000L), read().filter { it.cues.isNotEmpty() }.map { it.startTimeUs to it.endTimeUs })
        delay = (-1).seconds
        // A -1 s delay moves 1 s to 4 s down to 0 s to 3 s, and 5 s to 9 s down to 4 s to 8 s.
        assertEquals(listOf(0L to 3_000_000L, 4_000_000L to 8_000_000L), read().filter { it.cues.isNotEmpty() }.map { it.startTimeUs to it.endTimeUs })
    }
}
