/*
 * Runs the app end to end under Robolectric on a landscape television screen, and every test
 * starts a local Jellyfin server on a free port (port 0) from the stubs data directory, which use
 * closes even when an assertion fails. Each test saves a signed-in session through AppStartTest,
 * starts the activity, then drives it with the compose rule and the activity's navigation
 * managers. It checks the result in the UI tree, in what the server recorded, in Robolectric's
 * toast and log shadows, or in the backdrop service. Waits run inside compose.waitUntil and step
 * the shadow main looper by 100 ms, so main-thread work that is posted or delayed comes due while
 * the test waits. The private helpers sign in as a separate SDK client, write users straight into
 * the Room database, and write DataStore preferences before the app starts.
 */
package com.github.solridex.wholphin

import android.content.Context
import android.os.Environment
import android.preference.PreferenceManager
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.requestFocus
import androidx.compose.ui.test.performScrollToNode
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.ui.nav.Destination
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.appPreferencesDataStore
import androidx.room.Room
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import jellyfinstub.StubServer
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.model.api.AuthenticationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.client.extensions.libraryApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import releasesstub.ReleaseServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Path
import java.time.Duration

/**
 * The shell's jobs, from the app's start as AppStartTest starts it (its helpers and compose rule):
 * the error page and its retry, debug and licences, the update from the release stand-in, the
 * server's WebSocket messages, drawer pins, the backdrop and the drawer's server switcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class ShellTest {
    /**
     * Supplies the compose rule and the session, start, waitFor, show and openDrawer helpers;
     * JUnit builds a new test instance, and so a new AppStartTest, for each test.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun aFailedLoadShowsTheErrorPageAndRetryLoads() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            // Listing the resume path as unavailable makes home's load fail, so the error page
            // shows in place of the Continue Watching row and its Low Tide card.
            stub.unavailable.add("/UserItems/Resume")
            val activity = app.start()
            app.waitFor(activity.getString(R.string.compose_error_message_title))
            compose.onNodeWithText("Low Tide").assertDoesNotExist()
            app.show("error")
            compose.onNodeWithText(activity.getString(R.string.send_app_logs)).performClick()
            // Polls until the server has received at least one client log upload, idling the main
            // looper between checks so that the send can finish.
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                stub.shell.clientLogs.isNotEmpty()
            }
            // The path is cleared before retry is clicked, so the retried load succeeds; in the
            // other order the retry would hit the same failure.
            stub.unavailable.clear()
            compose.onNodeWithText(activity.getString(R.string.retry)).performClick()
            app.waitFor("Low Tide")
            // The error page must be gone, not just covered, once the row loads.
            compose.onNodeWithText(activity.getString(R.string.compose_error_message_title)).assertDoesNotExist()
        }
    }

    @Test
    fun theDebugPageShowsTheServersVersionAndTheLicencesTheLibraries() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            openSetting(activity.getString(R.string.debug_info))
            // The click on the settings entry navigates the main navigation manager to the debug
            // destination.
            assertEquals(Destination.Debug, activity.navigationManager.current)
            // The server's version, as reported by the local server's data, appears on the debug
            // page.
            app.waitFor("10.11.0")
            compose.onNodeWithText(activity.getString(R.string.debug_server)).assertExists()
            app.show("debug")
            // Back returns to Settings, so the next openSetting finds Settings current and skips
            // the drawer.
            compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            openSetting(activity.getString(R.string.licenses))
            // A licence entry names a library with its version.
            app.waitFor("androidx.activity:activity-compose 1.12.4")
        }
    }

    @Test
    fun anUpdateFoundAtTheReleaseSourceIsOfferedDownloadedAndHandedToTheInstaller() {
        // The release server is opened first, so it is closed after the Jellyfin server.
        ReleaseServer.start(0, Path.of("stubs/releases/data")).use { releases ->
            StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
                app.saveSession(stub)
                // The preferences are written before start, so the automatic check at start uses
                // the release server's latest-release URL.
                setPreferences { it.toBuilder().setAutoCheckForUpdates(true).setUpdateUrl(releases.latestUrl()).build() }
                val activity = app.start()
                compose.waitUntil(5_000) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    ShadowToast.getTextOfLatestToast() != null
                }
                // The toast names the installed version and the one the release server offers.
                assertEquals("Update available: 0.1.0 => 0.2.0!", ShadowToast.getTextOfLatestToast())

                openSetting(activity.getString(R.string.check_for_updates))
                app.waitFor(activity.getString(R.string.update_available, "0.2.0"))
                // The release notes from the release data show on the update page; substring
                // matches one line inside the whole text.
                compose.onNodeWithText("- Error page with retry", substring = true).assertExists()
                app.show("update")
                compose.onNodeWithText(activity.getString(R.string.install_update)).performClick()
                app.waitFor(activity.getString(R.string.update_handed_to_installer))
                // Robolectric records the activity the app started for the install; its MIME type
                // is the standard package-archive type.
                val intent = shadowOf(activity.application).nextStartedActivity
                assertEquals("application/vnd.android.package-archive", intent.type)
                val served = Path.of("stubs/releases/data/0.2.0/Wholphin.apk").toFile().readBytes()
                assertEquals("com.github.solridex.wholphin.updates", intent.data!!.authority)
                // The file is found in the app's external Downloads directory by the URI's last
                // path segment, and it must match the served APK byte for byte.
                val downloaded = File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), intent.data!!.lastPathSegment!!)
                assertArrayEquals(served, downloaded.readBytes())

                // Opened again after the update URL changed (to one that finds no release), the page checks again.
                compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
                // After start the test writes through the activity's own preference store, and
                // runBlocking waits for the write to finish before the page is opened again.
                runBlocking { activity.userPreferencesDataStore.updateData { it.toBuilder().setUpdateUrl(releases.url() + "/releases/none").build() } }
                openSetting(activity.getString(R.string.check_for_updates))
                // This URL finds no release, so the new check proves the page fetched again and
                // did not keep the earlier result.
                app.waitFor(activity.getString(R.string.no_release_found))
            }
        }
    }

    @Test
    fun anUpdateSkippedWithinTheThresholdIsOfferedOnceTheThresholdHasPassedSinceItWasOffered() {
        ReleaseServer.start(0, Path.of("stubs/releases/data")).use { releases ->
            StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
                app.saveSession(stub)
                setPreferences { it.toBuilder().setAutoCheckForUpdates(true).setUpdateUrl(releases.latestUrl()).build() }
                val context = ApplicationProvider.getApplicationContext<Context>()
                val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
                // The last-check time lives in default SharedPreferences under this key, not in
                // DataStore.
                val lastCheckKey = context.getString(R.string.pref_key_update_last_check)
                // The update was offered 8 hours ago: a start now, within the 12 hours, skips it.
                sharedPrefs.edit().putLong(lastCheckKey, System.currentTimeMillis() - Duration.ofHours(8).toMillis()).commit()
                app.start()
                compose.waitUntil(5_000) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    // The skip shows only in the log, so the test waits for that message.
                    ShadowLog.getLogs().any { it.msg.startsWith("Skipping update notification") }
                }
                // No toast was shown, because the offer was skipped.
                assertNull(ShadowToast.getTextOfLatestToast())
                // Closing the scenario ends this activity, so the next start is a fresh launch
                // that runs the check again.
                app.scenario.close()

                // Five hours on, 13 hours after it was offered, the next start offers it again.
                sharedPrefs.edit().putLong(lastCheckKey, sharedPrefs.getLong(lastCheckKey, 0) - Duration.ofHours(5).toMillis()).commit()
                app.start()
                compose.waitUntil(5_000) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    ShadowToast.getTextOfLatestToast() != null
                }
                assertEquals("Update available: 0.1.0 => 0.2.0!", ShadowToast.getTextOfLatestToast())
            }
        }
    }

    @Test
    fun serverMessagesReachTheApp() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val server = app.saveSession(stub).first
            val activity = app.start()
            val continueWatching = activity.getString(R.string.continue_watching)
            app.waitFor(continueWatching)
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Messages go only to open WebSocket connections, so the test waits for the app to
                // connect before it sends.
                stub.events.connections() > 0
            }

            val alice = "f219df5770674821b9149e4840498e5a"
            val command = mapOf("Name" to "DisplayMessage", "ControllingUserId" to alice, "Arguments" to mapOf("Header" to "Notice", "Text" to "Back in five"))
            // send returns how many connections received the message; 1 means the app's single
            // connection.
            assertEquals(1, stub.events.send("GeneralCommand", command))
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                ShadowToast.getTextOfLatestToast() != null
            }
            // The toast joins the header and the text with a newline.
            assertEquals("Notice\nBack in five", ShadowToast.getTextOfLatestToast())

            // Comet Run (in Continue Watching and Latest) is deleted elsewhere, which tells no user's data;
            // the library change message brings home's rows up to date, without it.
            app.waitFor("Comet Run")
            // The item is deleted through a separate client signed in as alice, so the app hears
            // of it only from the message that follows.
            delete(server.url, "b01dca3caf4e4a7191fe71214ede77cb")
            // The change lists only the removed item; every other list is empty.
            val change = mapOf("FoldersAddedTo" to listOf<String>(), "FoldersRemovedFrom" to listOf<String>(), "ItemsAdded" to listOf<String>(), "ItemsRemoved" to listOf("b01dca3caf4e4a7191fe71214ede77cb"), "ItemsUpdated" to listOf<String>(), "CollectionFolders" to listOf<String>(), "IsEmpty" to false)
            assertEquals(1, stub.events.send("LibraryChanged", change))
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Every node showing Comet Run must go, in both Continue Watching and Latest.
                compose.onAllNodesWithText("Comet Run").fetchSemanticsNodes().isEmpty()
            }
            // The Continue Watching heading stays, because the row still holds other items.
            compose.onNodeWithText(continueWatching).assertExists()
        }
    }

    @Test
    fun aRemoteCommandReachesTheMusicThatPlays() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Music")
            // The drawer entry is clicked through its semantics action.
            compose.onNodeWithText("Music").performSemanticsAction(SemanticsActions.OnClick)
            app.waitFor(activity.getString(R.string.music_tab_albums))
            compose.onNodeWithText(activity.getString(R.string.music_tab_albums)).performSemanticsAction(SemanticsActions.OnClick)
            app.waitFor("Night Signals")
            compose.onNodeWithContentDescription("Harbor Songs").performSemanticsAction(SemanticsActions.OnClick)
            app.waitFor("Tidewater")
            compose.onNodeWithText(activity.getString(R.string.music_play)).performSemanticsAction(SemanticsActions.OnClick)
            // Navigation runs on the UI thread because the navigation manager's state drives the
            // composition.
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.NowPlaying) }
            app.waitFor("Low bell over the water")
            // Paused on its first song, so that the queue still holds Tidewater however fast the clock runs.
            compose.onNodeWithContentDescription(activity.getString(R.string.pause)).performSemanticsAction(SemanticsActions.OnClick)
            // This wait does not idle the looper; it only needs the WebSocket to connect.
            compose.waitUntil(5_000) { stub.events.connections() > 0 }

            app.waitFor("Tidewater")
            // Stop, from a remote control: the music stops and its queue empties.
            assertEquals(1, stub.events.send("Playstate", mapOf("Command" to "Stop")))
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodesWithText("Tidewater").fetchSemanticsNodes().isEmpty()
            }
        }
    }

    @Test
    fun aDrawerEntryUnpinnedInSettingsLeavesTheDrawer() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val (first, second) = app.saveSession(stub).second
            val activity = app.start()
            openSetting(first.name!!)
            // Unpinned, the entry moves to the end of the list.
            compose.onNode(settingsList).performScrollToNode(hasText(activity.getString(R.string.nav_unpinned)))
            // Back at home the drawer lists only pinned entries, so the unpinned entry is missing
            // until More expands the list.
            compose.runOnUiThread { activity.navigationManager.goToHome() }
            app.openDrawer(second.name!!)
            compose.onNodeWithText(first.name!!).assertDoesNotExist()
            compose.onNodeWithText(activity.getString(R.string.more)).performClick()
            compose.onNodeWithText(first.name!!).assertExists()
        }
    }

    @Test
    fun theFocusedItemsBackdropShowsBehindTheContent() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.waitFor("Low Tide")
            // Focus entering Continue Watching goes to its first card, Low Tide; right is Comet Run.
            compose.onAllNodesWithContentDescription("Comet Run").onFirst().requestFocus()
            compose.onRoot().performKeyInput { pressKey(Key.DirectionRight) }
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Hyphens are removed before the comparison, so the backdrop URL matches the plain
                // item id whether it holds the id with hyphens or without.
                activity.backdropService.backdrop.value?.replace("-", "")?.contains("b01dca3caf4e4a7191fe71214ede77cb/Images/Backdrop") == true
            }
            app.show("backdrop")
            compose.onNodeWithText(activity.getString(R.string.fa_sliders)).performClick()
            // After that click the backdrop service holds no backdrop.
            compose.waitUntil(5_000) { activity.backdropService.backdrop.value == null }
        }
    }

    @Test
    fun switchingServerAndUserStartsTheContentAgainAtHome() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val server = app.saveSession(stub).first
            // bob signs in with an empty password and is saved beside the user from saveSession.
            saveUser(server, "bob", "")
            val activity = app.start()
            openSetting(activity.getString(R.string.switch_servers))
            app.waitFor(server.name!!)
            compose.onNodeWithText(server.name!!).performClick()
            // Clicking the server moves setup navigation to that server's user list.
            compose.waitUntil(5_000) { activity.setupNavigationManager.current == SetupDestination.UserList(server) }
            app.waitFor("bob")
            // bob's card: his initial, as he has no image.
            compose.onNodeWithText("B").performClick()
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                (activity.setupNavigationManager.current as? SetupDestination.AppContent)?.current?.user?.name == "bob"
            }
            // The main back stack holds only Home, with nothing left over from the previous user's
            // Settings pages.
            assertEquals(listOf(Destination.Home), activity.navigationManager.backStack.value)
        }
    }

    /** Saves a session of [name] on [server] beside alice's, as signing in on this device does. */
    private fun saveUser(
        server: JellyfinServer,
        name: String,
        password: String,
    ) {
        // Signing in against the server gives bob's id, name and access token.
        val (_, auth) = signIn(server.url, name, password)
        // The test opens the app's own database file by name; main-thread queries are allowed
        // because this helper runs on the test thread.
        val database = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "app_database").allowMainThreadQueries().build()
        database.serverDao().addOrUpdateUser(JellyfinUser(id = auth.user!!.id, name = auth.user!!.name, serverId = server.id, accessToken = auth.accessToken))
        // The database is closed before the app starts and opens it again.
        database.close()
    }

    /** Signs in on the server at [url] as another device does. */
    private fun signIn(
        url: String,
        name: String,
        password: String,
    ): Pair<ApiClient, AuthenticationResult> {
        val factory = OkHttpFactory()
        // No token is given at creation; a different client name and device make this a separate
        // session from the app's.
        val api = factory.create(url, null, ClientInfo("ShellTest", "1"), DeviceInfo("other", "other"), HttpClientOptions(), factory)
        val auth = runBlocking { api.userApi.authenticateUserByName(AuthenticateUserByName(username = name, pw = password)).content }
        // Later calls run as the signed-in user once the token from authentication is set.
        api.update(accessToken = auth.accessToken)
        return api to auth
    }

    /** Marks [itemIds] played for alice, as another of her devices does. */
    private fun delete(
        url: String,
        vararg itemIds: String,
    ) {
        // alice signs in with her password on a separate client, and each id is deleted in turn;
        // runBlocking returns after the last delete.
        val (api, _) = signIn(url, "alice", "alice-pw")
        runBlocking { itemIds.forEach { api.libraryApi.deleteItem(it.toUUID()) } }
    }

    private fun setPreferences(update: (AppPreferences) -> AppPreferences) {
        // The store gets its own IO scope, and cancelling that scope after the write ends the
        // store's work; every test here calls this before the app starts.
        val scope = CoroutineScope(Dispatchers.IO + Job())
        runBlocking { appPreferencesDataStore(ApplicationProvider.getApplicationContext(), scope).updateData(update) }
        scope.cancel()
    }

    /** The settings list, beside the drawer's list at the screen's start. */
    private val settingsList = hasScrollAction() and SemanticsMatcher("wider than the drawer") { it.boundsInRoot.width > 300f }

    /** Opens settings from the drawer and clicks the entry [title]. */
    private fun openSetting(title: String) {
        // The helper uses the running MainActivity through its static instance, so it needs a
        // started activity.
        val settings = MainActivity.instance.getString(R.string.settings)
        // The drawer is opened only when Settings is not already current, which lets the helper
        // run again from a settings sub-page after back.
        if (MainActivity.instance.navigationManager.current != Destination.Settings) {
            app.openDrawer(settings)
            compose.onNodeWithText(settings).performClick()
        }
        val first = MainActivity.instance.getString(R.string.ui_interface)
        // Waiting for the first entry makes sure the list has been composed before the helper
        // scrolls it.
        app.waitFor(first)
        // The entry may be off screen on a 540 dp-high screen, so the list is scrolled to it
        // before the click.
        compose.onNode(settingsList).performScrollToNode(hasText(title))
        compose.onNodeWithText(title).performClick()
        // Lets the navigation that the click starts settle before the caller checks anything.
        compose.waitForIdle()
    }

}
