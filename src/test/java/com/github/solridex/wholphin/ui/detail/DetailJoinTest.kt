/*
 * Checks an episode card's menu on a season page. Each test opens the season through the
 * navigation manager and long-clicks an episode's card through choose. One test follows Go to
 * series to the series page. The other picks a subtitle track from the episode's menu and checks
 * the focused episode's stream line under the episodes. choose finds the menu as the scrollable
 * node that holds Play, scrolls it to the wanted entry and waits 500 ms of Compose time before
 * clicking.
 */
package com.github.solridex.wholphin.ui.detail

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Path

/**
 * The first commit's detail pieces that joined where the running pages did their work another way,
 * through the app as it starts (AppStartTest's way).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class DetailJoinTest {
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    /**
     * The season both tests open, given by its id and the SEASON kind.
     */
    private val harborSeason2 = Destination.MediaItem("1026a8163057417e99b089b0efd81ba1".toUUID(), BaseItemKind.SEASON)

    /** The episode menu of the overview navigates through seriesNavigator: Go to series opens the series page. */
    @Test
    fun anEpisodesMenuGoesToItsSeries() {
        // Port 0 picks a free port; use closes the server after the test.
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            // Navigation goes through the activity's manager on the UI thread.
            compose.runOnUiThread { activity.navigationManager.navigateTo(harborSeason2) }
            // A substring match, since the episode's title can be part of a longer label.
            app.waitFor("Lantern Night", substring = true, unmerged = true)
            choose("Lantern Night", "Go to series")
            // The series page is recognised by its mark-all action and its Seasons heading.
            app.waitFor("Mark entire series as played", substring = true, unmerged = true)
            compose.onNodeWithText("Seasons").assertExists()
        }
    }

    /**
     * The episode menu offers the episode's subtitles (from its media sources); the choice is saved
     * for the player, and the focused episode's stream line shows it.
     */
    @Test
    fun anEpisodesSubtitlesAreChosenFromItsMenu() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(harborSeason2) }
            app.waitFor("Lantern Night", substring = true, unmerged = true)
            // Undertow, the season's first episode, is focused: its stream line shows under the episodes.
            app.waitFor("No subtitles", substring = true, unmerged = true)
            choose("Undertow", "Choose Subtitles")
            // The subtitle dialog lists the episode's tracks by language name.
            app.waitFor("Français", substring = true, unmerged = true)
            // Like the menu, the dialog waits 500 ms of Compose time before its entries take
            // clicks.
            compose.mainClock.advanceTimeBy(500)
            compose.onNodeWithText("Français", substring = true).performClick()
            // After the choice, the stream line shows the track's language code.
            app.waitFor("· fre", substring = true, unmerged = true)
            app.show("episode-subtitles-chosen")
        }
    }

    /** Long-clicks the card of [entry] and chooses [choice] from its menu. */
    private fun choose(
        entry: String,
        choice: String,
    ) {
        // The episode is found by its card's content description, not by a text node.
        compose.onNodeWithContentDescription(entry).performTouchInput { longClick() }
        // Play is the menu's first entry, so its appearance shows the menu is open.
        app.waitFor("Play", substring = true, unmerged = true)
        // The scrollable node holding Play is the menu's list; scrolling brings choice into the
        // composed part.
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Play"))).performScrollToNode(hasText(choice))
        // A menu opened by a long click takes clicks after a moment.
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText(choice).performClick()
    }

}
