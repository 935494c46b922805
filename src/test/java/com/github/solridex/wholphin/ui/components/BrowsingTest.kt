/*
 * UI tests that browse a library and edit home's rows, starting the app through AppStartTest on a
 * StubServer as alice. They cover genre and studio pages, the Recommended tab, the grid's Played
 * filter, a filter cleared while the grid opens, bringing a removed series back to Next Up, and
 * adding a favourites row that must show first on home. Helpers share one Compose rule: click
 * waits for a text and clicks it by semantics action, list finds the page's scrolling list, and
 * back sends a back press through the activity's dispatcher.
 */
package com.github.solridex.wholphin.ui.components

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.model.GetItemsFilter
import com.github.solridex.wholphin.ui.nav.ApplicationContentViewModel
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.ui.playback.PlaybackTest
import com.github.solridex.wholphin.ui.toServerString
import com.github.solridex.wholphin.util.LoadingState
import jellyfinstub.StubServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.playStateApi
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
 * Browsing a library and changing home's rows, started as the app starts (AppStartTest's way) on
 * the stand-in server, as alice.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class BrowsingTest {
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun aGenreAndAStudioOpenTheirItems() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Movies")
            // The drawer entry is clicked with a touch here, not through the click helper.
            compose.onNodeWithText("Movies").performClick()
            click(activity.getString(R.string.genres))
            click("Drama")
            app.waitFor("The Quiet Lighthouse")
            // Drama narrows the grid, so Comet Run must be absent.
            compose.onNodeWithText("Comet Run").assertDoesNotExist()
            app.show("genre")

            // Back returns to the library's tabs, where Studios can be picked.
            back()
            click(activity.getString(R.string.studios))
            click("Paper Kite Studio")
            app.waitFor("Paper Gardens")
            // The studio page holds Comet Run but not The Quiet Lighthouse.
            compose.onNodeWithText("Comet Run").assertExists()
            compose.onNodeWithText("The Quiet Lighthouse").assertDoesNotExist()
            app.show("studio")
        }
    }

    @Test
    fun aShowsLibraryRecommendsWhatToWatchNext() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Shows")
            compose.onNodeWithText("Shows").performClick()
            click(activity.getString(R.string.recommended))
            app.waitFor(activity.getString(R.string.next_up))
            app.waitFor("The Storm")
            // Continue Watching shows alongside Next Up on the Recommended tab.
            compose.onNodeWithText(activity.getString(R.string.continue_watching)).assertExists()
            app.show("recommended")
        }
    }

    @Test
    fun aFilterNarrowsTheGrid() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            filterMoviesToUnplayed(activity)
            // The three movies left are the ones not yet played.
            listOf("Comet Run", "Night Shift at Pier 9", "Paper Gardens").forEach { compose.onNodeWithText(it).assertExists() }
        }
    }

    @Test
    fun aFilterChosenWhileTheGridLoadsStays() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val movies = app.saveSession(stub).second.first { it.name == "Movies" }
            val activity = app.start()
            filterMoviesToUnplayed(activity)
            back()
            // Movies again, kept filtered: the filter is taken off (through the grid's view model, as its filter
            // button hands it on) in the frame that opens the grid, before the grid has read the kept filter.
            compose.mainClock.autoAdvance = false
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.MediaItem(movies.id, movies.type, movies.collectionType)) }
            compose.mainClock.advanceTimeByFrame()
            lateinit var grid: CollectionFolderViewModel
            compose.runOnUiThread {
                // Reads the view models stored for the current back stack entry.
                val entry = ViewModelProvider(activity)[ApplicationContentViewModel::class.java].entryStore(activity.navigationManager.backStack.value)
                // The grid's view model is stored under the library id in server form plus "
                // null".
                grid = entry["${movies.id.toServerString()} null"] as CollectionFolderViewModel
                // An empty GetItemsFilter takes every filter off.
                grid.setFilter(GetItemsFilter())
            }
            compose.mainClock.autoAdvance = true
            // Each check idles the main looper for 100 ms, so the grid's load can finish within
            // the 5-second limit.
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                grid.loading.value == LoadingState.Success
            }
            // Another 500 ms lets any late restore of the kept filter run before the assertion.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The filter must still be the empty one set above.
            assertEquals(GetItemsFilter(), grid.filter.value)
            app.waitFor("The Quiet Lighthouse")
        }
    }

    @Test
    fun aRemovedNextUpSeriesIsBroughtBack() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            // alice saw First Contact: Static Signal's Dead Air would be next up, but she took the series out.
            runBlocking { PlaybackTest().signIn(stub).playStateApi.markPlayedItem("cfc7d310902f424a873dc1320403a11f".toUUID()) }
            val activity = app.start()
            app.waitFor(activity.getString(R.string.continue_watching))
            // The episode name sits inside a merged card, so it is searched in the unmerged tree
            // by substring.
            compose.onNodeWithText("Dead Air", substring = true, useUnmergedTree = true).assertDoesNotExist()
            app.openDrawer(activity.getString(R.string.settings))
            compose.onNodeWithText(activity.getString(R.string.settings)).performClick()
            click(activity.getString(R.string.home_settings))
            click(activity.getString(R.string.removed_next_up))
            // The list item's texts merge: the series' name and when it was removed.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Static Signal", substring = true).fetchSemanticsNodes().isNotEmpty() }
            app.show("removed-next-up")
            // The row's remove action takes the series off the removed list.
            compose.onNodeWithContentDescription("Remove from next up").performClick()
            // The empty list shows no_results.
            app.waitFor(activity.getString(R.string.no_results))
            compose.onNodeWithText("Static Signal", substring = true).assertDoesNotExist()
            // Brought back, it shows again on home's Next Up.
            compose.runOnUiThread { activity.navigationManager.goToHome() }
            app.waitFor("Dead Air", substring = true, unmerged = true)
        }
    }

    @Test
    fun aHomeRowAddedInTheSettingsShowsOnHome() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            val favoriteMovies = activity.getString(R.string.favorite_row, activity.getString(R.string.movies))
            app.openDrawer(activity.getString(R.string.settings))
            compose.onNodeWithText(activity.getString(R.string.settings)).performClick()
            click(activity.getString(R.string.home_settings))
            click(activity.getString(R.string.add_row))
            // The kinds of row that need no library come after the libraries, further down the list.
            list().performScrollToNode(hasText(activity.getString(R.string.favorites)))
            click(activity.getString(R.string.favorites))
            click(activity.getString(R.string.movies))
            // Added last; moved up to the top, so that home shows it first.
            val moveUp = activity.getString(R.string.move_up_row, favoriteMovies)
            // Clicks move-up until the button is disabled, which marks the top. A row third from
            // the top takes two clicks; the third pass finds the button disabled and stops.
            do {
                list().performScrollToNode(hasContentDescription(moveUp))
                // The node is disabled when its semantics config holds the Disabled property.
                val top = SemanticsProperties.Disabled in compose.onNodeWithContentDescription(moveUp).fetchSemanticsNode().config
                if (!top) compose.onNodeWithContentDescription(moveUp).performSemanticsAction(SemanticsActions.OnClick)
                compose.waitForIdle()
            } while (!top)
            app.show("home-settings")

            // Two backs leave the settings pages for home.
            back()
            back()
            app.waitFor(favoriteMovies)
            // Paper Gardens, alice's favourite movie, shows in the new row (and may in Latest below it).
            compose.onAllNodesWithText("Paper Gardens").onFirst().assertExists()
            app.show("home-with-row")
        }
    }

    /**
     * Clicks the node that shows just [text] once it shows (the drawer's entries show an icon
     * beside their names), through its click action: a touch could land on the open drawer above it.
     */
    /** Movies, filtered by the grid's filter button to Played: no; the played movie goes. */
    private fun filterMoviesToUnplayed(activity: MainActivity) {
        // Opens Movies and waits for the played movie, so the filter is applied to a loaded grid.
        app.openDrawer("Movies")
        compose.onNodeWithText("Movies").performClick()
        app.waitFor("The Quiet Lighthouse")
        click(activity.getString(R.string.fa_filter))
        click(activity.getString(R.string.played))
        // Chooses "false" for Played, which keeps only unplayed movies.
        click("false")
        // Waits, idling the looper 100 ms per check, until the played movie's title is gone.
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodesWithText("The Quiet Lighthouse").fetchSemanticsNodes().isEmpty()
        }
    }

    /**
     * Waits for [text] and clicks it through its semantics click action, since a touch could land
     * on the open drawer above it.
     */
    private fun click(text: String) {
        app.waitFor(text)
        // Matches nodes whose text list is exactly [text]. A drawer entry shows an icon beside its
        // name, so matching plain text alone could pick another node.
        val only = SemanticsMatcher("shows only $text") { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(text) }
        // Falls back to any node with that text when no exact match exists.
        val node = if (compose.onAllNodes(only).fetchSemanticsNodes().isEmpty()) compose.onAllNodesWithText(text) else compose.onAllNodes(only)
        node.onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /** The page's scrolling list: the first one, before the drawer's. */
    private fun list() = compose.onAllNodes(hasScrollToNodeAction()).onFirst()

    /**
     * Sends a back press through the activity's dispatcher on the UI thread, then waits for
     * Compose to settle.
     */
    private fun back() {
        compose.runOnUiThread { MainActivity.instance.onBackPressedDispatcher.onBackPressed() }
        compose.waitForIdle()
    }
}
