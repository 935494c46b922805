/*
 * UI tests that start the app through AppStartTest on a StubServer as alice: the Movies grid
 * re-sorted by play count, the Shows library's Recommended tab showing cached suggestions, and an
 * artist's instant mix in Now Playing. Each test opens its own stub inside use, so the stub closes
 * even when an assertion fails. Each then saves the session, starts the activity and drives
 * Compose through click and AppStartTest's waitFor.
 */
package com.github.solridex.wholphin.ui.components

import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.services.SuggestionsCache
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Path

/** The first commit's browsing texts, from the app's start (AppStartTest's way) on the stand-in server, as alice. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class BrowseTextsTest {
    /**
     * The shared start-up helper; its Compose rule is exposed below for JUnit.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun theMoviesGridSortsByPlayCount() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Movies")
            click("Movies")
            // Sorted by name, the jump letters show beside the grid.
            app.waitFor("Comet Run")
            app.waitFor("Q")
            // The sort button's label is sort_by formatted with a field and a direction, so this
            // finds it while it reads name, ascending.
            click(activity.getString(R.string.sort_by, activity.getString(R.string.sort_by_name), activity.getString(R.string.ascending)))
            click(activity.getString(R.string.play_count))
            // The label changing to play count, ascending confirms the new sort took effect before
            // any positions are read.
            app.waitFor(activity.getString(R.string.sort_by, activity.getString(R.string.play_count), activity.getString(R.string.ascending)))
            // Under play-count sorting, the jump letters are gone.
            compose.onNodeWithText("Q").assertDoesNotExist()
            app.waitFor("Comet Run")
            app.show("grid-play-count")
            // Never played first (by name), then The Quiet Lighthouse (once), Comet Run (twice).
            val order = listOf("Night Shift at Pier 9", "Paper Gardens", "The Quiet Lighthouse", "Comet Run")
            // Position in the root of the first node showing each title.
            val at = order.associateWith { compose.onAllNodesWithText(it).onFirst().fetchSemanticsNode().positionInRoot }
            // Sorting by y, then x, gives reading order. Two cards on one row are ordered by x, so
            // the list matches only if the grid lays the titles out in this order.
            assertEquals(order, order.sortedWith(compareBy({ at[it]!!.y }, { at[it]!!.x })))
        }
    }

    @Test
    fun theShowsRecommendedTabShowsTheSuggestions() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val libraries = app.saveSession(stub).second
            // As SuggestionsWorker leaves them.
            val shows = libraries.first { it.name == "Shows" }.id
            // Saved before the start, under alice's user id and the Shows library, so the tab can
            // read suggestions without any worker running.
            runBlocking { SuggestionsCache(ApplicationProvider.getApplicationContext()).saveSuggestions(ALICE, shows, BaseItemKind.SERIES, listOf(STATIC_SIGNAL)) }
            val activity = app.start()
            app.openDrawer("Shows")
            click("Shows")
            click(activity.getString(R.string.recommended))
            app.waitFor(activity.getString(R.string.next_up))
            // The last row, below the others: the page's list (the first, before the drawer's) scrolls to it.
            compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(activity.getString(R.string.suggestions)))
            app.waitFor("Static Signal")
            app.show("suggestions")
        }
    }

    @Test
    fun anArtistsInstantMixQueuesTheSongsOfItsGenre() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            // Opens the artist's page directly through the navigation manager, on the UI thread.
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.MediaItem(THE_LANTERNS, BaseItemKind.MUSIC_ARTIST)) }
            click(activity.getString(R.string.instant_mix))
            // Now Playing lists the queue that the instant mix made.
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.NowPlaying) }
            // The Lanterns play folk; Static Hymn, an ambient song, is not in the mix.
            listOf("Low Bell", "Drift", "Tidewater", "Beacon").forEach { app.waitFor(it) }
            compose.onNodeWithText("Static Hymn").assertDoesNotExist()
        }
    }

    /**
     * Waits for the text, then clicks the first matching node through its semantics click action
     * rather than a touch, and waits for Compose to settle.
     */
    private fun click(text: String) {
        app.waitFor(text)
        compose.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    private companion object {
        /**
         * Must be the user id that saveSession signs in, or the saved suggestions would belong to
         * another user.
         */
        val ALICE = "f219df5770674821b9149e4840498e5a".toUUID()
        val STATIC_SIGNAL = "774a85998b034598b0c896e1868bad19".toUUID()
        val THE_LANTERNS = "4d7a1f6c0b2e4c39a8e5f1d2c3b4a510".toUUID()
    }
}
