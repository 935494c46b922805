/*
 * Checks music playback from a fresh app start: a session is saved through AppStartTest, and the
 * test then navigates straight to the album whose id is HARBOR_SONGS. What the server records is
 * read through a separate client signed in as alice, preferences are read from the activity's
 * DataStore, and the backdrop is read from its backdrop service. idleUntil polls for up to 15 s
 * and steps the shadow main looper 100 ms per poll; waitFor is idleUntil over the presence of a
 * text. openViewOptions is the shared path to the view options: it plays the album, opens now
 * playing, pauses, then moves focus with key presses to the button that opens the options.
 */
package com.github.solridex.wholphin.ui.detail.music

import android.Manifest
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Path
import java.time.Duration
import java.util.UUID

/**
 * Music playing from the app's start (AppStartTest's way): what the server hears of the songs that
 * play, and the now playing page's controls and options.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class NowPlayingTest {
    /**
     * Gives the compose rule, the session helper and start; JUnit builds a new instance for each
     * test.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun aSongThatPlayedThroughIsReportedToTheServer() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            // A separate client signed in as alice reads her play count for the song.
            val api = signIn(stub)
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.MediaItem(HARBOR_SONGS, BaseItemKind.MUSIC_ALBUM)) }
            waitFor("Tidewater")
            // Clicking the track row starts playback from that song.
            compose.onNodeWithText("Tidewater").performSemanticsAction(SemanticsActions.OnClick)
            // Tidewater's start, then its stop at its end: played once, as the server counts it.
            idleUntil { playCount(api, TIDEWATER) == 1 }
        }
    }

    @Test
    fun backOnTheAlbumTheSongPlayedFromItHasTheFocus() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.MediaItem(HARBOR_SONGS, BaseItemKind.MUSIC_ALBUM)) }
            waitFor("Tidewater")
            compose.onNodeWithText("Tidewater").performSemanticsAction(SemanticsActions.OnClick)
            // The now playing text on the album page shows that playback has started before the
            // test leaves the page.
            waitFor(activity.getString(R.string.music_now_playing))
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.NowPlaying) }
            waitFor(activity.getString(R.string.music_queue))
            // Going back from now playing returns to the album.
            compose.runOnUiThread { activity.navigationManager.goBack() }
            // The node must both show Tidewater and hold focus.
            idleUntil { compose.onAllNodes(hasText("Tidewater") and isFocused()).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun theViewOptionsHideTheLyricsAndTheBackdrop() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            openViewOptions(activity) {
                // The song has no backdrop of its own: its artist's shows.
                idleUntil { activity.backdropService.backdrop.value?.replace("-", "")?.contains("$THE_LANTERNS/Images/Backdrop") == true }
            }
            compose.onNodeWithText(activity.getString(R.string.show_lyrics)).performSemanticsAction(SemanticsActions.OnClick)
            idleUntil { compose.onAllNodesWithText("Low bell over the water").fetchSemanticsNodes().isEmpty() }
            // The switch also turns the lyrics off in the stored music preferences, not just on
            // screen.
            assertFalse(runBlocking { activity.userPreferencesDataStore.data.first().musicPreferences.showLyrics })
            compose.onNodeWithText(activity.getString(R.string.show_backdrop)).performSemanticsAction(SemanticsActions.OnClick)
            // With the backdrop turned off, the backdrop service holds nothing.
            idleUntil { activity.backdropService.backdrop.value == null }
        }
    }

    @Test
    fun theVisualizerTurnsOnWhenRecordingIsAllowed() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            // The permission is granted before the switch is clicked, so turning the visualizer on
            // needs no permission prompt.
            shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
            openViewOptions(activity)
            val visualizer = activity.getString(R.string.show_visualizer)
            compose.onNodeWithText(visualizer).performSemanticsAction(SemanticsActions.OnClick)
            // Each click flips the stored preference: the first turns it on and the second turns
            // it off again.
            idleUntil { runBlocking { activity.userPreferencesDataStore.data.first().musicPreferences.showVisualizer } }
            compose.onNodeWithText(visualizer).performSemanticsAction(SemanticsActions.OnClick)
            idleUntil { runBlocking { !activity.userPreferencesDataStore.data.first().musicPreferences.showVisualizer } }
        }
    }

    @Test
    fun theViewOptionsTitleStandsAboveTheirFirstRow() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            openViewOptions(activity)
            val title = compose.onNodeWithText(activity.getString(R.string.view_options)).getBoundsInRoot()
            val firstRow = compose.onNodeWithText(activity.getString(R.string.show_lyrics)).getBoundsInRoot()
            // A bottom at or above the first row's top means the title does not overlap the row;
            // the message prints both bounds on failure.
            assertTrue("title $title, first row $firstRow", title.bottom <= firstRow.top)
        }
    }

    /** Plays Harbor Songs, pauses its first song on now playing, runs [whilePaused] and opens the view options. */
    private fun openViewOptions(
        activity: MainActivity,
        whilePaused: () -> Unit = {},
    ) {
        compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.MediaItem(HARBOR_SONGS, BaseItemKind.MUSIC_ALBUM)) }
        waitFor("Tidewater")
        // Play on the album page starts its songs from the first, Tidewater.
        compose.onNodeWithText(activity.getString(R.string.music_play)).performSemanticsAction(SemanticsActions.OnClick)
        compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.NowPlaying) }
        waitFor("Low bell over the water")
        // Paused on the first song, the page keeps showing its lyrics while the options are used.
        compose.onNodeWithContentDescription(activity.getString(R.string.pause)).performSemanticsAction(SemanticsActions.OnClick)
        whilePaused()
        // NowPlayingButtons: from play/pause, which has the focus, left past seek back, previous and
        // stop to more, which opens the view options.
        repeat(4) {
            compose.onNode(isFocused()).performKeyInput { pressKey(Key.DirectionLeft) }
            // Each press settles before isFocused() is queried again, so the next press starts
            // from the newly focused button.
            compose.waitForIdle()
        }
        compose.onNode(isFocused()).performSemanticsAction(SemanticsActions.OnClick)
        // The visualizer entry shows that the options are open.
        waitFor(activity.getString(R.string.show_visualizer))
    }

    private fun playCount(
        api: ApiClient,
        id: UUID,
    ) = runBlocking { api.userLibraryApi.getItem(id).content.userData!!.playCount }

    private fun signIn(stub: StubServer): ApiClient {
        val factory = OkHttpFactory()
        val api = factory.create(stub.url(), null, ClientInfo("NowPlayingTest", "1"), DeviceInfo("test", "test"), HttpClientOptions(), factory)
        val auth = runBlocking { api.userApi.authenticateUserByName(AuthenticateUserByName(username = "alice", pw = "alice-pw")).content }
        api.update(accessToken = auth.accessToken)
        return api
    }

    private fun idleUntil(condition: () -> Boolean) =
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            condition()
        }

    /**
     * True once any node shows the text, so duplicates do not fail it.
     */
    private fun waitFor(text: String) = idleUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private companion object {
        val HARBOR_SONGS = "4d7a1f6c0b2e4c39a8e5f1d2c3b4a520".toUUID()
        val TIDEWATER = "4d7a1f6c0b2e4c39a8e5f1d2c3b4a523".toUUID()
        /**
         * The artist id stays a string because it is matched inside the backdrop URL's text; the
         * other two are UUIDs for navigation and the API.
         */
        const val THE_LANTERNS = "4d7a1f6c0b2e4c39a8e5f1d2c3b4a510"
    }
}
