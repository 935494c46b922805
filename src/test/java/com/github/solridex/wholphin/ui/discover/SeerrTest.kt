/*
 * Exercises the Seerr discovery screens from the app's start under Robolectric on a TV-sized
 * landscape screen: connecting a Seerr server in the settings, browsing Discover, requesting a
 * movie and a series, opening a person, and reaching a Seerr form from a library series. A
 * Jellyfin StubServer and a SeerrStub, given both data directories, start before each test and
 * close after it. saveSession signs the test user in through the Jellyfin SDK and writes server,
 * user and current ids into the app's Room database and preference store before the activity
 * starts. keepSeerrSignIn adds a saved Seerr sign-in the same way, so the app connects at start.
 * The other helpers drive the drawer, scroll lazy lists to reach nodes, and poll with the main
 * looper idled in 100 ms steps.
 */
package com.github.solridex.wholphin.ui.discover

import android.os.Looper
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.printToString
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.WholphinApplication
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.data.model.SeerrItemType
import com.github.solridex.wholphin.data.model.SeerrServer
import com.github.solridex.wholphin.data.model.SeerrUser
import com.github.solridex.wholphin.preferences.appPreferencesDataStore
import com.github.solridex.wholphin.ui.nav.Destination
import java.nio.file.Path
import java.time.Duration
import jellyfinstub.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.client.extensions.systemApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import seerrstub.SeerrStub
import unnamed.AuthType

/**
 * Discover through a Seerr server, from the app's start: alice (signed in on the Jellyfin stand-in)
 * connects the Seerr stand-in in the settings, opens Discover from the drawer, requests a movie and finds it among
 * her requests. Screenshots go to target/screenshots.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SeerrTest {
    /**
     * Owns the compose rule, activity start and screenshots used below.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    /**
     * Set in startServers before each test; lateinit because JUnit builds the instance first.
     */
    private lateinit var jellyfin: StubServer
    private lateinit var seerr: SeerrStub

    @Before
    fun startServers() {
        // Port 0 lets each server take any free port.
        jellyfin = StubServer.start(0, Path.of("stubs/jellyfin/data"))
        seerr = SeerrStub.start(0, Path.of("stubs/seerr/data"), Path.of("stubs/jellyfin/data"))
    }

    @After
    fun stopServers() {
        // Closed in the reverse of the start order.
        seerr.close()
        jellyfin.close()
    }

    @Test
    fun connectsDiscoversRequestsAMovieAndSeesItAmongTheRequests() {
        // The session must be in place before start so the app opens signed in.
        saveSession()
        val activity = app.start()
        openSettingsAndConnect(activity, AuthType.JELLYFIN, "alice", "alice-pw")
        // The settings report the connection with the server's URL and the user name.
        awaitText(activity.getString(R.string.seerr_connected, seerr.url(), "alice"))
        openDiscover(activity)
        awaitText(activity.getString(R.string.seerr_trending))
        app.show("discover")
        // Available in the Jellyfin library: no request offered, but the library item.
        openCard("The Quiet Lighthouse")
        awaitText(activity.getString(R.string.seerr_open_in_library))
        // An available title offers no request button.
        compose.onNodeWithText(activity.getString(R.string.seerr_request)).assertDoesNotExist()
        backToDiscover()
        // Glass Orchard cards before the request; the requests row later adds one.
        val before = compose.onAllNodesWithContentDescription("Glass Orchard").fetchSemanticsNodes().size
        openCard("Glass Orchard")
        awaitText(activity.getString(R.string.seerr_request))
        compose.onNodeWithText(activity.getString(R.string.seerr_request)).performClick()
        awaitText(activity.getString(R.string.seerr_requested))
        app.show("discover-movie")
        // Its cast opens a person's page, with the titles they are known for.
        compose.onAllNodesWithContentDescription("Mara Ellison")[0].performSemanticsAction(SemanticsActions.OnClick)
        // The person's page is a DiscoveredItem destination of the PERSON type.
        compose.waitUntil(5_000) { activity.navigationManager.current == Destination.DiscoveredItem(301, SeerrItemType.PERSON) }
        awaitText(activity.getString(R.string.seerr_known_for))
        compose.onAllNodesWithContentDescription("Saltwater Radio").fetchSemanticsNodes().isNotEmpty().let(::assertTrue)
        // Back twice: from the person to the movie, then from the movie to Discover.
        compose.runOnUiThread { activity.navigationManager.goBack() }
        backToDiscover()
        awaitText(activity.getString(R.string.seerr_my_requests))
        // One more card than before: the new request's card.
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Glass Orchard").fetchSemanticsNodes().size == before + 1 }
        // Its cards, in the requests and in the rows loaded again, show it on its way (alice is an
        // admin: approved at once, processing).
        val onItsWay = hasContentDescription("Glass Orchard") and hasText(activity.getString(R.string.fa_bell))
        // At least two: one in the requests and one in a reloaded row.
        compose.waitUntil(5_000) { compose.onAllNodes(onItsWay).fetchSemanticsNodes().size >= 2 }
        scrollTo(activity.getString(R.string.seerr_my_requests))
        app.show("discover-requests")
    }

    @Test
    fun aWrongPasswordIsRefusedAndNothingIsKept() {
        // rowId is the Jellyfin user that any Seerr user would be kept for.
        val rowId = saveSession()
        val activity = app.start()
        openSettingsAndConnect(activity, AuthType.LOCAL, "admin@seerr.local", "not-the-password")
        // Only the message's text before its colon is matched, so whatever detail follows does not
        // matter.
        awaitText(activity.getString(R.string.seerr_sign_in_failed, "").substringBefore(":"), substring = true)
        // No Seerr user may be saved for this Jellyfin user after a failed sign-in.
        assertEquals(emptyList<SeerrUser>(), database { runBlocking { it.seerrServerDao().getUsers(rowId) } })
        compose.runOnUiThread { activity.navigationManager.goToHome() }
        openDrawer(activity)
        // Without a connected server the drawer has no Discover entry; scrollTo still returns a
        // node to assert on.
        scrollTo(activity.getString(R.string.discover)).assertDoesNotExist()
    }

    @Test
    fun theSeerrServerKeptForTheUserIsSignedInAtStart() {
        // The Seerr sign-in is written before the activity starts.
        keepSeerrSignIn(saveSession())
        val activity = app.start()
        openDiscover(activity)
        awaitText(activity.getString(R.string.seerr_trending))
        assertTrue(compose.onAllNodesWithContentDescription("Glass Orchard").fetchSemanticsNodes().isNotEmpty())
    }

    @Test
    fun aSeriesIsRequestedSeasonBySeasonAndARowOpensWhole() {
        keepSeerrSignIn(saveSession())
        val activity = app.start()
        openDiscover(activity)
        // In the Jellyfin library with two seasons of three.
        openCard("Harbor Lights")
        val available = activity.getString(R.string.seerr_availability_available)
        // Season states are formatted from the season name and an availability text.
        awaitText(activity.getString(R.string.seerr_season_state, "Season 2", available))
        awaitText(activity.getString(R.string.seerr_season_state, "Season 3", activity.getString(R.string.seerr_availability_unknown)))
        // Requesting the series moves season 3 to processing.
        scrollTo(activity.getString(R.string.seerr_request)).performClick()
        awaitText(activity.getString(R.string.seerr_season_state, "Season 3", activity.getString(R.string.seerr_availability_processing)))
        backToDiscover()
        scrollTo(activity.getString(R.string.view_more))
        // A row's last card, above its words; the title cards beside it show their images' titles.
        val noTitle = SemanticsMatcher("no title") { SemanticsProperties.ContentDescription !in it.config }
        // The first clickable node without a title that sits beside a view-more text.
        compose
            .onAllNodes(hasClickAction() and noTitle and hasAnySibling(hasText(activity.getString(R.string.view_more))))[0]
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5_000) { activity.navigationManager.current is Destination.DiscoverMoreResult }
        awaitText("The Long Thaw")
        app.show("discover-more")
    }

    @Test
    fun aLibrarySeriesLinksToItsSeerrForm() {
        keepSeerrSignIn(saveSession())
        val activity = app.start()
        // The drawer's Home icon showing means the app is up before navigating.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(activity.getString(R.string.fa_house)).fetchSemanticsNodes().isNotEmpty() }
        compose.runOnUiThread {
            // Opens a library series by its item id.
            activity.navigationManager.navigateTo(Destination.MediaItem("dd3d5dc57b614f34ba3486d6d062c710".toUUID(), BaseItemKind.SERIES))
        }
        // The Seerr card of Harbor Lights: the one with the type badge.
        val seerrCard = hasContentDescription("Harbor Lights") and hasText(activity.resources.getQuantityString(R.plurals.tv_shows, 1))
        // Each pass idles, scrolls toward the Discover text so the lazily composed card can
        // appear, and checks for it.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            scrollTo(activity.getString(R.string.discover))
            compose.onAllNodes(seerrCard).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onAllNodes(seerrCard)[0].performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5_000) { activity.navigationManager.current == Destination.DiscoveredItem(201, SeerrItemType.TV) }
    }

    /** Keeps a sign-in to the Seerr stand-in (its local admin) for the Jellyfin user [rowId]. */
    private fun keepSeerrSignIn(rowId: Int) =
        database {
            runBlocking {
                it.seerrServerDao().addOrUpdateServer(SeerrServer(url = seerr.url()))
                val server = it.seerrServerDao().getServer(seerr.url())!!
                it.seerrServerDao().addUser(SeerrUser(rowId, server.id, AuthType.LOCAL, "admin@seerr.local", "admin-pw", null))
            }
        }

    /** Focus on the drawer's Home entry opens the drawer (its entries' names show). */
    private fun openDrawer(activity: MainActivity) {
        awaitText(activity.getString(R.string.fa_house))
        // RequestFocus rather than a click, since focus is what opens the drawer.
        compose.onNodeWithText(activity.getString(R.string.fa_house)).performSemanticsAction(SemanticsActions.RequestFocus)
        // The favourites entry's name shows that the drawer's names are visible.
        awaitText(activity.getString(R.string.favorites))
    }

    /** Opens Discover, the drawer's last entry while a Seerr server is connected. */
    private fun openDiscover(activity: MainActivity) {
        // Starts from home wherever the test is.
        compose.runOnUiThread { activity.navigationManager.goToHome() }
        openDrawer(activity)
        // Discover is the last entry, so it is scrolled into view before the click.
        scrollTo(activity.getString(R.string.discover)).performClick()
        compose.waitUntil(5_000) { activity.navigationManager.current == Destination.Discover }
        awaitText(activity.getString(R.string.seerr_trending))
        // Focus moves right, into the page, and the drawer closes.
        compose.onRoot().performKeyInput { pressKey(Key.DirectionRight) }
        compose.waitUntil(5_000) { compose.onAllNodesWithText(activity.getString(R.string.favorites)).fetchSemanticsNodes().isEmpty() }
    }

    private fun openSettingsAndConnect(
        activity: MainActivity,
        method: AuthType,
        username: String,
        password: String,
    ) {
        openDrawer(activity)
        // Settings lies further down the drawer, so it is scrolled to first.
        scrollTo(activity.getString(R.string.settings)).performClick()
        compose.waitUntil(5_000) { activity.navigationManager.current == Destination.Settings }
        val findServer = activity.getString(R.string.seerr_check_address)
        // The settings list is lazy: each pass scrolls toward the check-address button until it
        // composes.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            scrollTo(findServer)
            compose.onAllNodesWithText(findServer).fetchSemanticsNodes().isNotEmpty()
        }
        connect(method, username, password)
    }

    /** Brings the node with [text] into view in whichever list holds it (lists compose only what is in view). */
    private fun scrollTo(text: String): SemanticsNodeInteraction {
        // Every scrollable list is tried and failures are ignored, since only the list holding the
        // text can scroll to it.
        val lists = compose.onAllNodes(hasScrollToNodeAction())
        (0 until lists.fetchSemanticsNodes().size).forEach { runCatching { lists[it].performScrollToNode(hasText(text)) } }
        val node = compose.onNodeWithText(text)
        // A final scroll brings an already composed node fully into view; it is skipped when the
        // text is absent, so an absent node is still returned for assertDoesNotExist.
        if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) runCatching { node.performScrollTo() }
        return node
    }

    /** Types the stand-in's address (without http://, so the app finds it) and signs in. */
    private fun connect(
        method: AuthType,
        username: String,
        password: String,
    ) {
        // MainActivity.instance serves as context because this helper takes no activity.
        val context = MainActivity.instance
        // The first text field is the address.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(seerr.url().removePrefix("http://"))
        compose.onNodeWithText(context.getString(R.string.seerr_check_address)).performClick()
        awaitText(context.getString(R.string.seerr_found, seerr.url()))
        // Only LOCAL needs a choice; JELLYFIN sign-in uses the form as it opens.
        if (method == AuthType.LOCAL) scrollTo(context.getString(R.string.seerr_local_user)).performClick()
        // Fields 1 and 2 are user name and password, in that order.
        compose.onAllNodes(hasSetTextAction())[1].performScrollTo().performTextInput(username)
        compose.onAllNodes(hasSetTextAction())[2].performScrollTo().performTextInput(password)
        scrollTo(context.getString(R.string.seerr_sign_in)).performClick()
    }

    private fun backToDiscover() {
        compose.runOnUiThread { MainActivity.instance.navigationManager.goBack() }
        // Waits until the back step has reached Discover and its trending row has loaded again.
        compose.waitUntil(5_000) { MainActivity.instance.navigationManager.current == Destination.Discover }
        awaitText(MainActivity.instance.getString(R.string.seerr_trending))
    }

    private fun openCard(title: String) {
        // The first card with the title; scrolling fails where no scrollable parent holds it, so
        // it is ignored and the click goes ahead.
        compose.onAllNodesWithContentDescription(title)[0].apply { runCatching { performScrollTo() } }.performClick()
        compose.waitUntil(5_000) { MainActivity.instance.navigationManager.current is Destination.DiscoveredItem }
    }

    private fun awaitText(
        text: String,
        substring: Boolean = false,
    ) = try {
        // On timeout the whole semantics tree is printed before the error is rethrown, to show
        // what was on screen.
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
        }
    } catch (ex: Throwable) {
        println(compose.onRoot().printToString())
        throw ex
    }

    private fun <T> database(block: (AppDatabase) -> T): T {
        // Opens the app's database file by name; main-thread queries are allowed because tests
        // call it directly, and finally closes it even when block throws.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "app_database").allowMainThreadQueries().build()
        return try {
            block(db)
        } finally {
            db.close()
        }
    }

    /** Saves alice's session on the Jellyfin stand-in as the app keeps it; returns her rowId. */
    private fun saveSession(): Int {
        val context = ApplicationProvider.getApplicationContext<WholphinApplication>()
        val factory = OkHttpFactory()
        val api = factory.create(jellyfin.url(), null, ClientInfo("SeerrTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), factory)
        val (info, auth) =
            runBlocking {
                // Public system info gives the server's id, name and version for the stored
                // server.
                api.systemApi.getPublicSystemInfo().content to
                    api.userApi.authenticateUserByName(AuthenticateUserByName(username = "alice", pw = "alice-pw")).content
            }
        // The server id arrives as a string and becomes a UUID; the !! throws if it is absent.
        val server = JellyfinServer(info.id!!.toUUID(), info.serverName, jellyfin.url(), info.version)
        val user = JellyfinUser(id = auth.user!!.id, name = auth.user!!.name, serverId = server.id, accessToken = auth.accessToken)
        // The user row the DAO returns; its rowId is what Seerr users are kept against.
        val saved =
            database {
                it.serverDao().addOrUpdateServer(server)
                it.serverDao().addOrUpdateUser(user)
            }
        // A scope of its own for the preference store, cancelled once the write is done.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        runBlocking {
            appPreferencesDataStore(context, scope).updateData {
                // Marks this server and user as current, so the app starts signed in.
                it.toBuilder().setCurrentServerId(server.id.toString()).setCurrentUserId(user.id.toString()).build()
            }
        }
        scope.cancel()
        return saved.rowId
    }
}
