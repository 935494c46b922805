/*
 * Exercises the screensaver against a session saved for a StubServer with an age limit and movies
 * only. One test binds the dream service, attaches it through its binder and builds the
 * DreamActivity the service requests, then waits for an allowed title and checks that the image
 * URL serves. A second test launches MainActivity, advances fake time past the start delay, and
 * expects a key press to dismiss the in-app screensaver. A third calls ScreensaverService directly
 * with two age limits. signIn writes the session and the screensaver settings, and prefs builds
 * the settings each test compares against.
 */
package com.github.solridex.wholphin

import coil3.ImageLoader
import coil3.SingletonImageLoader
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
import android.view.KeyEvent
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ActivityScenario
import com.github.solridex.wholphin.services.SetupDestination
import org.junit.Assert.assertFalse
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.datastore.core.DataStore
import androidx.lifecycle.Lifecycle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.data.model.JellyfinServer
import com.github.solridex.wholphin.data.model.JellyfinUser
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.appPreferencesDataStore
import com.github.solridex.wholphin.services.ImageUrlService
import com.github.solridex.wholphin.services.ScreensaverService
import jellyfinstub.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.jellyfin.sdk.api.client.ApiClient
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.nio.file.Path
import java.time.Duration

/**
 * The screensaver on a session saved for the stand-in server of stubs/jellyfin: the dream service
 * started as Android starts it (its screen printed and saved in target/screenshots/dream.png), the in-app screensaver after the start delay, and the age filter of the items it asks for.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class DreamServiceTest {
    /**
     * An empty rule, which finds the Compose content of the dream window or of the activity once
     * one exists.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The same application context the app uses, so Room and DataStore write the app's own files.
     */
    private val context = ApplicationProvider.getApplicationContext<WholphinApplication>()
    /**
     * JUnit creates a new instance of the class per test, so each test gets its own server on a
     * free port, closed in tearDown.
     */
    private val stub = StubServer.start(0, Path.of("stubs/jellyfin/data"))

    @After
    fun tearDown() = stub.close()

    @Test
    fun showsALibraryImageWhenDreaming() {
        // A maximum age of 13 limits the dream to the two titles checked below.
        signIn(maxAge = 13)
        // Android binds the service, attaches it through its binder, and starts the DreamActivity
        // that the service asks the dream manager for; the activity hands its window to the service.
        val service = Robolectric.buildService(WholphinDreamService::class.java).create().get()
        // The intent the service hands to the dream manager is kept here, to build the activity
        // later.
        var dreamActivity: Intent? = null
        // The service's private mDreamManager is replaced through reflection, so its request to
        // start the dream activity is recorded instead of reaching the system.
        ReflectionHelpers.setField(
            service,
            "mDreamManager",
            object : IDreamManager.Default() {
                override fun startDreamActivity(intent: Intent) {
                    dreamActivity = intent
                }
            },
        )
        // Binding with DreamService.SERVICE_INTERFACE returns the IDreamService binder that the
        // system would use.
        val binder = service.onBind(Intent(DreamService.SERVICE_INTERFACE))
        // The started callback ignores its result.
        val started = object : IRemoteCallback.Stub() {
            override fun sendResult(data: Bundle?) {}
        }
        // A fresh Binder serves as the token and both flags are false. The callback's result is
        // not needed.
        IDreamService.Stub.asInterface(binder).attach(Binder(), false, false, started)
        // Runs the work that attach posted, during which the service asks the manager for its
        // activity and dreamActivity gets set.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! fails the test if the service never requested an activity. The activity's window
        // is the one drawn into the screenshot.
        val window = Robolectric.buildActivity(DreamActivity::class.java, dreamActivity!!).setup().get().window

        // Only these two titles pass the age limit of 13.
        val titles = listOf("The Quiet Lighthouse", "Comet Run")
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Either title is enough, since the screensaver shows one item at a time.
            titles.any { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() }
        }
        // The service's lifecycle must have reached RESUMED once its content shows.
        assertEquals(Lifecycle.State.RESUMED, service.lifecycle.currentState)
        println(compose.onRoot().printToString())
        // Draws the dream window into a bitmap the size of its decor view and writes it to
        // target/screenshots/dream.png.
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        window.decorView.draw(Canvas(bitmap))
        File("target/screenshots/dream.png").apply { parentFile!!.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The image shown is one that the server serves.
        val item = runBlocking { service.screensaverService.fetchScreensaverItems(prefs(13)) }.first()
        // A plain GET with no token must return HTTP 200.
        OkHttpClient().newCall(Request.Builder().url(item.imageUrl).build()).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun startsInTheAppAfterTheStartDelayAndGoesOnInput() {
        // The screensaver is switched on here, unlike in the other two tests.
        signIn(maxAge = 13, enabled = true)
        // Robolectric's native graphics abort when home's images are decoded off the main thread.
        SingletonImageLoader.setUnsafe(ImageLoader.Builder(context).decoderCoroutineContext(Dispatchers.Main.immediate).build())
        lateinit var activity: MainActivity
        // onActivity runs synchronously, so activity is set before the waits below.
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        // Matches either allowed title. It is combined with the service's active flag, because
        // home shows the same titles.
        val titleShown = { compose.onAllNodes(hasText("The Quiet Lighthouse").or(hasText("Comet Run"))).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The test waits until the session is restored and the app content is up.
            activity.setupNavigationManager.current is SetupDestination.AppContent
        }
        // Home lists these titles too, so whether the screensaver is up is read from its service.
        assertFalse(activity.screensaverService.active.value)
        // One minute of fake time equals the 60_000 ms start delay set in prefs, so the
        // screensaver becomes due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Both conditions must hold: the screensaver service reports active and a title is on
            // screen.
            activity.screensaverService.active.value && titleShown()
        }
        // A D-pad key press counts as user input.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        compose.waitForIdle()
        // The input must have turned the screensaver off.
        assertFalse(activity.screensaverService.active.value)
    }

    @Test
    fun aNegativeMaxAgeShowsItemsOfAnyRating() {
        // The returned client and store are the ones signIn used, so the service sees the same
        // session.
        val (api, store) = signIn(maxAge = 13)
        // Built by hand with those dependencies, to call fetchScreensaverItems outside the app.
        val service = ScreensaverService(context, api, ImageUrlService(api), store)
        // Returns the set of titles fetched for a given age limit, so order and duplicates do not
        // matter.
        val names = { maxAge: Int -> runBlocking { service.fetchScreensaverItems(prefs(maxAge)) }.map { it.title }.toSet() }
        // An age limit of 13 yields exactly these two titles.
        assertEquals(setOf("The Quiet Lighthouse", "Comet Run"), names(13))
        // An age limit of -1 disables the filter, so a title excluded at 13 appears.
        assertTrue("Night Shift at Pier 9" in names(-1))
    }

    private fun prefs(maxAge: Int, enabled: Boolean = false) =
        AppPreferences.getDefaultInstance().interfacePreferences.screensaverPreference.toBuilder()
            .setMaxAgeFilter(maxAge).setEnabled(enabled).setStartDelay(60_000).addItemTypes(BaseItemKind.MOVIE.serialName).setDuration(30_000).build()

    /** Saves a session of alice on the stand-in server, as signing in does, with the screensaver's settings. */
    private fun signIn(maxAge: Int, enabled: Boolean = false): Pair<ApiClient, DataStore<AppPreferences>> {
        // The OkHttp factory builds an SDK client for the stub's URL. It is passed both as the
        // client factory and as the last argument of create.
        val factory = OkHttpFactory()
        val api = factory.create(stub.url(), null, ClientInfo("DreamServiceTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), factory)
        val (info, auth) =
            runBlocking {
                // The SDK calls are suspending, so they run under runBlocking. Public info
                // supplies the server's id, name and version.
                api.systemApi.getPublicSystemInfo().content to
                    api.userApi.authenticateUserByName(AuthenticateUserByName(username = "alice", pw = "alice-pw")).content
            }
        // The returned client is authenticated, which ScreensaverService needs to query items.
        api.update(accessToken = auth.accessToken)
        val server = JellyfinServer(info.id!!.toUUID(), info.serverName, stub.url(), info.version)
        val user = JellyfinUser(id = auth.user!!.id, name = auth.user!!.name, serverId = server.id, accessToken = auth.accessToken)
        // Uses the database name the app opens. allowMainThreadQueries permits these DAO calls on
        // the test thread.
        val database = Room.databaseBuilder(context, AppDatabase::class.java, "app_database").allowMainThreadQueries().build()
        database.serverDao().addOrUpdateServer(server)
        database.serverDao().addOrUpdateUser(user)
        // Closed before anything launches, so the app opens its own connection.
        database.close()
        val scope = CoroutineScope(Dispatchers.IO + Job())
        // The store is returned, so the directly built ScreensaverService reads the same settings
        // that were written here.
        val store = appPreferencesDataStore(context, scope)
        runBlocking {
            store.updateData {
                // Sets the current server and user and the nested screensaver settings in one
                // update.
                it.toBuilder().setCurrentServerId(server.id.toString()).setCurrentUserId(user.id.toString())
                    .setInterfacePreferences(it.interfacePreferences.toBuilder().setScreensaverPreference(prefs(maxAge, enabled)))
                    .build()
            }
        }
        // The scope that was created for the store is cancelled once the write has finished.
        scope.cancel()
        return api to store
    }
}
