/*
 * Tests the settings screen against a StubServer, with its own compose rule and MainActivity
 * launched through ActivityScenario. Before launch, saveSession writes a server, a user and the
 * current ids to the database and preferences that the app reads at start. Each test waits for
 * setup navigation to reach AppContent, opens Settings and changes one control. It then waits for
 * the stored preferences to follow and checks an effect: the row's text, the screensaver items the
 * dream service fetches and shows, or the codec profile that DeviceProfileService builds.
 * Robolectric keeps the main looper paused, so each wait advances it by hand.
 */
package com.github.solridex.wholphin.ui.preferences

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.Bundle
import android.os.IRemoteCallback
import android.os.Looper
import android.service.dreams.DreamActivity
import android.service.dreams.DreamService
import android.service.dreams.IDreamManager
import android.service.dreams.IDreamService
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.WholphinApplication
import com.github.solridex.wholphin.WholphinDreamService
import com.github.solridex.wholphin.preferences.HdrOverride
import com.github.solridex.wholphin.services.DeviceProfileService
import org.jellyfin.sdk.model.api.ProfileConditionValue
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.util.ReflectionHelpers
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.preferences.appPreferencesDataStore
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.client.extensions.systemApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.jellyfin.sdk.model.api.AuthenticateUserByName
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
import java.io.File
import java.nio.file.Path
import java.time.Duration

/**
 * The settings screen of a signed-in user: a switch turned off through the screen is off in the
 * stored preferences; the screensaver's age rating set there limits what the dream shows, and HDR10
 * set to disable leaves the device profile.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SettingsTest {
    /**
     * An empty rule launches no activity of its own. ActivityScenario starts MainActivity inside
     * each test, after saveSession, so the app finds the saved session at start.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun switchingShowClockOffIsStored() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            saveSession(stub)
            lateinit var activity: MainActivity
            // onActivity runs at once on the main thread, so activity is set before the wait below
            // reads it.
            ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Setup navigation reaches AppContent only after the saved session has been
                // restored, which makes the user's preferences and the Settings destination
                // usable.
                activity.setupNavigationManager.current is SetupDestination.AppContent
            }
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Settings) }
            val showClock = activity.getString(R.string.show_clock)
            compose.waitUntil(5_000) { compose.onAllNodesWithText(showClock).fetchSemanticsNodes().isNotEmpty() }
            // A lambda, so each call reads the datastore afresh.
            val stored = { runBlocking { activity.userPreferencesDataStore.data.first() }.interfacePreferences.showClock }
            // Holds only if showClock is on before the click; the later checks assume the click
            // turns it off.
            assertTrue(stored())
            compose.onNodeWithText(showClock).performClick()
            // The write happens in a coroutine, so the looper is advanced between reads until the
            // stored value turns false.
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                !stored()
            }
            assertFalse(stored())
            // The screen shows the stored value: the switch's row now reads disabled.
            compose.waitUntil(5_000) { compose.onAllNodesWithText(activity.getString(R.string.disabled)).fetchSemanticsNodes().isNotEmpty() }
            // Written only after the row reads disabled, so the image shows the changed switch.
            screenshot(activity, "settings")
        }
    }

    @Test
    fun anAgeRatingSetInSettingsLimitsWhatTheDreamShows() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val activity = openSettings(stub, R.string.screensaver_max_age)
            // The stored 16 is MAX_AGES' index 5; index 3 is 12, which only Comet Run (PG, 10) is rated within.
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and hasAnySibling(hasText(activity.getString(R.string.screensaver_max_age))))
                .performSemanticsAction(SemanticsActions.SetProgress) { it(3f) }
            // The row's label changes only once the new value is applied, so this text also serves
            // as a sign that it was stored.
            compose.waitUntil(5_000) { compose.onAllNodesWithText("Up to age 12").fetchSemanticsNodes().isNotEmpty() }
            val stored = runBlocking { activity.userPreferencesDataStore.data.first() }.interfacePreferences.screensaverPreference
            assertEquals(12, stored.maxAgeFilter)
            // The dream, started as Android starts it (DreamServiceTest), asks for and shows only that movie.
            val service = Robolectric.buildService(WholphinDreamService::class.java).create().get()
            var dreamActivity: Intent? = null
            // Replaces the service's private dream manager with one that records the intent for
            // DreamActivity instead of starting it, so the test can start that activity itself.
            ReflectionHelpers.setField(service, "mDreamManager", object : IDreamManager.Default() {
                override fun startDreamActivity(intent: Intent) { dreamActivity = intent }
            })
            // Binds through DreamService.SERVICE_INTERFACE and attaches with a fresh Binder as the
            // token and both flags false; the result callback ignores what it gets.
            IDreamService.Stub.asInterface(service.onBind(Intent(DreamService.SERVICE_INTERFACE)))
                .attach(Binder(), false, false, object : IRemoteCallback.Stub() { override fun sendResult(data: Bundle?) {} })
            // Runs the work the attach posted; the !! below fails if it never asked for
            // DreamActivity.
            shadowOf(Looper.getMainLooper()).idle()
            // setup() takes the activity through create, start and resume, so the dream's content
            // composes in the same compose tree the rule queries.
            Robolectric.buildActivity(DreamActivity::class.java, dreamActivity!!).setup()
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodesWithText("Comet Run").fetchSemanticsNodes().isNotEmpty()
            }
            // Calls the fetch directly with the same stored preference, so the filter is checked
            // on its full result and not only on what is on screen.
            assertEquals(listOf("Comet Run"), runBlocking { service.screensaverService.fetchScreensaverItems(stored) }.map { it.title })
        }
    }

    @Test
    fun hdr10SetToDisableInSettingsLeavesTheDeviceProfile() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val activity = openSettings(stub, R.string.hdr10)
            compose.onNodeWithText(activity.getString(R.string.hdr10)).performClick()
            // The dialog lists each option under its enum name.
            compose.onNodeWithText(HdrOverride.HDR_OVERRIDE_DISABLE.name).performClick()
            val overrides = { runBlocking { activity.userPreferencesDataStore.data.first() }.playbackPreferences.overrides }
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                overrides().hdr10Override == HdrOverride.HDR_OVERRIDE_DISABLE
            }
            // The profile that playback sends with its playback info lets through every range type but HDR10.
            val ranges = DeviceProfileService(activity).getOrCreate(null, overrides()).codecProfiles.single().conditions.single()
            assertEquals(ProfileConditionValue.VIDEO_RANGE_TYPE, ranges.property)
            // The condition's value is a pipe-separated list of range types; only its first three
            // are compared.
            assertEquals(listOf("SDR", "HLG", "DOVI"), ranges.value!!.split("|").take(3))
        }
    }

    /** Signs alice in on [stub] and opens the settings, scrolled to [title]'s row. */
    private fun openSettings(stub: StubServer, title: Int): MainActivity {
        // The session must be saved before launch, since the app reads it once at start.
        saveSession(stub)
        lateinit var activity: MainActivity
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            activity.setupNavigationManager.current is SetupDestination.AppContent
        }
        compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Settings) }
        // The first node that can scroll to another node is taken as the settings list; the wait
        // ensures it has composed.
        compose.waitUntil(5_000) { compose.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().isNotEmpty() }
        // Scrolls until the row for title is composed, because the caller clicks or edits it next.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(activity.getString(title)))
        return activity
    }

    /** Saves a session of alice on [stub] as the app keeps it. */
    private fun saveSession(stub: StubServer) {
        // The application context is the one the app uses later, so the database and preferences
        // written here are the ones it reads.
        val context = ApplicationProvider.getApplicationContext<WholphinApplication>()
        val factory = OkHttpFactory()
        // Created with the server's URL and no token; both calls below go out without a session.
        val api = factory.create(stub.url(), null, ClientInfo("SettingsTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), factory)
        val (info, auth) =
            runBlocking {
                // The public system info gives the server's id, name and version; the
                // authentication gives the user and an access token.
                api.systemApi.getPublicSystemInfo().content to
                    api.userApi.authenticateUserByName(AuthenticateUserByName(username = "alice", pw = "alice-pw")).content
            }
        val server = JellyfinServer(info.id!!.toUUID(), info.serverName, stub.url(), info.version)
        val user = JellyfinUser(id = auth.user!!.id, name = auth.user!!.name, serverId = server.id, accessToken = auth.accessToken)
        // Uses the same database name the app opens. Robolectric runs the test on the main thread,
        // and Room refuses queries there unless allowMainThreadQueries is set.
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "app_database").allowMainThreadQueries().build()
        database.serverDao().addOrUpdateServer(server)
        database.serverDao().addOrUpdateUser(user)
        // Closed before the app opens its own instance of the same file.
        database.close()
        val scope = CoroutineScope(Dispatchers.IO + Job())
        runBlocking {
            appPreferencesDataStore(context, scope).updateData {
                // The current server and user ids are what the app looks up at start to restore
                // this session.
                it.toBuilder().setCurrentServerId(server.id.toString()).setCurrentUserId(user.id.toString()).build()
            }
        }
        // runBlocking has already waited for the write, so cancelling only ends the scope.
        scope.cancel()
    }

    private fun screenshot(activity: MainActivity, name: String) {
        val view = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; with native graphics mode, drawing
        // produces real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the test's working directory, and mkdirs creates the folder if
        // it is missing.
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
