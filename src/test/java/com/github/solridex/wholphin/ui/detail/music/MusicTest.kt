/*
 * Walks the music screens under Robolectric on a TV-sized landscape screen with a StubServer built
 * from the stubs data: the library's tabs, an album's play and add-to-queue buttons, now playing
 * with its queue and lyrics, an artist page, a song's long-press menu, and marking an album
 * favourite. Each test starts the server on a free port, saves a session and starts the activity
 * through AppStartTest, then opens the library from the drawer or navigates straight to a
 * destination. Clicks go through semantics actions, and waits idle the main looper in 100 ms steps
 * until text appears or goes. Results are also checked on the activity's navigation manager.
 */
package com.github.solridex.wholphin.ui.detail.music

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isFocused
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
import org.jellyfin.sdk.model.serializer.toUUID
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
 * drawer, an album played and a song added to the queue, now playing with the queue and lyrics, an
 * artist, a song's more-menu.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class MusicTest {
    /**
     * Owns the compose rule, session saving, drawer opening, text waits and screenshots used by
     * every test here.
     */
    private val app = AppStartTest()

    // The open drawer lies over the page's start, so clicks go to the semantics' click actions.

    @get:Rule
    val compose = app.compose

    @Test
    fun anAlbumOfTheMusicLibraryPlaysAndNowPlayingShowsTheQueue() {
        // Port 0 lets the server take any free port, and use closes it when the test ends or
        // fails.
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Music")
            compose.onNodeWithText("Music").performSemanticsAction(SemanticsActions.OnClick)
            app.waitFor(activity.getString(R.string.music_tab_albums))
            // Both the albums tab and the latest-albums row must be there before the screenshot.
            app.waitFor(activity.getString(R.string.music_latest_albums))
            app.show("music-library")
            compose.onNodeWithText(activity.getString(R.string.music_tab_albums)).performSemanticsAction(SemanticsActions.OnClick)
            app.waitFor("Night Signals")
            // Album cards are found by content description, the album's title.
            compose.onNodeWithContentDescription("Harbor Songs").performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            // The cast throws if the current destination is not a MediaItem, so the line also
            // checks which kind of page opened.
            assertEquals(BaseItemKind.MUSIC_ALBUM, (activity.navigationManager.current as Destination.MediaItem).type)

            // A song title of the album shows that its track list has loaded.
            app.waitFor("Tidewater")
            compose.onNodeWithText(activity.getString(R.string.music_play)).performSemanticsAction(SemanticsActions.OnClick)
            // The now playing label on the album page shows that playback started.
            app.waitFor(activity.getString(R.string.music_now_playing))
            // Drift (the second song) added to the end of the queue.
            compose.onAllNodesWithText(activity.getString(R.string.music_add_to_queue))[1].performSemanticsAction(SemanticsActions.OnClick)
            app.show("album")

            // The drawer shows what plays and opens now playing.
            compose.runOnUiThread { activity.navigationManager.goToHome() }
            // The drawer entry is the formatted now playing string with the current song's title
            // filled in.
            val nowPlaying = activity.getString(R.string.music_now_playing_song, "Low Bell")
            // Going home first lets the drawer be opened from the home page.
            app.openDrawer(nowPlaying)
            compose.onNodeWithText(nowPlaying).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            assertEquals(Destination.NowPlaying, activity.navigationManager.current)
            // A lyric line of the current song shows that its lyrics loaded.
            app.waitFor("Low bell over the water")
            compose.onNodeWithText(activity.getString(R.string.music_queue)).assertExists()
            app.waitFor("Tidewater")
            // Drift shows twice in the queue: once in the album's order and once as the copy added
            // at the end.
            assertEquals(2, compose.onAllNodesWithText("Drift").fetchSemanticsNodes().size)
            app.show("now-playing")
            // The next song has no lyrics: those of the last one go.
            compose.onNodeWithContentDescription(activity.getString(R.string.next)).performSemanticsAction(SemanticsActions.OnClick)
            // Polls until the previous song's lyric line is gone.
            compose.waitUntil(10_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodesWithText("Low bell over the water").fetchSemanticsNodes().isEmpty()
            }
        }
    }

    @Test
    fun anArtistShowsItsAlbumsAndPlaysItsTopSongs() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Music")
            compose.onNodeWithText("Music").performSemanticsAction(SemanticsActions.OnClick)
            app.waitFor(activity.getString(R.string.music_tab_artists))
            compose.onNodeWithText(activity.getString(R.string.music_tab_artists)).performSemanticsAction(SemanticsActions.OnClick)
            app.waitFor("The Lanterns")
            // Artist cards are found by content description, the artist's name.
            compose.onNodeWithContentDescription("The Lanterns").performSemanticsAction(SemanticsActions.OnClick)
            app.waitFor(activity.getString(R.string.popular_songs))
            app.waitFor("Low Bell")
            // Both of the artist's albums show as cards.
            listOf("Harbor Songs", "Night Signals").forEach { compose.onNodeWithContentDescription(it).assertExists() }
            app.show("artist")
            compose.onNodeWithText(activity.getString(R.string.music_play)).performSemanticsAction(SemanticsActions.OnClick)
            // Now playing is opened by navigation rather than through the drawer.
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.NowPlaying) }
            // The queue showing one of the artist's songs confirms that play started.
            app.waitFor("Static Hymn")
            compose.onNodeWithText(activity.getString(R.string.music_queue)).assertExists()
        }
    }

    @Test
    fun aSongsMoreMenuGoesToItsAlbumAtTheSong() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            // Opens the album by id, without going through the library.
            activity.navigationManager.navigateTo(Destination.MediaItem(HARBOR_SONGS, BaseItemKind.MUSIC_ALBUM))
            app.waitFor("Tidewater")
            // A long click on the song's row opens its more-menu.
            compose.onNodeWithText("Tidewater").performSemanticsAction(SemanticsActions.OnLongClick)
            app.waitFor(activity.getString(R.string.go_to_album))
            compose.onNodeWithText(activity.getString(R.string.go_to_album)).performSemanticsAction(SemanticsActions.OnClick)
            compose.waitForIdle()
            // The destination carries the song's id as initialSongId, so the album opens at that
            // song.
            assertEquals(Destination.MediaItem(HARBOR_SONGS, BaseItemKind.MUSIC_ALBUM, initialSongId = TIDEWATER), activity.navigationManager.current)
            // Focus reaches the song only after the list has composed, hence the polling.
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodes(hasText("Tidewater") and isFocused()).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test
    fun aLongPressOnAnAlbumCardOfTheLibraryMarksItFavourite() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Music")
            compose.onNodeWithText("Music").performSemanticsAction(SemanticsActions.OnClick)
            app.waitFor(activity.getString(R.string.music_tab_albums))
            compose.onNodeWithText(activity.getString(R.string.music_tab_albums)).performSemanticsAction(SemanticsActions.OnClick)
            app.waitFor("Night Signals")
            // A long click on the card opens its menu; its add-to-queue entry shows that the menu
            // is open.
            compose.onNodeWithContentDescription("Harbor Songs").performSemanticsAction(SemanticsActions.OnLongClick)
            app.waitFor(activity.getString(R.string.add_to_queue))
            compose.onNodeWithText(activity.getString(R.string.add_favorite)).performSemanticsAction(SemanticsActions.OnClick)
            // Once the albums load again with the server's answer, the card's menu offers to remove the favourite.
            compose.waitUntil(10_000) {
                // The menu is long-clicked open again on every pass so its entries are read afresh
                // after the albums reload.
                compose.onNodeWithContentDescription("Harbor Songs").performSemanticsAction(SemanticsActions.OnLongClick)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodesWithText(activity.getString(R.string.remove_favorite)).fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    private companion object {
        /**
         * Item ids of the stub data, used to navigate and to compare destinations.
         */
        val HARBOR_SONGS = "4d7a1f6c0b2e4c39a8e5f1d2c3b4a520".toUUID()
        val TIDEWATER = "4d7a1f6c0b2e4c39a8e5f1d2c3b4a523".toUUID()
    }
}
