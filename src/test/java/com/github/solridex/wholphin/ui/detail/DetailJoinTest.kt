package com.github.solridex.wholphin.ui.detail

import android.os.Looper
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithText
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Path
import java.time.Duration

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

    private val harborSeason2 = Destination.MediaItem("1026a8163057417e99b089b0efd81ba1".toUUID(), BaseItemKind.SEASON)

    /** The episode menu of the overview navigates through seriesNavigator: Go to series opens the series page. */
    @Test
    fun anEpisodesMenuGoesToItsSeries() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(harborSeason2) }
            waitFor("Lantern Night")
            choose("Lantern Night", "Go to series")
            waitFor("Mark entire series as played")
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
            waitFor("Lantern Night")
            // Undertow, the season's first episode, is focused: its stream line shows under the episodes.
            waitFor("No subtitles")
            choose("Undertow", "Choose Subtitles")
            waitFor("Français")
            compose.mainClock.advanceTimeBy(500)
            compose.onNodeWithText("Français", substring = true).performClick()
            waitFor("· fre")
            app.show("episode-subtitles-chosen")
        }
    }

    /** Long-clicks the card of [entry] and chooses [choice] from its menu. */
    private fun choose(
        entry: String,
        choice: String,
    ) {
        compose.onNodeWithContentDescription(entry).performTouchInput { longClick() }
        waitFor("Play")
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Play"))).performScrollToNode(hasText(choice))
        // A menu opened by a long click takes clicks after a moment.
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText(choice).performClick()
    }

    private fun waitFor(text: String) =
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() ||
                compose.onAllNodesWithText(text, substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
}
