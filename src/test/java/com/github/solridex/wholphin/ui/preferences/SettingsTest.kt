package com.github.solridex.wholphin.ui.preferences

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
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
 * stored preferences.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun switchingShowClockOffIsStored() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            saveSession(stub)
            lateinit var activity: MainActivity
            ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                activity.setupNavigationManager.current is SetupDestination.AppContent
            }
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Settings) }
            val showClock = activity.getString(R.string.show_clock)
            compose.waitUntil(5_000) { compose.onAllNodesWithText(showClock).fetchSemanticsNodes().isNotEmpty() }
            val stored = { runBlocking { activity.userPreferencesDataStore.data.first() }.interfacePreferences.showClock }
            assertTrue(stored())
            compose.onNodeWithText(showClock).performClick()
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                !stored()
            }
            assertFalse(stored())
            // The screen shows the stored value: the switch's row now reads disabled.
            compose.waitUntil(5_000) { compose.onAllNodesWithText(activity.getString(R.string.disabled)).fetchSemanticsNodes().isNotEmpty() }
            screenshot(activity, "settings")
        }
    }

    /** Saves a session of alice on [stub] as the app keeps it. */
    private fun saveSession(stub: StubServer) {
        val context = ApplicationProvider.getApplicationContext<WholphinApplication>()
        val factory = OkHttpFactory()
        val api = factory.create(stub.url(), null, ClientInfo("SettingsTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), factory)
        val (info, auth) =
            runBlocking {
                api.systemApi.getPublicSystemInfo().content to
                    api.userApi.authenticateUserByName(AuthenticateUserByName(username = "alice", pw = "alice-pw")).content
            }
        val server = JellyfinServer(info.id!!.toUUID(), info.serverName, stub.url(), info.version)
        val user = JellyfinUser(id = auth.user!!.id, name = auth.user!!.name, serverId = server.id, accessToken = auth.accessToken)
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "app_database").allowMainThreadQueries().build()
        database.serverDao().addOrUpdateServer(server)
        database.serverDao().addOrUpdateUser(user)
        database.close()
        val scope = CoroutineScope(Dispatchers.IO + Job())
        runBlocking {
            appPreferencesDataStore(context, scope).updateData {
                it.toBuilder().setCurrentServerId(server.id.toString()).setCurrentUserId(user.id.toString()).build()
            }
        }
        scope.cancel()
    }

    private fun screenshot(activity: MainActivity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
