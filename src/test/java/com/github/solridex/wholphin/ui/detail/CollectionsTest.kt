/*
 * Exercises box sets and playlists on their item pages, opened by handing a Destination to the
 * activity's navigation manager. The box set test walks its sort, genre filter and layout options
 * and checks that the sort is stored in the app's Room database for the current user. Other tests
 * check a box set whose item listings fail, a playlist created from a movie's menu, and moving and
 * removing playlist entries. Card order is read from on-screen bounds: leftOf for cards in a row,
 * above for stacked entries. choose and the inline menu steps both advance the Compose clock
 * before clicking in a menu opened by a long click.
 */
package com.github.solridex.wholphin.ui.detail

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.longClick
import androidx.lifecycle.ViewModelProvider
import androidx.room.Room
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.ui.data.AddPlaylistViewModel
import com.github.solridex.wholphin.ui.nav.ApplicationContentViewModel
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
 * Box sets and playlists through the app as it starts (AppStartTest's way): a box set from its
 * library with its view options, and a movie added to a new playlist from its more-menu.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class CollectionsTest {
    /**
     * Shared by every test; its compose rule is exposed below for JUnit.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    /**
     * Every box set test opens this item, given by its id and the BOX_SET kind.
     */
    private val boxSet = Destination.MediaItem("c50ee40924d64d86af276038b685570d".toUUID(), BaseItemKind.BOX_SET)

    @Test
    fun aBoxSetShowsItsItemsAndChangesItsViewOptions() {
        // Port 0 picks a free port; use closes the server when the block ends.
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            // The box set opens as an item's destination does (a card of home, search or a grid).
            compose.runOnUiThread { activity.navigationManager.navigateTo(boxSet) }
            // Default: the box set's own order.
            app.waitFor("Sorted by Default ▲", unmerged = true)
            compose.onNodeWithText("Films and a show for a slow weekend.").assertExists()
            compose.onNodeWithText("TV Shows").assertExists()
            // Cards sit in a row, so left edges give their order: Paper Gardens, then Comet Run,
            // then The Quiet Lighthouse.
            assertTrue(leftOf("Paper Gardens", "Comet Run") && leftOf("Comet Run", "The Quiet Lighthouse"))
            app.show("box-set")

            // Clicking the sort button opens the list of orders, from which Date added is picked.
            compose.onNodeWithText("Sorted by Default ▲").performClick()
            app.waitFor("Date added", unmerged = true)
            compose.onNodeWithText("Date added").performClick()
            app.waitFor("Sorted by Date added ▲", unmerged = true)
            // Polls until the date order puts The Quiet Lighthouse left of Comet Run, reversing
            // their default order.
            compose.waitUntil(5_000) { leftOf("The Quiet Lighthouse", "Comet Run") }

            // Kept as the user's choice for this box set.
            val database = Room.databaseBuilder(activity, AppDatabase::class.java, "app_database").allowMainThreadQueries().build()
            // The cast assumes setup has reached AppContent, which app.start has done by now;
            // otherwise it throws.
            val user = (activity.setupNavigationManager.current as SetupDestination.AppContent).current.user
            // The save is asynchronous, so this polls; a missing row reads as null through ?. and
            // counts as not yet saved, and Date added is stored as DATE_CREATED.
            compose.waitUntil(5_000) { database.libraryDisplayInfoDao().getItem(user, boxSet.itemId)?.sort == ItemSortBy.DATE_CREATED }
            // Closed before the UI steps go on, so the handle is not left open.
            database.close()
            compose.onNodeWithText("Sorted by Date added ▲").performClick()
            app.waitFor("Default", unmerged = true)
            compose.onNodeWithText("Default").performClick()
            // Back on Default, the original order returns.
            compose.waitUntil(5_000) { leftOf("Paper Gardens", "Comet Run") && leftOf("Comet Run", "The Quiet Lighthouse") }

            compose.onNodeWithText("All genres").performClick()
            app.waitFor("Drama", unmerged = true)
            compose.onNodeWithText("Drama").performClick()
            app.waitFor("Genre: Drama", unmerged = true)
            // The Drama filter drops Comet Run while The Quiet Lighthouse and Harbor Lights stay.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Comet Run").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("The Quiet Lighthouse").assertExists()
            compose.onNodeWithText("Harbor Lights").assertExists()

            // One grid instead of rows by kind, kept as alice's view of collections.
            compose.onNodeWithText("Show as a grid").performClick()
            // The layout button now offers the other layout, so its label switches.
            app.waitFor("Show rows by type", unmerged = true)
            // Without rows by kind the TV Shows row header is gone, yet the show's card still
            // appears in the single grid.
            compose.onNodeWithText("TV Shows").assertDoesNotExist()
            compose.onNodeWithText("Harbor Lights").assertExists()
        }
    }

    @Test
    fun aBoxSetWhoseItemsFailToLoadShowsItsErrorWithoutACrash() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            // The box set loads, then the server answers no listing of items (its genres, its items).
            stub.unavailable.add("/Items")
            compose.runOnUiThread { activity.navigationManager.navigateTo(boxSet) }
            app.waitFor(activity.getString(R.string.error_loading))
            // Ten 100 ms steps give the main looper a full second for a late failure to surface
            // before the checks.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            assertFalse(activity.isFinishing)
            // The app sent no client log to the server while handling the failure.
            assertTrue(stub.shell.clientLogs.isEmpty())
        }
    }

    @Test
    fun aMovieAddedToANewPlaylistShowsOnThePlaylistPage() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val playlists = app.saveSession(stub).second.first { it.name == "Playlists" }
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(boxSet) }
            app.waitFor("Paper Gardens", unmerged = true)
            // A long click on the card opens its more-menu.
            compose.onNodeWithContentDescription("Paper Gardens").performTouchInput { longClick() }
            app.waitFor("Play", unmerged = true)
            // The menu is the scrollable node holding Play; it is scrolled until Add to playlist
            // is composed, since that entry can sit below the visible part.
            compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Play"))).performScrollToNode(hasText("Add to playlist"))
            // A menu opened by a long click takes clicks after a moment.
            compose.mainClock.advanceTimeBy(500)
            compose.onNodeWithText("Add to playlist").performClick()
            // The playlist dialog lists each playlist with its entry count.
            app.waitFor("Road Trip (3)", unmerged = true)
            compose.onNodeWithText("Create playlist").assertExists()
            // A text field in a dialog never lets Robolectric go idle: the new playlist's name goes in
            // through the dialog's view model (kept by the box set's back-stack entry), as its Create button hands it on.
            compose.runOnUiThread {
                // The dialog's view model lives in the store that ApplicationContentViewModel
                // keeps for the current back stack, under add-to-playlist; the cast throws if it
                // is not there.
                val entry = ViewModelProvider(activity)[ApplicationContentViewModel::class.java].entryStore(activity.navigationManager.backStack.value)
                (entry["add-to-playlist"] as AddPlaylistViewModel).createPlaylist("Sunday Night", "ee67cd419af949f6822417e93ad22eb3".toUUID())
            }
            // The dialog closes once the playlist is created, so its count line disappears.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Road Trip (3)").fetchSemanticsNodes().isEmpty() }

            // Opens the Playlists library as a MediaItem destination, with the type and collection
            // type it came with.
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.MediaItem(playlists.id, playlists.type, playlists.collectionType)) }
            app.waitFor("Sunday Night", unmerged = true)
            compose.onNodeWithContentDescription("Sunday Night").performClick()
            // The new playlist holds exactly the one movie.
            app.waitFor("1 items", unmerged = true)
            compose.onNodeWithText("Paper Gardens").assertExists()
            app.show("playlist")
        }
    }

    @Test
    fun itsOwnerMovesAndRemovesTheEntriesOfAPlaylist() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread {
                activity.navigationManager.navigateTo(Destination.MediaItem("c0bd27ad3b6f445aa323b86605b7a9a4".toUUID(), BaseItemKind.PLAYLIST))
            }
            // The playlist page starts with three entries.
            app.waitFor("3 items", unmerged = true)
            // Entries are stacked, so top edges give their order.
            assertTrue(above("Comet Run", "Arrival"))
            // Moving Comet Run down swaps it with Arrival below it.
            choose("Comet Run", "Move down")
            compose.waitUntil(5_000) { above("Arrival", "Comet Run") }
            choose("Low Tide", "Remove from playlist")
            // The count drops to two once Low Tide is removed.
            app.waitFor("2 items", unmerged = true)
            compose.onNodeWithText("Low Tide").assertDoesNotExist()
        }
    }

    /** Long-clicks the entry [entry] and chooses [choice] from its menu. */
    private fun choose(
        entry: String,
        choice: String,
    ) {
        // Here the entry is found by its text, as playlist entries are listed with their titles.
        compose.onNodeWithText(entry).performTouchInput { longClick() }
        app.waitFor(choice, unmerged = true)
        // The menu waits the same 500 ms as in the playlist test before it takes a click.
        compose.mainClock.advanceTimeBy(500)
        compose.onNodeWithText(choice).performClick()
    }

    /**
     * True when first's top edge is higher than second's; each title must match exactly one node
     * or fetchSemanticsNode throws.
     */
    private fun above(
        first: String,
        second: String,
    ) = compose.onNodeWithText(first).fetchSemanticsNode().boundsInRoot.top <
        compose.onNodeWithText(second).fetchSemanticsNode().boundsInRoot.top

    /** Whether the card of [first] lies left of that of [second]. */
    private fun leftOf(
        first: String,
        second: String,
    ) = compose.onNodeWithContentDescription(first).fetchSemanticsNode().boundsInRoot.left <
        compose.onNodeWithContentDescription(second).fetchSemanticsNode().boundsInRoot.left

}
