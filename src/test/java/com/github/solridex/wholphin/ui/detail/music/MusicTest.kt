package com.github.solridex.wholphin.ui.detail.music

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import org.jellyfin.sdk.model.api.BaseItemKind
import org.junit.Assert.assertEquals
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
 * The music jobs, from the app's start as AppStartTest starts it: the music library from the
 * drawer, an album played and a song added to the queue, now playing with the queue and lyrics.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class MusicTest {
    private val app = AppStartTest()

    // The open drawer lies over the page's start, so clicks go to the semantics' click actions.

    @get:Rule
    val compose = app.compose

    @Test
    fun anAlbumOfTheMusicLibraryPlaysAndNowPlayingShowsTheQueue() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Music")
            compose.onNodeWithText("Music").performSemanticsAction(SemanticsActions.OnClick)
            waitFor(activity.getString(R.string.music_tab_albums))
            waitFor(activity.getString(R.string.music_latest_albums))
            app.show("music-library")
            compose.onNodeWithText(activity.getString(R.string.music_tab_albums)).performSemanticsAction(SemanticsActions.OnClick)
            waitFor("Night Signals")
            compose.onNodeWithContentDescription("Harbor Songs").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            assertEquals(BaseItemKind.MUSIC_ALBUM, (activity.navigationManager.current as Destination.MediaItem).type)

            waitFor("Tidewater")
            compose.onNodeWithText(activity.getString(R.string.music_play)).performSemanticsAction(SemanticsActions.OnClick)
            waitFor(activity.getString(R.string.music_now_playing))
            // Drift (the second song) added to the end of the queue.
            compose.onAllNodesWithText(activity.getString(R.string.music_add_to_queue))[1].performSemanticsAction(SemanticsActions.OnClick)
            app.show("album")

            compose.onNodeWithText(activity.getString(R.string.music_now_playing)).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            assertEquals(Destination.NowPlaying, activity.navigationManager.current)
            waitFor("Low bell over the water")
            compose.onNodeWithText(activity.getString(R.string.music_queue)).assertExists()
            waitFor("Tidewater")
            assertEquals(2, compose.onAllNodesWithText("Drift").fetchSemanticsNodes().size)
            app.show("now-playing")
            // The next song has no lyrics: those of the last one go.
            compose.onNodeWithText(activity.getString(R.string.music_next)).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodesWithText("Low bell over the water").fetchSemanticsNodes().isEmpty()
            }
            compose.onNodeWithText("0:00 / 0:02").assertExists()
        }
    }

    @Test
    fun anArtistShowsItsAlbumsAndPlaysItsTopSongs() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Music")
            compose.onNodeWithText("Music").performSemanticsAction(SemanticsActions.OnClick)
            waitFor(activity.getString(R.string.music_tab_artists))
            compose.onNodeWithText(activity.getString(R.string.music_tab_artists)).performSemanticsAction(SemanticsActions.OnClick)
            waitFor("The Lanterns")
            compose.onNodeWithContentDescription("The Lanterns").performSemanticsAction(SemanticsActions.OnClick)
            waitFor(activity.getString(R.string.music_top_songs))
            waitFor("Low Bell")
            listOf("Harbor Songs", "Night Signals").forEach { compose.onNodeWithContentDescription(it).assertExists() }
            app.show("artist")
            compose.onNodeWithText(activity.getString(R.string.music_play)).performSemanticsAction(SemanticsActions.OnClick)
            waitFor(activity.getString(R.string.music_now_playing_song, "Low Bell"))
        }
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        }
}
