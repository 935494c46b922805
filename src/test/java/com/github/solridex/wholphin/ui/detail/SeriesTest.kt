/*
 * Drives the running app against a stub Jellyfin server through series browsing: a library grid, a
 * series page with seasons, a season's episode overview, an episode page, marking a season played,
 * and what happens with a slow episode answer or an unknown series. Each test starts the stub,
 * saves a session, starts the activity and navigates to a destination, then waits for text that
 * shows the page loaded. One test holds back a server answer so it arrives late, to check that a
 * stale answer for the season shown doesn't overwrite a newer one.
 */
package com.github.solridex.wholphin.ui.detail

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.playback.PlaybackTest
import jellyfinstub.StubServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.playStateApi
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.toUUID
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

/**
 * Series through the app as it starts (AppStartTest's way): a series from its library, its
 * seasons, the episodes of the chosen season, an episode, and marking a season played.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SeriesTest {
    /**
     * The shared app helper provides the compose rule and the saved session.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun aSeriesShowsItsSeasonsAndTheEpisodesOfTheChosenSeason() {
        // The second part of saveSession's answer lists the libraries; Shows is picked by name for
        // its id, type and collection type.
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val shows = app.saveSession(stub).second.first { it.name == "Shows" }
            val activity = app.start()
            // The library's grid, as its drawer entry opens it.
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.MediaItem(shows.id, shows.type, shows.collectionType)) }
            // The grid has loaded once the series' card title shows.
            app.waitFor("Harbor Lights", unmerged = true)
            compose.onNodeWithContentDescription("Harbor Lights").performClick()
            // The series page shows its Next Up line before its seasons are checked.
            app.waitFor("Next up: S1:E2 Low Tide", unmerged = true)
            compose.onNodeWithContentDescription("Season 1").assertExists()
            app.show("series")

            compose.onNodeWithContentDescription("Season 2").performClick()
            app.waitFor("Undertow", unmerged = true)
            compose.onNodeWithText("Lantern Night").assertExists()
            // The overview lists only the chosen season: Season 2 has Undertow and Lantern Night,
            // and Arrival is not among them.
            compose.onNodeWithText("Arrival").assertDoesNotExist()
            app.show("series-overview")

            compose.onNodeWithText("Season 1").performClick()
            app.waitFor("Low Tide", unmerged = true)
            compose.onNodeWithText("Undertow").assertDoesNotExist()
            compose.onNodeWithContentDescription("Low Tide").performClick()
            // The episode page's title has two spaces between code and name, unlike the series
            // page's Next Up line.
            app.waitFor("S1:E2  Low Tide", unmerged = true)
            assertEquals(
                Destination.MediaItem("055fc3f810c24d4ba89d39d96870bf3d".toUUID(), BaseItemKind.EPISODE),
                activity.navigationManager.current,
            )
            // Low Tide has a saved position, so the page offers Resume.
            compose.onNodeWithText("Resume").assertExists()
            app.show("episode")
        }
    }

    @Test
    fun markingASeasonPlayedMovesNextUpOn() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread {
                activity.navigationManager.navigateTo(Destination.MediaItem("dd3d5dc57b614f34ba3486d6d062c710".toUUID(), BaseItemKind.SERIES))
            }
            app.waitFor("Next up: S1:E2 Low Tide", unmerged = true)
            compose.onNodeWithContentDescription("Season 1").performClick()
            app.waitFor("Mark season as played", unmerged = true)
            // Marking the season played turns its button into the opposite choice.
            compose.onNodeWithText("Mark season as played").performClick()
            app.waitFor("Mark season as unplayed", unmerged = true)
            compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            // Back on the series page, Next Up skips the now-played Season 1 and moves to Season
            // 2's first episode.
            app.waitFor("Next up: S2:E1 Undertow", unmerged = true)
        }
    }

    @Test
    fun aSlowAnswerForTheChosenSeasonDoesNotReplaceTheEpisodesLoadedAfterIt() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            // This client acts as another device changing the watch state behind the app.
            val api = PlaybackTest().signIn(stub)
            val activity = app.start()
            // Counts the check-mark glyphs in the unmerged tree, one for each played episode
            // shown.
            val checks = { compose.onAllNodesWithText(activity.getString(R.string.fa_check), useUnmergedTree = true).fetchSemanticsNodes().size }
            compose.runOnUiThread {
                activity.navigationManager.navigateTo(Destination.MediaItem("0216d9ba892b4e1f94bba1ef88d2aa1c".toUUID(), BaseItemKind.SEASON))
            }
            app.waitFor("Low Tide", unmerged = true)
            // Season 2's episodes answer slowly, after those that the reload below asks for.
            stub.overtaken.add("/Shows/[^/]+/Episodes")
            compose.onNodeWithText("Season 2").performClick()
            // The set empties once Season 2's request has been caught by the pattern.
            waitUntil { stub.overtaken.isEmpty() }
            // Another client marks Undertow played: the overview loads again (UserDataChanged).
            runBlocking { api.playStateApi.markPlayedItem("c312bf09007d4f3c8511e7a8eccfc952".toUUID()) }
            // Nothing is held any more: the slow answer has arrived after the reload's.
            waitUntil { stub.holding.isEmpty() }
            waitUntil { checks() == 1 }
            // Another second of looper time gives any late answer the chance to replace the list.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            compose.onNodeWithText("Lantern Night").assertExists()
            // One check remains, so the late answer, which has no played mark, didn't overwrite
            // the reload.
            assertEquals(1, checks())
        }
    }

    /**
     * Each poll runs the main looper 100 ms on before checking, up to 20 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) =
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            condition()
        }

    @Test
    fun aSeasonOpensItsSeriesOverviewAtThatSeasonAndAnUnknownSeriesItsError() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread {
                activity.navigationManager.navigateTo(Destination.MediaItem("2af62f07be7e49cbba5778db60a15f19".toUUID(), BaseItemKind.SEASON))
            }
            // A season opened directly shows its series' overview: an episode of it, the series'
            // title and that season's tab.
            app.waitFor("Feedback", unmerged = true)
            compose.onNodeWithText("Static Signal").assertExists()
            compose.onNodeWithText("[Season 2]").assertExists()

            compose.runOnUiThread {
                // This id names no series on the stub, so the page has to show its error.
                activity.navigationManager.navigateTo(Destination.MediaItem("00000000000000000000000000000001".toUUID(), BaseItemKind.SERIES))
            }
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodes(hasText("Could not load this item", substring = true)).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

}
