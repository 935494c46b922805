/*
 * Plays through the app under Robolectric against a local server: a movie end to end, a stream
 * handed to another app, a series as a playlist, and a stored subtitle style. It also supplies the
 * machinery that PlaybackControlTest and PlaybackOverlayTest reuse. That machinery is an empty
 * compose rule that finds whatever activity gets launched, start to launch MainActivity past
 * setup, signIn for a separate API client, positionMs for the server's stored resume point, key
 * and showControls for remote presses, idle and waitFor to move the main looper and clock along,
 * and show for screenshots. The tests check their results through the server's stored user data,
 * the navigation manager's current destination, the recorded started intents and the Room
 * database.
 */
package com.github.solridex.wholphin.ui.playback

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import coil3.ImageLoader
import coil3.SingletonImageLoader
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.preferences.PlayerBackend
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Assert.assertEquals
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
import java.net.URL
import java.nio.file.Path
import java.time.Duration
import java.time.LocalDateTime

/**
 * Plays as the app does against the stand-in server: a movie from its page's Play button (the
 * server hears the start and the progress; the user pauses, seeks forward, turns English subtitles
 * on and goes back; the server keeps the resume point, the movie's page offers Resume there and
 * home shows the movie under Continue Watching), with another app, a series as a playlist; and the subtitle style page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class PlaybackTest {
    /**
     * createEmptyComposeRule launches nothing itself: start launches the activity through
     * ActivityScenario, and the rule finds its composition.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Internal so that the sibling tests play the same movie and positionMs reads it.
     */
    internal val movieId = "f115b561ec6343c7802388182080c296".toUUID()

    @Test
    fun playsAMovieReportsProgressAndKeepsTheResumePoint() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            AppStartTest().saveSession(stub)
            val api = signIn(stub)
            val activity = start()
            // The movie's page, as a card opens it; its Play button opens the player.
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.MediaItem(movieId, BaseItemKind.MOVIE)) }
            waitFor { compose.onAllNodesWithText(activity.getString(R.string.play)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(activity.getString(R.string.play)).performClick()
            // Play from the page opens the player at 0 ms.
            waitFor { activity.navigationManager.current == Destination.Playback(movieId, 0L) }
            // The server hears how far it got while it plays.
            waitFor { positionMs(api) > 0 }
            // The first reported position, against which the seek below is measured.
            val playedTo = positionMs(api)
            key(Key.MediaPlayPause)
            showControls(activity)
            waitFor { compose.onAllNodesWithContentDescription(activity.getString(R.string.play)).fetchSemanticsNodes().isNotEmpty() }
            // Up from the buttons to the seek bar, then right: 30 s forward.
            key(Key.DirectionUp)
            key(Key.DirectionRight)
            // It must be at least 30,000 ms past the first report, because the position may have
            // moved on before the pause.
            waitFor { positionMs(api) >= playedTo + 30_000 }
            // One more second lets the on-screen time catch up with the seek.
            idle(1_000)
            // The node's text is the position as m:ss followed by " / 20:00", and the first Text
            // value is taken.
            val shown = compose.onNode(hasText(" / 20:00", substring = true)).fetchSemanticsNode().config[SemanticsProperties.Text].first().text
            // For example, "3:35 / 20:00" splits into 3 and 35, giving 3 × 60 + 35 = 215 seconds.
            val seekedTo = shown.substringBefore(" /").split(":").let { (m, s) -> m.toLong() * 60 + s.toLong() }

            showControls(activity)
            compose.onNodeWithText(activity.getString(R.string.subtitles)).performClick()
            // The external English SRT track that the server lists.
            compose.onNodeWithText("English - SRT - External").performClick()
            compose.waitForIdle()
            // The debug info lists the player's tracks; the sideloaded English subtitles are selected.
            showControls(activity)
            compose.onNodeWithText(activity.getString(R.string.more)).performClick()
            compose.onNodeWithText(activity.getString(R.string.show_debug_info)).performClick()
            // TEXT appears in the debug info's track list once a text track is present.
            waitFor { compose.onAllNodesWithText("TEXT").fetchSemanticsNodes().isNotEmpty() }
            show(activity, "playback")

            compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            waitFor { activity.navigationManager.current == Destination.MediaItem(movieId, BaseItemKind.MOVIE) }
            // Stopping reports where it stopped: the server keeps that resume point, and the page offers it.
            waitFor { positionMs(api) / 1000 == seekedTo }
            val stoppedAt = positionMs(api)
            waitFor { compose.onAllNodesWithText(activity.getString(R.string.resume)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(activity.getString(R.string.resume)).performClick()
            // Resume opens the player at the exact stored milliseconds.
            assertEquals(Destination.Playback(movieId, stoppedAt), activity.navigationManager.current)
            compose.runOnUiThread { activity.navigationManager.goBack() }
            waitFor { activity.navigationManager.current == Destination.MediaItem(movieId, BaseItemKind.MOVIE) }
            compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
            waitFor { activity.navigationManager.current == Destination.Home }
            // Stopping partway must not mark the movie as played.
            assertFalse(runBlocking { api.userLibraryApi.getItem(movieId).content.userData!!.played })

            // Opens the app's database file by its name, and allowMainThreadQueries lets the test
            // query it on this thread.
            val database = Room.databaseBuilder(activity, AppDatabase::class.java, "app_database").allowMainThreadQueries().build()
            // The choice is stored under the first user of the first listed server, identified by
            // its row id.
            val userRowId = database.serverDao().getServers().flatMap { it.users }.first().rowId
            val saved = runBlocking { database.itemPlaybackDao().getItem(userRowId, movieId) }
            database.close()
            // The subtitles chosen above are saved for this user and item as stream index 1.
            assertEquals(1, saved?.subtitleIndex)

            // Its card shows under Continue Watching, as well as under Latest in Movies.
            waitFor { compose.onAllNodesWithContentDescription("Night Shift at Pier 9").fetchSemanticsNodes().size == 2 }
            compose.onNodeWithText(activity.getString(R.string.continue_watching)).assertExists()
            show(activity, "home-resume")
        }
    }

    @Test
    fun playWithAnotherAppHandsItTheStream() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            AppStartTest().saveSession(stub)
            val activity = start()
            // The 90,000 ms start position reaches the other app as an int extra.
            val destination = Destination.Playback(movieId, 90_000L, backend = PlayerBackend.EXTERNAL_PLAYER)
            compose.runOnUiThread { activity.navigationManager.navigateTo(destination) }
            val app = shadowOf(activity.application)
            // Peeking leaves the intent in the recorded queue for the next line to take.
            waitFor { app.peekNextStartedActivity() != null }
            val intent = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("video/*", intent.type)
            assertEquals("Night Shift at Pier 9", intent.getStringExtra("title"))
            assertEquals(90_000, intent.getIntExtra("position", 0))
            // The stream URL points at the server's Videos path.
            assertTrue(intent.dataString!!.startsWith(stub.url() + "/Videos/"))
            val clip = URL(intent.dataString).openStream().use { it.readNBytes(4) }
            // The first four bytes, read from the URL itself, must be RIFF, the header of a RIFF
            // container, which shows that the server streams the file.
            assertEquals("RIFF", String(clip))
            // After handing off the stream, the app leaves the player and goes home.
            waitFor { activity.navigationManager.current == Destination.Home }
        }
    }

    @Test
    fun aSeriesPlaysAsAPlaylistAndAnotherEpisodeIsChosenFromIt() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            AppStartTest().saveSession(stub)
            val api = signIn(stub)
            val activity = start()
            val series = "dd3d5dc57b614f34ba3486d6d062c710".toUUID()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.PlaybackList(series)) }
            // The first episode plays; the server hears its start.
            waitFor { playedToday(api, "c2435746366c403bad34614ffa39dc56") }
            showControls(activity)
            // Choosing the playlist entry described as The Storm starts that episode, and its
            // last-played date shows the server heard it.
            compose.onNodeWithContentDescription("The Storm").performClick()
            waitFor { playedToday(api, "9d17e240c5e444949fac859b021a58d7") }
        }
    }

    /**
     * True when the server's last-played date for the item falls within the past day. Missing user
     * data or a missing date gives null through the safe calls, which compares as false.
     */
    private fun playedToday(
        api: ApiClient,
        itemId: String,
    ) = runBlocking { api.userLibraryApi.getItem(itemId.toUUID()).content.userData?.lastPlayedDate }
        ?.isAfter(LocalDateTime.now().minusDays(1)) == true

    @Test
    fun theSubtitleStylePageStoresAChangedStyle() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            AppStartTest().saveSession(stub)
            val activity = start()
            // As the settings screen's "Subtitle style" entry does.
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.SubtitleSettings(hdr = false)) }
            val bold = activity.getString(R.string.font_bold)
            waitFor { compose.onAllNodesWithText(bold).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText(bold).performClick()
            // Waits until the DataStore's current snapshot has fontBold set.
            waitFor { runBlocking { activity.userPreferencesDataStore.data.first() }.interfacePreferences.subtitlesPreferences.fontBold }
            show(activity, "subtitle-style")
        }
    }

    /**
     * Ticks are 100 ns, so dividing by 10,000 gives milliseconds: for example, 300,000,000 ticks
     * read as 30,000 ms. It always reads movieId.
     */
    internal fun positionMs(api: ApiClient): Long =
        runBlocking { api.userLibraryApi.getItem(movieId).content.userData!!.playbackPositionTicks / 10_000 }

    /**
     * Down on whatever has the focus brings up the controls, and waitForIdle lets them compose
     * before the next lookup.
     */
    internal fun showControls(activity: MainActivity) {
        key(Key.DirectionDown)
        compose.waitForIdle()
    }

    /** Presses [key] on what has the focus, as a remote does. */
    internal fun key(key: Key) {
        // onNode needs exactly one focused node, so this fails when nothing or more than one node
        // has the focus.
        compose.onNode(isFocused()).performKeyInput { pressKey(key) }
        compose.waitForIdle()
    }

    internal fun idle(ms: Long) {
        // The main looper is moved in 100 ms steps so that scheduled work runs in order, for
        // example 60 steps for 6,000 ms. Values under 100 take no looper steps but still move the
        // composition clock.
        repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // The page's effects run on the composition's clock.
        compose.mainClock.advanceTimeBy(ms)
    }

    /**
     * Each poll first runs 200 ms of main-looper time so that the app's callbacks and coroutines
     * on that looper can progress. After 20 s the wait gives up with a timeout.
     */
    internal fun waitFor(condition: () -> Boolean) =
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            condition()
        }

    internal fun signIn(stub: StubServer): ApiClient {
        val factory = OkHttpFactory()
        // This client carries its own client and device info and has no token yet.
        val api = factory.create(stub.url(), null, ClientInfo("PlaybackTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), factory)
        val auth = runBlocking { api.userApi.authenticateUserByName(AuthenticateUserByName(username = "alice", pw = "alice-pw")).content }
        // The token from signing in as alice authorises this client's later reads.
        api.update(accessToken = auth.accessToken)
        return api
    }

    internal fun start(): MainActivity {
        // Coil's singleton loader is replaced before launch so that images decode on the main
        // thread, which waitFor advances.
        SingletonImageLoader.setUnsafe(ImageLoader.Builder(ApplicationProvider.getApplicationContext()).decoderCoroutineContext(Dispatchers.Main.immediate).build())
        lateinit var activity: MainActivity
        // onActivity runs on the main thread and sets activity before launch returns.
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        // Returns only once the setup flow has reached the app's content.
        waitFor { activity.setupNavigationManager.current is SetupDestination.AppContent }
        return activity
    }

    internal fun show(
        activity: MainActivity,
        name: String,
    ) {
        // Prints the semantics tree so that the log shows what was on screen.
        println(compose.onRoot().printToString())
        val view = activity.window.decorView
        // The bitmap takes the decor view's current size, and NATIVE graphics mode lets view.draw
        // render real pixels under Robolectric.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and a later call with the same name
        // overwrites the file.
        val file = File("target/screenshots/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
