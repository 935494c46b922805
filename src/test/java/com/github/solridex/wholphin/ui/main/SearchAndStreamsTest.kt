/*
 * Five tests each start a StubServer on the Jellyfin data, keep a session in it through
 * AppStartTest, start the app and then drive it through the Compose semantics tree. The Seerr
 * tests also start a SeerrStub and call keepSeerrSignIn before app.start(), so the sign-in rows
 * are already there when the app starts. Pages are mostly opened by calling the activity's
 * navigationManager on the UI thread, and its current destination is what the tests assert at the
 * end. Where results come back over the network, each wait steps Robolectric's main looper by hand
 * so that work queued on it runs.
 */
package com.github.solridex.wholphin.ui.main

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.SeerrItemType
import com.github.solridex.wholphin.data.model.SeerrServer
import com.github.solridex.wholphin.data.model.SeerrUser
import com.github.solridex.wholphin.ui.data.SortAndDirection
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.ItemSortBy
import org.jellyfin.sdk.model.api.SortOrder
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import seerrstub.SeerrStub
import unnamed.AuthType
import java.nio.file.Path
import java.time.Duration

/**
 * From the app's start (AppStartTest's way): a movie's page tells the streams that play it, from the
 * media sources of its details; a person's "Search for" finds the person; search shows what a
 * connected Seerr server finds, and a click opens its Seerr page; a home row of a Seerr discover list
 * is added in the home settings and shows on home; a photo album's grid, sorted, opens the
 * slideshow in its order.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SearchAndStreamsTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh AppStartTest.
     */
    private val app = AppStartTest()

    /**
     * This is the same Compose rule object AppStartTest holds, exposed here so JUnit wraps each
     * test in it.
     */
    @get:Rule
    val compose = app.compose

    @Test
    fun aMoviePageShowsTheStreamsThatPlay() {
        // use closes the StubServer when the block ends, even when an assertion throws, so no
        // server outlives its test.
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread {
                // compose.runOnUiThread runs navigateTo on the main thread and returns only once
                // it is done; the movie is opened by its id in the StubServer data.
                activity.navigationManager.navigateTo(Destination.MediaItem("f115b561ec6343c7802388182080c296".toUUID(), BaseItemKind.MOVIE))
            }
            // The stream line is the audio's language and codec, a middle dot, then the
            // no_subtitles string. Seeing it means the media sources in the movie's details were
            // read.
            app.waitFor("eng PCM_S16LE · ${activity.getString(R.string.no_subtitles)}")
            app.show("movie-streams")
        }
    }

    @Test
    fun aPersonsSearchForFindsThePerson() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread {
                activity.navigationManager.navigateTo(Destination.MediaItem("a1c0e7d2b3f44a5e9c1d2e3f4a5b6c01".toUUID(), BaseItemKind.PERSON))
            }
            // The button's label is the search_for string with the person's name filled in, so the
            // expected label is built the same way.
            val searchFor = activity.getString(R.string.search_for, "Mara Quill")
            app.waitFor(searchFor)
            compose.onNodeWithText(searchFor).performClick()
            app.waitFor(activity.getString(R.string.people))
            // The click must leave the person's page for the Search destination.
            assertEquals(Destination.Search, activity.navigationManager.current)
            // The person is found among the results by the card's content description. The absence
            // of the Movies heading shows that nothing else matched the name.
            compose.onNode(hasContentDescription("Mara Quill")).assertExists()
            compose.onNodeWithText(activity.getString(R.string.movies)).assertDoesNotExist()
            app.show("search-person")
        }
    }

    @Test
    fun searchShowsWhatTheSeerrServerFinds() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            SeerrStub.start(0, Path.of("stubs/seerr/data"), Path.of("stubs/jellyfin/data")).use { seerr ->
                keepSeerrSignIn(app.saveSession(stub).first, seerr)
                val activity = app.start()
                // The drawer shows Discover once the kept Seerr sign-in is back.
                app.openDrawer(activity.getString(R.string.discover))
                compose.onNodeWithText(activity.getString(R.string.search)).performClick()
                // onNode fails unless exactly one node takes text, so this can only be the search
                // box.
                compose.onNode(hasSetTextAction()).performTextInput("glass")
                // The title alone could match more than one node; adding the movies plural for a
                // count of one narrows the match to the movie's card.
                val card = hasContentDescription("Glass Orchard") and hasText(activity.resources.getQuantityString(R.plurals.movies, 1))
                compose.waitUntil(10_000) {
                    // Each poll moves the paused main looper 100 ms ahead and runs whatever falls
                    // due, so delayed work gets done while waitUntil waits, for up to 10 s.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    compose.onAllNodes(card).fetchSemanticsNodes().isNotEmpty()
                }
                // The Discover heading shows that the card came from the Seerr server's results.
                compose.onNodeWithText(activity.getString(R.string.discover)).assertExists()
                app.show("search-discover")
                compose.onNode(card).performClick()
                // The wait ends only when the current destination equals the Seerr page for this
                // card: id 103, type MOVIE.
                compose.waitUntil(5_000) { activity.navigationManager.current == Destination.DiscoveredItem(103, SeerrItemType.MOVIE) }
            }
        }
    }

    @Test
    fun aDiscoverRowAddedInTheHomeSettingsShowsOnHome() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            SeerrStub.start(0, Path.of("stubs/seerr/data"), Path.of("stubs/jellyfin/data")).use { seerr ->
                keepSeerrSignIn(app.saveSession(stub).first, seerr)
                val activity = app.start()
                app.openDrawer(activity.getString(R.string.discover))
                // HomeSettings is opened straight through navigation rather than through the
                // drawer, which is already open.
                compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.HomeSettings) }
                app.waitFor(activity.getString(R.string.add_row))
                compose.onNodeWithText(activity.getString(R.string.add_row)).performClick()
                // Discover ends the list of kinds of row, while a Seerr server is connected.
                app.waitFor(activity.getString(R.string.favorites))
                val discover = activity.getString(R.string.discover)
                // performScrollToNode scrolls the first scrollable node until a node with the
                // Discover text is composed, because Discover sits at the end of the list.
                compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(discover))
                // The entry that shows just the word (the drawer's shows its icon beside it).
                compose.onNode(SemanticsMatcher("only $discover") { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf(discover) }).performClick()
                app.waitFor(activity.getString(R.string.seerr_upcoming_series))
                val trending = activity.getString(R.string.seerr_trending)
                // Picking Trending adds that Discover list as a new home row, which is why its
                // name is scrolled to next.
                compose.onNodeWithText(trending).performClick()
                // Added last to the rows, below the screen; then on home, last too.
                scrollTo(trending)
                compose.runOnUiThread { activity.navigationManager.goToHome() }
                scrollTo(trending)
                app.show("home-discover-row")
                // Through the card's click action: a touch could land on the open drawer.
                compose.onNode(hasContentDescription("Glass Orchard") and hasText(activity.resources.getQuantityString(R.plurals.movies, 1)))
                    .performSemanticsAction(SemanticsActions.OnClick)
                // As in the search test, the looper is stepped on each poll so the click's
                // navigation can complete within the 5 s limit.
                compose.waitUntil(5_000) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    activity.navigationManager.current == Destination.DiscoveredItem(103, SeerrItemType.MOVIE)
                }
            }
        }
    }

    @Test
    fun aPhotoAlbumSortedInItsGridOpensTheSlideshowInThatOrder() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            val album = "6a6579672a5447ba805b85b7845d61e5".toUUID()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.MediaItem(album, BaseItemKind.PHOTO_ALBUM)) }
            // The sort button's label is sort_by filled in with the sort's name and its direction;
            // it starts as name, ascending.
            val ascending = activity.getString(R.string.sort_by, activity.getString(R.string.sort_by_name), activity.getString(R.string.ascending))
            app.waitFor(ascending)
            // The click goes through the semantics action rather than a touch, so no node laid
            // over the button can take it.
            compose.onNodeWithText(ascending).performSemanticsAction(SemanticsActions.OnClick)
            // The sort chosen again turns the order round: Sunset, Pier, Dunes.
            app.waitFor(activity.getString(R.string.sort_by_name))
            compose.onNodeWithText(activity.getString(R.string.sort_by_name)).performSemanticsAction(SemanticsActions.OnClick)
            // The label now reading descending proves the order has turned before the grid is
            // checked.
            app.waitFor(activity.getString(R.string.sort_by, activity.getString(R.string.sort_by_name), activity.getString(R.string.descending)))
            app.show("photo-album")
            compose.onNodeWithText("Dunes").assertExists()
            // In descending order Dunes comes third, so its index is 2 (Sunset 0, Pier 1, Dunes
            // 2). onFirst picks one node when several carry that description and a click action.
            compose.onAllNodes(hasContentDescription("Dunes") and hasClickAction()).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(5_000) { activity.navigationManager.current is Destination.Slideshow }
            // The slideshow must start at Dunes' index and carry the grid's sort, so that it plays
            // in the same order as the grid.
            assertEquals(
                Destination.Slideshow(album, 2, sortAndDirection = SortAndDirection(ItemSortBy.SORT_NAME, SortOrder.DESCENDING)),
                activity.navigationManager.current,
            )
        }
    }

    /** Waits for [text] in the page's list, scrolling it there. */
    private fun scrollTo(text: String) =
        try {
            // Each poll steps the looper and then tries the scroll. performScrollToNode throws
            // while no matching node is in the list; runCatching turns that into false, so the
            // wait goes on for up to 10 s.
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                runCatching { compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text)) }.isSuccess
            }
        } catch (ex: Throwable) {
            // On a timeout the whole semantics tree is printed to stdout before the error is
            // rethrown, to show what was on screen.
            println(compose.onRoot().printToString())
            throw ex
        }

}

/** Keeps a sign-in to [seerr] (its local admin) for alice on [server], as the app keeps one. */
internal fun keepSeerrSignIn(
    server: JellyfinServer,
    seerr: SeerrStub,
) {
    // Opens the Room database app_database. allowMainThreadQueries lets the DAO calls below run on
    // the test's own thread inside runBlocking.
    val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "app_database").allowMainThreadQueries().build()
    runBlocking {
        db.seerrServerDao().addOrUpdateServer(SeerrServer(url = seerr.url()))
        // The row is read back by its url to get the id it was stored with; !! fails at once if
        // the row is missing.
        val seerrServer = db.seerrServerDao().getServer(seerr.url())!!
        // This takes the first user kept for the Jellyfin server; first() throws if the server has
        // no users.
        val alice = db.serverDao().getServer(server.id)!!.users.first()
        // A LOCAL sign-in links alice's rowId to the Seerr server's id, using the admin's email
        // and password, with the last field left null.
        db.seerrServerDao().addUser(SeerrUser(alice.rowId, seerrServer.id, AuthType.LOCAL, "admin@seerr.local", "admin-pw", null))
    }
    // The database is closed once the rows are written.
    db.close()
}
