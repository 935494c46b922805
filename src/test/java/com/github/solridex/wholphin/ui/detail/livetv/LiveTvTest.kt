/*
 * Drives the app under Robolectric on a TV-sized landscape screen against a StubServer built from
 * the stubs data, checking the live TV guide, recording and the schedule, then playback of a
 * channel and of a recording. Each UI test starts the server on a free port, saves a session and
 * starts the activity through AppStartTest, and opens the live TV library from the drawer. The
 * server closes when its use block ends. Waits run the main looper in 100 ms steps so coroutines
 * and Compose settle. The last test calls the view model's gap-filling and guide-time helpers
 * directly.
 */
package com.github.solridex.wholphin.ui.detail.livetv

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import jellyfinstub.StubServer
import org.jellyfin.sdk.model.api.CollectionType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Path
import java.time.Duration
import java.time.LocalDateTime
import java.util.UUID
import kotlin.math.abs

/** The live TV library, opened from the drawer as a user does, against the stand-in server's channels and recording. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class LiveTvTest {
    /**
     * One helper per test instance; its compose rule is the one exposed below, so the rule and the
     * helper calls drive the same activity.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun theGuideListsTheChannelsAndTheirProgramsAndRecordsOne() {
        // Port 0 lets the server take any free port, and use closes it even when an assertion
        // fails.
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val liveTv = app.saveSession(stub).second.first { it.collectionType == CollectionType.LIVETV }
            val activity = app.start()
            app.openDrawer(liveTv.name!!)
            compose.onNodeWithText(liveTv.name!!).performClick()
            // Text is matched as a substring because channel rows hold more than the channel name.
            app.waitFor("Kids Corner", substring = true)
            listOf("Harbor News", "Cinema One").forEach { compose.onNodeWithText(it, substring = true).assertExists() }
            // Each channel's programs repeat every three hours, so the six hours of the guide show all of them.
            listOf("Dockside Talk", "Feature Presentation", "Trailer Park", "Paper Boats", "Story Time").forEach {
                app.waitFor(it)
            }
            // Screenshot of the filled guide, under this name.
            app.show("live-tv-guide")

            // The program repeats, so several nodes carry its title; the first is scrolled into
            // view so the click reaches a composed, visible node.
            compose.onAllNodesWithText("Story Time")[0].performScrollTo().performClick()
            // The stand-in airs Story Time as a repeat.
            app.waitFor(activity.getString(R.string.live_tv_repeat))
            // Once the timer exists, the same dialog offers to cancel it instead, and the guide
            // marks the program with a leading dot.
            compose.onNodeWithText(activity.getString(R.string.record_program)).performClick()
            app.waitFor(activity.getString(R.string.cancel_recording))
            app.waitFor("● Story Time")
            app.show("live-tv-recorded")

            // The schedule page lists the server's timers.
            compose.onNodeWithText(activity.getString(R.string.dvr_schedule)).performClick()
            app.waitFor("Story Time", substring = true)
            // The stand-in's timers of the data (one of them recording now) and the one made here.
            app.waitFor("Feature Presentation", substring = true)
            app.waitFor(activity.getString(R.string.active_recordings))
            app.show("live-tv-schedule")

            // The cancel button on a row cancels its timer on the server; with both gone nothing is scheduled.
            listOf("Story Time", "Feature Presentation").forEach { name ->
                val row = compose.onNodeWithText(name, substring = true).fetchSemanticsNode().boundsInRoot.center.y
                val cancel = activity.getString(R.string.cancel_recording)
                // The cancel button whose centre lies within 4 px of the title row's centre is
                // taken.
                val index = compose.onAllNodesWithText(cancel).fetchSemanticsNodes().indexOfFirst { abs(it.boundsInRoot.center.y - row) < 4f }
                compose.onAllNodesWithText(cancel)[index].performClick()
                // Each pass idles the main looper so the cancel call and the reload can run; the
                // title vanishing shows the timer is gone.
                compose.waitUntil(5_000) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    compose.onAllNodesWithText(name, substring = true).fetchSemanticsNodes().isEmpty()
                }
            }
            // With both timers cancelled the page shows its empty message.
            app.waitFor(activity.getString(R.string.no_scheduled_recordings))
        }
    }

    @Test
    fun aChannelPlaysFromTheGuideAndARecordingFromRecordings() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val liveTv = app.saveSession(stub).second.first { it.collectionType == CollectionType.LIVETV }
            val activity = app.start()
            app.openDrawer(liveTv.name!!)
            compose.onNodeWithText(liveTv.name!!).performClick()
            // A channel plays its live stream, opened with its playback info; back stops it.
            app.waitFor("Harbor News", substring = true)
            compose.onNodeWithText("Harbor News", substring = true).performClick()
            // Start, progress and stop must all reach the server before the recordings tab is
            // opened.
            playsAndStops(stub, activity, "Harbor News")
            compose.onNodeWithText(activity.getString(R.string.recordings)).performClick()
            app.waitFor("Storm Watch")
            // Recording cards are matched by content description, not by text.
            compose.onNodeWithContentDescription("Storm Watch").performClick()
            playsAndStops(stub, activity, "Storm Watch")
        }
    }

    /** The stand-in hears [name] start and play on (a position past 0), and stop once back is pressed. */
    private fun playsAndStops(
        stub: StubServer,
        activity: MainActivity,
        name: String,
    ) {
        // Polls for up to 10 s for a report matching report followed by anything; with "at [1-9]"
        // the position's first digit must not be 0, so "progress Harbor News at 12" matches and
        // "at 0" does not.
        fun reported(report: String) =
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                stub.playReports.any { it.matches(Regex("$report.*")) }
            }
        // The trailing space keeps a longer name that begins the same from matching.
        reported("start $name ")
        reported("progress $name at [1-9]")
        // The dispatcher is driven on the UI thread.
        compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        reported("stopped $name at [1-9]")
    }

    @Test
    fun fillGapsFillsTheTimeWithoutProgramsAndKeepsTheOrder() {
        // A fixed guide start keeps the expected minute offsets exact.
        val start = LocalDateTime.of(2026, 1, 1, 20, 0)
        val channel = UUID.randomUUID()
        // Builds a program from minute offsets to start; the float arguments are the same offsets
        // in hours, and the name records the start offset, so from -30 gives "p-30".
        fun program(
            from: Long,
            until: Long,
        ) = TvProgram(UUID.randomUUID(), channel, start.plusMinutes(from), start.plusMinutes(until), from / 60f, until / 60f, "p$from")
        val late = program(90, 120)
        val early = program(-30, 30)
        // The programs are passed out of order, and the early one starts before the window; the
        // window runs three hours from start, with "none" as the filler's name.
        val filled = LiveTvViewModel.fillGaps(channel, listOf(late, early), start, start.plusHours(3), "none")
        // Sorted by start: the early program to minute 30, a gap from 30 to 90, the late one from
        // 90 to 120, and a gap from 120 up to the window's end.
        assertEquals(listOf("p-30", "none", "p90", "none"), filled.map { it.name })
        // Each gap begins where the program before it ends.
        assertEquals(listOf(30L, 120L), filled.filter { it.isFake }.map { Duration.between(start, it.start).toMinutes() })
        // Filler end hours: the gap before the late program ends at 90 minutes, that is 1.5, and
        // the last gap ends at the window's end, 3.
        assertEquals(listOf(1.5f, 3f), filled.filter { it.isFake }.map { it.endHours })
        // Two guide times per guide hour.
        assertEquals(LiveTvViewModel.GUIDE_HOURS * 2, LiveTvViewModel.guideTimes(start.plusMinutes(40)).size.toLong())
        // Given 40 minutes past the hour, the times begin at the full hour below.
        assertEquals(start, LiveTvViewModel.guideTimes(start.plusMinutes(40)).first())
    }
}
