/*
 * Checks that a library grid's view options change how its cards are drawn. Each test starts a
 * StubServer from stubs/jellyfin/data, saves a session for it through AppStartTest, starts
 * MainActivity and reaches a grid by the drawer and clicks. It then compares the width-to-height
 * ratio of a card's image before and after choosing options. All helpers share the compose rule
 * taken from app. click and waitUntil let the Compose UI and Robolectric's main looper settle, so
 * work posted by view models runs before each check.
 */
package com.github.solridex.wholphin.ui.components

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import jellyfinstub.StubServer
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
 * A library grid's view options (the Playlists library, drawn by CollectionFolderGrid), started as
 * the app starts (AppStartTest's way) on the stand-in server, as alice.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class ViewOptionsTest {
    /**
     * One AppStartTest per test instance; the rule below and every helper reach the UI through it.
     */
    private val app = AppStartTest()

    /**
     * The get: target puts Rule on the property's getter, where JUnit looks for it on a Kotlin
     * property.
     */
    @get:Rule
    val compose = app.compose

    @Test
    fun aGridsViewOptionsChangeItsCardsAndAreKeptOverARestart() {
        // Port 0 lets the server take any free port, and use closes it when the block ends, also
        // when an assertion throws.
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Playlists")
            click("Playlists")
            // Playlists start with tall cards, titled.
            app.waitFor("Road Trip")
            // 2/3 is about 0.667, so with the 0.05 tolerance any ratio from about 0.617 to 0.717
            // passes as a tall card.
            assertEquals(2f / 3f, cardRatio(), 0.05f)

            chooseWide(activity)
            // Titles start shown, so this click turns them off; the wait that follows watches the
            // title text vanish while the card's content description, which cardRatio reads,
            // stays.
            click(activity.getString(R.string.view_options_show_titles))
            waitUntil { compose.onAllNodesWithText("Road Trip").fetchSemanticsNodes().isEmpty() }
            // 16/9 is about 1.778; the ratio has changed on the same card.
            assertEquals(16f / 9f, cardRatio(), 0.05f)

            // A new start of the activity reads them back from the library's display settings.
            app.scenario.close()
            app.start()
            // The app comes back on the library, with a new view model: its cards turn wide once read.
            waitUntil { compose.onAllNodesWithContentDescription("Road Trip").fetchSemanticsNodes().isNotEmpty() && cardRatio() > 1.7f }
            // Titles stay hidden after the restart as well.
            compose.onNodeWithText("Road Trip").assertDoesNotExist()
            app.show("grid-view-options")
        }
    }

    @Test
    fun aGenresGridChangesTheViewOptionsOfItsLibrarysTab() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Movies")
            click("Movies")
            app.waitFor("Comet Run")
            // Movies start with tall cards, like Playlists above.
            assertEquals(2f / 3f, cardRatio("Comet Run"), 0.05f)
            click(activity.getString(R.string.genres))
            click("Drama")
            app.waitFor("The Quiet Lighthouse")
            chooseWide(activity)
            // Back on the Library tab, its grid (shown before) reads the library's view options again.
            compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            compose.waitForIdle()
            click(activity.getString(R.string.library))
            // The wide ratio was chosen in the Drama grid, so this passes only once the Library
            // tab's grid reads the same library's options.
            waitUntil { cardRatio("Comet Run") > 1.7f }
        }
    }

    /** In the view options (the sliders glyph right of the drawer's), the wide aspect ratio. */
    private fun chooseWide(activity: MainActivity) {
        // Several nodes can show the sliders glyph; maxBy on the left edge takes the rightmost,
        // and throws if none is found.
        val sliders = compose.onAllNodesWithText(activity.getString(R.string.fa_sliders)).fetchSemanticsNodes().maxBy { it.boundsInRoot.left }
        // The match is by semantics id, because matching by text would hit every sliders glyph;
        // the click is sent as a semantics action.
        compose.onNode(SemanticsMatcher("the view options button") { it.id == sliders.id }).performSemanticsAction(SemanticsActions.OnClick)
        click(activity.getString(R.string.view_options_aspect_ratio))
        // The first node reading WIDE is clicked, after the aspect ratio entry opened its choices.
        click("WIDE")
    }

    /** Width to height of [name]'s card image. */
    private fun cardRatio(name: String = "Road Trip") = compose.onAllNodesWithContentDescription(name).fetchSemanticsNodes().first().size.let { it.width.toFloat() / it.height }

    private fun click(text: String) {
        // Waiting first keeps onFirst from failing while the text is not yet composed; if several
        // nodes carry the text, only the first is clicked.
        app.waitFor(text)
        compose.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        // Lets recomposition after the click finish before the caller's next step.
        compose.waitForIdle()
    }

    /**
     * Polls for up to 5000 ms and throws on timeout; each poll first moves the main looper 100 ms
     * ahead so posted and delayed work runs before condition is read.
     */
    private fun waitUntil(condition: () -> Boolean) =
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            condition()
        }
}
