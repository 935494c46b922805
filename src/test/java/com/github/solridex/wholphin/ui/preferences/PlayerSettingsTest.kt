/*
 * Drives the player settings through the app's Compose UI under Robolectric, on a TV-sized
 * landscape screen, with a StubServer on a free port serving Jellyfin data from disk. Each test
 * saves a signed-in session through AppStartTest and starts MainActivity. It then works the
 * settings list through choose, which opens Settings when needed, scrolls to an entry and picks an
 * option in its dialog. Results are read from the stored AppPreferences through stored(), from the
 * activities Robolectric records as started, and from what the server reports for the movie. Every
 * wait goes through waitFor, which advances the paused main looper between checks so that
 * coroutines and recompositions can run.
 */
package com.github.solridex.wholphin.ui.preferences

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppPreferences
import com.github.solridex.wholphin.preferences.PlayerBackend
import com.github.solridex.wholphin.preferences.appPreferencesDataStore
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import org.junit.Assert.assertNull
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
 * The player settings, from the app's start as AppStartTest starts it: the backend and, for the
 * external player, the installed player app that a movie is handed to.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class PlayerSettingsTest {
    /**
     * Holds the compose rule and the session, start and show helpers; its rule is exposed below so
     * that JUnit applies it to this class.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    /**
     * The movie that play() opens and playedByTheApp() asks the server about. It must exist in the
     * server's data, or the Play button never shows and the wait in play() times out.
     */
    private val movieId = "f115b561ec6343c7802388182080c296".toUUID()
    /**
     * The activity that installPlayer registers. Its flattened form is what the preferences are
     * expected to store as externalPlayer, and the started intent's component is compared with it.
     */
    private val player = ComponentName("org.example.player", "org.example.player.PlayerActivity")

    @Test
    fun theExternalPlayerChosenInSettingsGetsTheMovieAndExoPlayerPlaysItAgain() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            // The player is installed after the app starts but before its dialog opens, so the
            // dialog's list of players includes its label.
            val activity = app.start()
            installPlayer(activity)
            choose(activity.getString(R.string.play_video_with), PlayerBackend.EXTERNAL_PLAYER.name)
            choose(activity.getString(R.string.external_player), "Other Player")
            // Playback reads the stored preference, so the test waits for the write to land before
            // playing.
            waitFor { stored().playbackPreferences.externalPlayer == player.flattenToString() }
            app.show("player-settings")

            play()
            // Robolectric's shadow application records each startActivity instead of launching it.
            // peekNextStartedActivity looks without removing; nextStartedActivity removes the
            // entry it returns.
            val started = shadowOf(activity.application)
            waitFor { started.peekNextStartedActivity() != null }
            val intent = started.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(player, intent.component)

            // Switching back to the app's own player goes through the same dialog, picked by the
            // enum's name.
            choose(activity.getString(R.string.play_video_with), PlayerBackend.EXO_PLAYER.name)
            waitFor { stored().playbackPreferences.playerBackend == PlayerBackend.EXO_PLAYER }
            play()
            // Playback inside the app shows as navigation to Destination.Playback for the movie,
            // at position 0.
            waitFor { activity.navigationManager.current == Destination.Playback(movieId, 0L) }
            // The server records a start only when the app's own player reports it, so a set
            // lastPlayedDate shows that ExoPlayer played the movie.
            waitFor { playedByTheApp(stub) }
            // The external start was taken off the queue above, so null here means the second play
            // started no other activity.
            assertNull(started.nextStartedActivity)
        }
    }

    @Test
    fun withNoPlayerInstalledTheBackendGoesBackToExoPlayer() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            // A short-lived scope for a datastore that writes the preference before the app
            // starts. runBlocking waits for updateData to finish, so cancelling the scope
            // afterwards loses nothing.
            val scope = CoroutineScope(Dispatchers.IO + Job())
            runBlocking {
                appPreferencesDataStore(ApplicationProvider.getApplicationContext(), scope).updateData {
                    // EXTERNAL_PLAYER is stored while no player is installed, so the settings
                    // entry finds no app that takes videos.
                    it.toBuilder().setPlaybackPreferences(it.playbackPreferences.toBuilder().setPlayerBackend(PlayerBackend.EXTERNAL_PLAYER)).build()
                }
            }
            scope.cancel()
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Settings) }
            val externalPlayer = activity.getString(R.string.external_player)
            // The ui_interface text shows that the settings screen has composed.
            waitFor { compose.onAllNodesWithText(activity.getString(R.string.ui_interface)).fetchSemanticsNodes().isNotEmpty() }
            // Past the entry, to the next group: the entry shows on the way, finds no player and puts ExoPlayer back.
            compose.onNode(settingsList).performScrollToNode(hasText(activity.getString(R.string.next_up)))
            waitFor { stored().playbackPreferences.playerBackend == PlayerBackend.EXO_PLAYER }
            // Once the backend is ExoPlayer again, the external player entry is no longer shown.
            waitFor { compose.onAllNodesWithText(externalPlayer).fetchSemanticsNodes().isEmpty() }
        }
    }

    /** Another app that plays videos, as Android's package manager lists it. */
    private fun installPlayer(activity: MainActivity) {
        // The shadow package manager answers the app's queries. Here it gets an activity labelled
        // "Other Player", the text that choose clicks, and a filter for VIEW of http or https
        // video, so a lookup for video players resolves to it.
        val packageManager = shadowOf(activity.packageManager)
        packageManager.addActivityIfNotPresent(player).nonLocalizedLabel = "Other Player"
        val filter = IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
            addDataType("video/*")
        }
        packageManager.addIntentFilterForActivity(player, filter)
    }

    /** In settings, clicks the entry [title] and, in its dialog, [choice]. */
    private fun choose(
        title: String,
        choice: String,
    ) {
        // The activity is read from MainActivity.instance, so both tests can call this without
        // passing it.
        val activity = MainActivity.instance
        // Navigates only when Settings is not already current, so a second call keeps the list
        // where it is.
        if (activity.navigationManager.current != Destination.Settings) {
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Settings) }
            waitFor { compose.onAllNodesWithText(activity.getString(R.string.ui_interface)).fetchSemanticsNodes().isNotEmpty() }
        }
        // Rows of the lazy list exist in the semantics tree only once they are composed, so the
        // list is scrolled to the title before the title is clicked.
        compose.onNode(settingsList).performScrollToNode(hasText(title))
        compose.onNodeWithText(title).performClick()
        waitFor { compose.onAllNodesWithText(choice).fetchSemanticsNodes().isNotEmpty() }
        // When several nodes show the choice, the last one in the tree is clicked. The wait just
        // before it ensures at least one exists, so the index is never -1.
        compose.onAllNodesWithText(choice).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        // Lets the click's recomposition and the dialog's closing settle before the caller's next
        // step.
        compose.waitForIdle()
    }

    /** The movie's page, as a card opens it, and its Play button. */
    private fun play() {
        val activity = MainActivity.instance
        // Opens the movie's page directly, with the MOVIE kind, instead of finding its card on the
        // home screen.
        compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.MediaItem(movieId, BaseItemKind.MOVIE)) }
        waitFor { compose.onAllNodesWithText(activity.getString(R.string.play)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(activity.getString(R.string.play)).performClick()
    }

    /** Whether the server heard the movie start (the app's player reports it; another app doesn't). */
    private fun playedByTheApp(stub: StubServer): Boolean {
        // A separate API client that signs in on its own, created with the server's URL and no
        // token; update then sets the token from the authentication.
        val api = OkHttpFactory().let { it.create(stub.url(), null, ClientInfo("PlayerSettingsTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), it) }
        return runBlocking {
            api.update(accessToken = api.userApi.authenticateUserByName(AuthenticateUserByName(username = "alice", pw = "alice-pw")).content.accessToken)
            // userData belongs to the signed-in user, so this asks whether a start was reported
            // for that user.
            api.userLibraryApi.getItem(movieId).content.userData?.lastPlayedDate != null
        }
    }

    /**
     * first() blocks the test thread until the datastore emits its current value.
     */
    private fun stored(): AppPreferences = runBlocking { MainActivity.instance.userPreferencesDataStore.data.first() }

    /** The settings list, beside the drawer's list at the screen's start. */
    private val settingsList = hasScrollAction() and SemanticsMatcher("wider than the drawer") { it.boundsInRoot.width > 300f }

    /**
     * Gives up after 20 s of real time. Before each check the paused main looper is advanced by
     * 200 ms of simulated time; without this, posted work would never run and the condition would
     * never change. For example, a 1 s delay in app code passes after five checks.
     */
    private fun waitFor(condition: () -> Boolean) =
        compose.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            condition()
        }
}
