/*
 * Drives the app end to end under Robolectric in a landscape TV configuration. Each test either
 * launches MainActivity with nothing saved, or first writes a signed-in session for a StubServer
 * into the Room database and the app-preferences DataStore and then launches. Every launch goes
 * through start, which installs a main-thread image loader and idles the main looper until setup
 * leaves its loading state. openDrawer, openSearch, waitFor and pick then drive the Compose tree,
 * and show prints the tree and writes a PNG. Other test classes create an instance of this class
 * to reuse these helpers and its compose rule.
 */
package com.github.solridex.wholphin

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.room.Room
import coil3.ImageLoader
import coil3.SingletonImageLoader
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.data.model.NavDrawerPinnedItem
import com.github.solridex.wholphin.data.model.NavPinType
import com.github.solridex.wholphin.preferences.appPreferencesDataStore
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.ui.main.SearchViewModel
import com.github.solridex.wholphin.ui.nav.Destination
import com.github.solridex.wholphin.util.LoadingState
import jellyfinstub.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.client.extensions.systemApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userViewsApi
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.jellyfin.sdk.model.api.BaseItemDto
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Path
import java.time.Duration
import javax.inject.Inject

/**
 * Starts the app as Android does: the application from the manifest, then MainActivity from its
 * launcher intent. Prints what the screen holds and saves a screenshot in target/screenshots. The
 * saved session is one signed in on the stand-in server of stubs/jellyfin.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class AppStartTest {
    /**
     * The rule is empty: it sets no content of its own and attaches to whatever Compose hierarchy
     * the launched activity creates. CrashReportTest and SetupAndSettingsTextsTest expose this
     * same field as their own rule.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsTheServerListWhenNoServerIsSaved() {
        // Nothing is saved in this test, so setup is expected to settle on the server list.
        val activity = start()
        // Reflection sees only the fields MainActivity itself declares with @Inject, not inherited
        // ones. Adding or removing an injected field there changes the expected count of 16.
        MainActivity::class.java.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }.let { fields ->
            assertEquals(16, fields.size)
            // Each field is made accessible and read. A null means injection had not run by the
            // time start returned, and the field's name becomes the failure message.
            fields.forEach { assertNotNull(it.name, it.apply { isAccessible = true }.get(activity)) }
        }
        assertEquals(SetupDestination.ServerList, activity.setupNavigationManager.current)
        // The text comes from the string resource, so the check holds whatever the locale.
        compose.onNodeWithText(activity.getString(R.string.select_server)).assertExists()
        // Written to target/screenshots/server-list.png.
        show("server-list")
    }

    @Test
    fun showsTheDrawerWithTheLibrariesWhenASessionIsSaved() {
        // Port 0 lets the stub pick a free port. use closes the server when the block ends, even
        // when an assertion throws.
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val (server, libraries) = saveSession(stub)
            val activity = start()
            // The saved server must come back as the current one, which shows the app restored the
            // session from the database and preferences instead of asking to sign in.
            assertEquals(server, (activity.setupNavigationManager.current as SetupDestination.AppContent).current.server)
            assertEquals(Destination.Home, activity.navigationManager.current)
            // The wait uses the last library's name as the sign that the drawer's entries are
            // loaded; the next line then checks every one of them.
            openDrawer(libraries.last().name!!)
            libraries.forEach { compose.onNodeWithText(it.name!!).assertExists() }
            show("signed-in")

            val library = libraries.last()
            // Clicking a library's drawer entry should push its page on top of Home.
            compose.onNodeWithText(library.name!!).performClick()
            // Lets navigation settle before the back stack is read.
            compose.waitForIdle()
            val expected = Destination.MediaItem(library.id, library.type, library.collectionType)
            // The whole back stack is compared, so an extra or a replaced entry fails the test.
            assertEquals(listOf(Destination.Home, expected), activity.navigationManager.backStack.value)
        }
    }

    @Test
    fun aLibraryShowsItsItemsInAGridAndOpensOne() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val movies = saveSession(stub).second.first { it.name == "Movies" }
            val activity = start()
            openDrawer(movies.name!!)
            compose.onNodeWithText(movies.name!!).performClick()
            // These are the titles the stub's Movies library holds. The wait below uses the last
            // one, and then all four are asserted.
            val titles = listOf("Comet Run", "Night Shift at Pier 9", "Paper Gardens", "The Quiet Lighthouse")
            // waitUntil alone does not run the paused main looper. Each check therefore first
            // idles it for 100 ms of fake time, so that posted work and delayed loads can
            // complete.
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodesWithText(titles.last()).fetchSemanticsNodes().isNotEmpty()
            }
            titles.forEach { compose.onNodeWithText(it).assertExists() }
            show("grid")

            // The grid card is matched by its content description, which carries the movie's
            // title.
            compose.onNodeWithContentDescription("Paper Gardens").performClick()
            compose.waitForIdle()
            // Clicking the card must navigate to this fixed id with kind MOVIE and no collection
            // type.
            val expected = Destination.MediaItem("ee67cd419af949f6822417e93ad22eb3".toUUID(), BaseItemKind.MOVIE)
            assertEquals(expected, activity.navigationManager.current)
            // Waiting for the Play button shows that the details page actually loaded, not only
            // that navigation happened.
            compose.waitUntil(5_000) { compose.onAllNodesWithText(activity.getString(R.string.play)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun homeShowsContinueWatchingAndTheLatestOfEachLibrary() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            saveSession(stub)
            val activity = start()
            // Home's rows load asynchronously. The test waits for "Low Tide", an item of a row,
            // before checking the row headings.
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodesWithText("Low Tide").fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithText(activity.getString(R.string.continue_watching)).assertExists()
            // The heading is the recently_added_in resource formatted with the library name
            // "Movies".
            compose.onNodeWithText(activity.getString(R.string.recently_added_in, "Movies")).assertExists()
            compose.onNodeWithText("Paper Gardens").assertExists()
            show("home")
        }
    }

    @Test
    fun searchShowsTheItemsFoundAndOpensOne() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            saveSession(stub)
            val activity = start()
            openSearch()
            // The only node with a set-text action is taken to be the search field.
            compose.onNode(hasSetTextAction()).performTextInput("comet")
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodesWithText("Comet Run").fetchSemanticsNodes().isNotEmpty()
            }
            // The results are grouped under the Movies heading.
            compose.onNodeWithText(activity.getString(R.string.movies)).assertExists()
            // "Low Tide" does not match "comet", so it must not be listed.
            compose.onNodeWithText("Low Tide").assertDoesNotExist()
            show("search")
            compose.onNodeWithContentDescription("Comet Run").performClick()
            compose.waitForIdle()
            // Only the kind of destination is checked, not the item's id.
            assertTrue(activity.navigationManager.current is Destination.MediaItem)
        }
    }

    @Test
    fun aQueryClearedWhileItsSearchRunsShowsNoError() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            saveSession(stub)
            val activity = start()
            openSearch()
            compose.waitForIdle()
            // Typed, then cleared while the search runs (the search page's view model is the activity's).
            val viewModel = ViewModelProvider(activity)[SearchViewModel::class.java]
            // Setting the query on the view model directly, rather than typing, lets the clear
            // below land while the first search is still in flight.
            compose.runOnUiThread { viewModel.setQuery("comet") }
            // This is a real half-second pause on the test thread, giving the search for "comet"
            // time to start before the query is cleared.
            Thread.sleep(500)
            compose.runOnUiThread { viewModel.setQuery("") }
            // Ten idles of 100 ms each run one second of fake main-looper time, so any result or
            // error of the abandoned search is delivered before the checks.
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            // An empty query must leave the view model in Pending, not in an error or loaded
            // state.
            assertEquals(LoadingState.Pending, viewModel.loading.value)
            // The failure text is built with an empty argument and matched as a substring, so a
            // node that contains the resource's fixed text is found even when a detail was filled
            // in.
            compose.onNodeWithText(activity.getString(R.string.search_failed, ""), substring = true).assertDoesNotExist()
        }
    }

    @Test
    fun unpinnedLibrariesShowUnderMore() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val (unpinned, pinned) = saveSession(stub, unpinFirst = true).second
            val activity = start()
            openDrawer(pinned.name!!)
            // An unpinned library is absent from the drawer list itself.
            compose.onNodeWithText(unpinned.name!!).assertDoesNotExist()
            // "More" is the entry that reveals the unpinned libraries.
            compose.onNodeWithText(activity.getString(R.string.more)).performClick()
            compose.onNodeWithText(unpinned.name!!).performClick()
            compose.waitForIdle()
            // Opening a library from under More leads to the same kind of destination as a pinned
            // entry.
            assertEquals(Destination.MediaItem(unpinned.id, unpinned.type, unpinned.collectionType), activity.navigationManager.current)
        }
    }

    @Test
    fun opensTheItemOfAViewIntent() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val library = saveSession(stub).second.first()
            // A VIEW intent aimed at MainActivity carries the item id as a string extra named
            // itemId.
            val intent =
                Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
                    .setAction(Intent.ACTION_VIEW)
                    .putExtra("itemId", library.id.toString())
            val activity = start(intent)
            // The wait ends once Home and the opened item are both on the back stack.
            compose.waitUntil(5_000) { activity.navigationManager.backStack.value.size == 2 }
            val expected = Destination.MediaItem(library.id, library.type, library.collectionType)
            assertEquals(listOf(Destination.Home, expected), activity.navigationManager.backStack.value)
        }
    }

    /**
     * Back at home moves the focus to the drawer, which opens it, showing the names of its
     * entries; waits for [name] to show.
     */
    /** Opens the search page from the drawer. */
    internal fun openSearch() {
        // Search is a drawer entry, so the drawer is opened on its own label, which is then
        // clicked.
        val search = MainActivity.instance.getString(R.string.search)
        openDrawer(search)
        compose.onNodeWithText(search).performClick()
    }

    internal fun openDrawer(name: String) {
        // The house entry's text must already show, so back is pressed from home rather than from
        // a page it would leave.
        compose.onNodeWithText(MainActivity.instance.getString(R.string.fa_house)).assertExists()
        // The back dispatcher is driven on the UI thread, as the activity's dispatcher expects.
        compose.runOnUiThread { MainActivity.instance.onBackPressedDispatcher.onBackPressed() }
        // Unlike the other waits, this one does not idle the main looper itself. It relies on
        // waitUntil's own synchronization.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Saves a session of alice on [stub] as the app keeps it, with her first library unpinned from
     * the drawer when [unpinFirst]; returns the server and her libraries.
     */
    internal fun saveSession(
        stub: StubServer,
        unpinFirst: Boolean = false,
    ): Pair<JellyfinServer, List<BaseItemDto>> {
        // The same application context the app uses, so the database and DataStore files written
        // here are the ones the app reads at launch.
        val context = ApplicationProvider.getApplicationContext<WholphinApplication>()
        val factory = OkHttpFactory()
        // This client starts with no access token. The factory is passed both as the client
        // factory and as the last argument of create.
        val api = factory.create(stub.url(), null, ClientInfo("AppStartTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), factory)
        val (info, auth) =
            runBlocking {
                api.systemApi.getPublicSystemInfo().content to
                    api.userApi.authenticateUserByName(AuthenticateUserByName(username = "alice", pw = "alice-pw")).content
            }
        // The server id arrives as a string and is turned into a UUID. A missing id fails here
        // with a NullPointerException.
        val server = JellyfinServer(info.id!!.toUUID(), info.serverName, stub.url(), info.version)
        val user = JellyfinUser(id = auth.user!!.id, name = auth.user!!.name, serverId = server.id, accessToken = auth.accessToken)
        // The token has to be set before getUserViews, which needs an authenticated user.
        api.update(accessToken = auth.accessToken)
        val libraries = runBlocking { api.userViewsApi.getUserViews(userId = user.id).content.items }
        // At least two libraries are required, because unpinnedLibrariesShowUnderMore destructures
        // two of them.
        assertTrue(libraries.size > 1)
        // The database name must be the one the app opens, or the launch would find no session.
        // allowMainThreadQueries permits the DAO calls here on the test thread.
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "app_database").allowMainThreadQueries().build()
        database.serverDao().addOrUpdateServer(server)
        // The returned row's rowId, not the user's UUID, is the key under which drawer pins are
        // stored.
        val saved = database.serverDao().addOrUpdateUser(user)
        if (unpinFirst) {
            // Only library 0 gets a row; it is marked UNPINNED at position 0, and the other
            // libraries keep the default.
            database.serverPreferencesDao().saveNavDrawerPinnedItems(NavDrawerPinnedItem(saved.rowId, libraries[0].id.toString(), NavPinType.UNPINNED, 0))
        }
        // Closed before launch, so the app opens its own connection to the same file.
        database.close()
        // A scope used only for this DataStore instance, cancelled as soon as the write is done.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        runBlocking {
            appPreferencesDataStore(context, scope).updateData {
                // Marks this server and user as current, which is what the app reads to restore a
                // session at start.
                it.toBuilder().setCurrentServerId(server.id.toString()).setCurrentUserId(user.id.toString()).build()
            }
        }
        scope.cancel()
        return server to libraries
    }

    /** The scenario of the activity of the last [start]; closing it ends the activity. */
    internal lateinit var scenario: ActivityScenario<MainActivity>

    /**
     * Launches MainActivity, from the given intent or else from its class, and keeps the scenario
     * in scenario. It then idles the main looper in 100 ms steps until setup leaves Loading,
     * failing after 5 s, and returns the activity.
     */
    internal fun start(intent: Intent? = null): MainActivity {
        // Robolectric's native graphics abort when images are decoded off the main thread.
        SingletonImageLoader.setUnsafe(ImageLoader.Builder(ApplicationProvider.getApplicationContext()).decoderCoroutineContext(Dispatchers.Main.immediate).build())
        lateinit var activity: MainActivity
        val scenario = if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)
        // onActivity runs its block synchronously on the main thread, so activity is assigned
        // before the wait below reads it.
        scenario.onActivity { activity = it }
        this.scenario = scenario
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Any destination other than Loading ends the wait: the server list, a user list or
            // the app content.
            activity.setupNavigationManager.current != SetupDestination.Loading
        }
        return activity
    }

    /**
     * Idles the main looper until a node shows [text] (in the merged tree, or also the unmerged one
     * with [unmerged]); on a timeout prints the screen and fails.
     */
    internal fun waitFor(
        text: String,
        substring: Boolean = false,
        unmerged: Boolean = false,
        timeoutMillis: Long = 10_000,
    ) = try {
        // The wait fails with a timeout after timeoutMillis, which defaults to 10 s and so is
        // longer than the 5 s used elsewhere.
        compose.waitUntil(timeoutMillis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The merged tree is checked first. The unmerged tree is queried only when unmerged is
            // set, which finds text that is inside a merged node but not exposed at its top.
            compose.onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() ||
                (unmerged && compose.onAllNodesWithText(text, substring = substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty())
        }
    } catch (ex: Throwable) {
        // The tree is printed before the original failure is rethrown, so the log shows what the
        // screen held at the timeout.
        println(compose.onRoot().printToString())
        throw ex
    }

    /** Picks [text] in the dialog shown (a menu's entry), once it shows enabled. */
    internal fun pick(text: String) {
        // Requiring a dialog ancestor and the enabled state keeps a click off the same text behind
        // the dialog and off an entry that is still disabled.
        val item = hasText(text) and hasAnyAncestor(isDialog()) and isEnabled()
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodes(item).fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNode(item).performClick()
    }

    internal fun show(name: String) {
        // The semantics tree goes to stdout together with the image.
        println(compose.onRoot().printToString())
        // This uses MainActivity.instance rather than the scenario, so it shoots whichever
        // MainActivity was stored there last.
        val view = MainActivity.instance.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // The view is drawn into the bitmap in software; native graphics mode makes the pixels
        // real.
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        // The path is relative to the test's working directory. mkdirs creates target/screenshots
        // on first use.
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
