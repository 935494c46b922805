/*
 * Drives movie, person, episode and Favorites pages against a StubServer serving
 * stubs/jellyfin/data. Each test starts the app through AppStartTest and reaches a page by the
 * drawer, by a card or by navigateTo. It then works the page's more-menu or a card's long-press
 * menu, checking the page, the Room database, the server's client logs or the started activities.
 * moreMenu scrolls to the More button and picks an entry through app.pick. scrollTo retries
 * scrolling until a row below the header is composed. waitUntil advances the main looper on each
 * poll so asynchronous work finishes before a condition is read. playerUri walks the view tree for
 * the player's current stream.
 */
package com.github.solridex.wholphin.ui.detail

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.media3.ui.PlayerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.model.ItemPlayback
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Path
import java.time.Duration

/**
 * The item pages through the app as it starts (AppStartTest's way): a movie from its library with
 * its header and people, a person from the movie, the more-menu marking a movie played and
 * favourite on the stand-in server, which Favorites then lists, adding a movie to a playlist, a
 * home card's more-menu deleting a movie, and the more-menu's other entries (Remove from Continue
 * Watching, Clear track choices, Send media info log, Play with's backends and Transcoding, Favorites' long press, Delete
 * asking first on an episode).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class ItemPagesTest {
    /**
     * Shared by every test; its compose rule is exposed below for JUnit.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun aMovieFromItsLibraryShowsItsHeaderAndPeopleAndAPersonOpens() {
        // The Movies library comes from the libraries that saveSession returns.
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val movies = app.saveSession(stub).second.first { it.name == "Movies" }
            val activity = app.start()
            // The library's name is nullable in the model, so the !! asserts it is set.
            app.openDrawer(movies.name!!)
            compose.onNodeWithText(movies.name!!).performClick()
            app.waitFor("The Quiet Lighthouse")
            compose.onNodeWithContentDescription("The Quiet Lighthouse").performClick()
            app.waitFor("Directed by Ines Calder")
            // The header line joins year, runtime, rating and community score with middle dots.
            compose.onNodeWithText("2019 · 1h 52m · PG-13 · ★ 7.4").assertExists()
            compose.onNodeWithText("Drama, Mystery").assertExists()
            compose.onNodeWithText("Someone keeps the light.").assertExists()
            // The play-state button offers Mark unplayed, so the movie arrives already played.
            compose.onNodeWithText(activity.getString(R.string.mark_unplayed)).assertExists()
            app.waitFor("Edith Vane")
            compose.onNodeWithText("Mara Quill").assertExists()
            compose.onNodeWithText("The Visitor").assertExists()
            // Chapters and trailers sit below the header, so each is scrolled into view before the
            // screenshot.
            scrollTo("Lighting the Lamp")
            scrollTo(activity.getString(R.string.trailers))
            app.show("movie")

            // Clicking a person's card opens that person's page.
            compose.onNodeWithContentDescription("Mara Quill").performClick()
            app.waitFor("Comet Run")
            // The current destination is a PERSON item, not the movie.
            assertEquals(
                Destination.MediaItem("a1c0e7d2b3f44a5e9c1d2e3f4a5b6c01".toUUID(), BaseItemKind.PERSON),
                activity.navigationManager.current,
            )
            // The person page offers a search for the person's name.
            compose.onNodeWithText(activity.getString(R.string.search_for, "Mara Quill")).assertExists()
            compose.onNodeWithText("Paper Gardens").assertExists()
            // A movie outside this person's credits is not listed.
            compose.onNodeWithText("Night Shift at Pier 9").assertDoesNotExist()
            app.show("person")
        }
    }

    @Test
    fun theMoreMenuMarksAMoviePlayedAndFavouriteAndFavoritesListsItWithAFavouritePerson() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread {
                activity.navigationManager.navigateTo(Destination.MediaItem("b01dca3caf4e4a7191fe71214ede77cb".toUUID(), BaseItemKind.MOVIE))
            }
            // The resume label shows the movie has a saved position.
            app.waitFor(activity.getString(R.string.resume))
            scrollTo(activity.getString(R.string.more_like_this))
            compose.onNodeWithText("Paper Gardens").assertExists()
            // Marking it watched turns the play-state button to Mark unplayed.
            moreMenu(activity, R.string.mark_watched)
            app.waitFor(activity.getString(R.string.mark_unplayed))
            moreMenu(activity, R.string.add_favorite)
            app.waitFor(activity.getString(R.string.remove_favorite))
            app.waitFor("Mara Quill")
            // A long press on the person's card; Favorites below then lists a People row.
            compose.onNodeWithContentDescription("Mara Quill").performTouchInput { longClick() }

            // Home first, so the drawer used to open Favorites is reachable.
            compose.runOnUiThread { activity.navigationManager.goToHome() }
            val favorites = activity.getString(R.string.favorites)
            app.openDrawer(favorites)
            compose.onNodeWithText(favorites).performClick()
            app.waitFor("Comet Run")
            compose.onNodeWithText("Paper Gardens").assertExists()
            // The Quiet Lighthouse was not made a favourite, so it is absent.
            compose.onNodeWithText("The Quiet Lighthouse").assertDoesNotExist()
            app.waitFor("Mara Quill")
            compose.onNodeWithText(activity.getString(R.string.people)).assertExists()
            app.show("favorites")
        }
    }

    @Test
    fun aLongPressOnAHomeCardOpensTheMoreMenuWhichDeletesTheMovieAfterAsking() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.waitFor("Night Shift at Pier 9")
            compose.onNodeWithContentDescription("Night Shift at Pier 9").performTouchInput { longClick() }
            val delete = activity.getString(R.string.delete)
            // The first Delete opens a confirmation naming the movie, and the second confirms it.
            app.pick(delete)
            app.waitFor(activity.getString(R.string.delete_item, "Night Shift at Pier 9"))
            app.pick(delete)
            // Deletion is asynchronous, so the looper is advanced on each poll until the card is
            // gone.
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodesWithContentDescription("Night Shift at Pier 9").fetchSemanticsNodes().isEmpty()
            }
            // The rest of home stays.
            compose.onNodeWithText("Paper Gardens").assertExists()
        }
    }

    @Test
    fun theMoreMenuAddsTheMovieToAPlaylist() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread {
                activity.navigationManager.navigateTo(Destination.MediaItem("f115b561ec6343c7802388182080c296".toUUID(), BaseItemKind.MOVIE))
            }
            app.waitFor("Directed by Tobias Wren")
            moreMenu(activity, R.string.add_to_playlist)
            // The playlist shows three entries before the movie is added.
            app.pick(activity.getString(R.string.playlist_with_count, "Road Trip", 3))
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // No node under a dialog remains, so the playlist dialog has closed.
                compose.onAllNodes(hasAnyAncestor(isDialog())).fetchSemanticsNodes().isEmpty()
            }
            moreMenu(activity, R.string.add_to_playlist)
            // The same playlist now counts four, showing the add reached the server.
            app.pick(activity.getString(R.string.playlist_with_count, "Road Trip", 4))
        }
    }

    @Test
    fun removeFromContinueWatchingTakesTheMovieOffHome() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.waitFor("Low Tide")
            // The movie can have several cards on home, so the count is taken first rather than
            // checking for none.
            val before = compose.onAllNodesWithContentDescription("Comet Run").fetchSemanticsNodes().size
            compose.onAllNodesWithContentDescription("Comet Run").onFirst().performTouchInput { longClick() }
            app.pick(activity.getString(R.string.remove_continue_watching))
            // Exactly one card leaves: the one in Continue Watching.
            waitUntil { compose.onAllNodesWithContentDescription("Comet Run").fetchSemanticsNodes().size == before - 1 }
            // The Continue Watching row itself stays.
            compose.onNodeWithText(activity.getString(R.string.continue_watching)).assertExists()
        }
    }

    @Test
    fun clearTrackChoicesDropsTheSavedChoiceAndSendMediaInfoReachesTheServer() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val lighthouse = "7303e9b9022344469633f457874e7717".toUUID()
            // Opened before start, so a playback row can be put in place before the page loads.
            val database = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "app_database").allowMainThreadQueries().build()
            // The first user across the saved servers is the session's user.
            val userRowId = database.serverDao().getServers().flatMap { it.users }.first().rowId
            // Saves a playback row for this user and movie, so there is a saved choice to clear.
            runBlocking { database.itemPlaybackDao().saveItem(ItemPlayback(0, userRowId, lighthouse, null, null, 1)) }
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.MediaItem(lighthouse, BaseItemKind.MOVIE)) }
            app.waitFor("Directed by Ines Calder")
            moreMenu(activity, R.string.clear_track_choices)
            // Clearing deletes the row, so the lookup returns null.
            waitUntil { runBlocking { database.itemPlaybackDao().getItem(userRowId, lighthouse) } == null }
            database.close()
            moreMenu(activity, R.string.send_media_info_log_to_server)
            // The server's client logs receive the movie's media information, with its subtitle
            // track listed.
            waitUntil { stub.shell.clientLogs.any { it.startsWith("Media information of The Quiet Lighthouse") && it.contains("Subtitle: English - SRT") } }
        }
    }

    @Test
    fun playWithOffersTheBackendsAndTranscoding() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            val movie = Destination.MediaItem("f115b561ec6343c7802388182080c296".toUUID(), BaseItemKind.MOVIE)
            compose.runOnUiThread { activity.navigationManager.navigateTo(movie) }
            app.waitFor("Directed by Tobias Wren")
            moreMenu(activity, R.string.play_with)
            // Play with lists both player backends and Transcoding inside the dialog.
            listOf("ExoPlayer", "MPV", activity.getString(R.string.transcoding)).forEach { compose.onNode(hasText(it) and hasAnyAncestor(isDialog())).assertExists() }
            app.pick("External player")
            // The shadow application records the activities the app starts.
            val started = shadowOf(activity.application)
            // peek does not consume the record, so nextStartedActivity below still returns it.
            waitUntil { started.peekNextStartedActivity() != null }
            assertEquals(Intent.ACTION_VIEW, started.nextStartedActivity.action)
            // Once the external player is started, the app stays on the movie's page.
            waitUntil { activity.navigationManager.current == movie }
            moreMenu(activity, R.string.play_with)
            app.pick(activity.getString(R.string.transcoding))
            // Transcoding hands the player a stream URL carrying a MediaSourceId.
            waitUntil { playerUri(activity)?.contains("/stream.wav?MediaSourceId=") == true }
        }
    }

    private fun playerUri(activity: MainActivity): String? {
        // Depth-first over the view tree, returning the first PlayerView found or null.
        fun find(view: View): PlayerView? = view as? PlayerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Null anywhere along the chain, such as no player or no media item, gives null.
        return find(activity.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri?.toString()
    }

    @Test
    fun aLongPressOnAFavoritesCardUnfavouritesIt() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            // Favorites is opened as a destination of its own.
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Favorites) }
            app.waitFor("Paper Gardens")
            compose.onNodeWithContentDescription("Paper Gardens").performTouchInput { longClick() }
            app.pick(activity.getString(R.string.remove_favorite))
            // Paper Gardens was the only favourite, so the empty message follows.
            app.waitFor(activity.getString(R.string.no_favorites_found))
        }
    }

    @Test
    fun deleteOnAnEpisodeAsksFirst() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            val episode = Destination.MediaItem("055fc3f810c24d4ba89d39d96870bf3d".toUUID(), BaseItemKind.EPISODE)
            compose.runOnUiThread { activity.navigationManager.navigateTo(episode) }
            // The ellipsis glyph is the episode page's more button.
            app.waitFor(activity.getString(R.string.fa_ellipsis))
            compose.onNodeWithText(activity.getString(R.string.fa_ellipsis)).performClick()
            app.pick(activity.getString(R.string.delete))
            app.waitFor(activity.getString(R.string.delete_item, "Low Tide"))
            // Asking does not navigate away from the episode.
            assertEquals(episode, activity.navigationManager.current)
            app.pick(activity.getString(R.string.delete))
            // After the delete the app leaves the deleted episode's page.
            waitUntil { activity.navigationManager.current != episode }
        }
    }

    /**
     * Polls for up to 5000 ms, moving the main looper 100 ms ahead before each check.
     */
    private fun waitUntil(condition: () -> Boolean) =
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            condition()
        }

    /** Opens the page's more-menu and picks [choice]. */
    private fun moreMenu(
        activity: MainActivity,
        choice: Int,
    ) {
        // The More button can sit below the header, so it is scrolled to first.
        scrollTo(activity.getString(R.string.more))
        compose.onNodeWithText(activity.getString(R.string.more)).performClick()
        app.pick(activity.getString(choice))
    }

    /** Waits for [text], scrolling the page's list to it: the header's lines push the rows below the screen. */
    private fun scrollTo(text: String) {
        // The list can be missing or still loading, so the scroll is retried until it succeeds or
        // 5000 ms pass.
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // runCatching turns a failed scroll into false instead of ending the wait.
            runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text)) }.isSuccess
        }
    }
}
