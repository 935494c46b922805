/*
 * Covers the overlay's chapter list, a series played as a playlist through an external player, and
 * subtitles downloaded from a search. It borrows PlaybackTest's compose rule and helpers. Each
 * test saves a session, starts the activity and navigates to playback, and where needed it signs
 * in a separate API client to read positions and media info back from the server. The chapter
 * steps depend on the controls being hidden, which is waited for by letting six seconds pass and
 * then checking that no node is described as Play. The subtitle test ends by opening the app's
 * Room database to confirm that the choice was saved for the user and the item.
 */
package com.github.solridex.wholphin.ui.playback

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.room.Room
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.data.AppDatabase
import com.github.solridex.wholphin.preferences.PlayerBackend
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.mediaInfoApi
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.api.PlaybackInfoDto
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

/** The video overlay's chapters view, as PlaybackTest starts the app (its helpers and compose rule). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class PlaybackOverlayTest {
    /**
     * Only its helpers are used, and its compose rule becomes this class's rule.
     */
    private val playback = PlaybackTest()

    @get:Rule
    val compose = playback.compose

    // The Quiet Lighthouse, whose chapters the server lists: Arrival, The Storm (5:00), Dawn.
    private val lighthouse = "7303e9b9022344469633f457874e7717".toUUID()

    /**
     * Returns true when at least one node has exactly this text. Unlike assertExists it never
     * throws, so it fits inside waitFor conditions.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun upOpensTheChaptersAChapterSeeksAndBackReturnsToTheController() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            AppStartTest().saveSession(stub)
            val api = playback.signIn(stub)
            val activity = playback.start()
            // Ticks divided by 10,000 give milliseconds, so The Storm's 5:00 start reads as
            // 300,000.
            fun positionMs() = runBlocking { api.userLibraryApi.getItem(lighthouse).content.userData!!.playbackPositionTicks / 10_000 }
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Playback(lighthouse, 0L)) }
            playback.waitFor { positionMs() > 0 }
            // Paused so that only the chapter seek moves the position.
            playback.key(Key.MediaPlayPause)
            val paused = activity.getString(R.string.play)
            // Six seconds of looper and composition time let the controls' hide timeout pass.
            playback.idle(6_000)
            playback.waitFor { compose.onAllNodesWithContentDescription(paused).fetchSemanticsNodes().isEmpty() }

            // Up with the controls hidden: the chapters; Up again: the controller.
            playback.key(Key.DirectionUp)
            // The Subtitles button belongs to the controller, so its absence tells the chapters
            // view apart from the controls.
            playback.waitFor { shown("The Storm") && !shown(activity.getString(R.string.subtitles)) }
            playback.show(activity, "chapters")
            playback.key(Key.DirectionUp)
            playback.waitFor { !shown("The Storm") && shown(activity.getString(R.string.subtitles)) }

            // Hidden again: the chapters, the first one focused; the second seeks and hides them.
            playback.idle(6_000)
            // Hidden once more, so that the next Up opens the chapters rather than moving within
            // the controller.
            playback.waitFor { compose.onAllNodesWithContentDescription(paused).fetchSemanticsNodes().isEmpty() }
            playback.key(Key.DirectionUp)
            playback.waitFor { shown("The Storm") }
            // Right moves the focus from the first chapter to The Storm, and Center selects it.
            playback.key(Key.DirectionRight)
            playback.key(Key.DirectionCenter)
            // A stored position of 300,000 ms shows that the seek landed on 5:00 even while
            // paused, and the chapters close afterwards.
            playback.waitFor { positionMs() == 300_000L && !shown("The Storm") }

            // Again, and back: the controller.
            playback.key(Key.DirectionUp)
            playback.waitFor { shown("The Storm") }
            playback.key(Key.Back)
            playback.waitFor { !shown("The Storm") && compose.onAllNodesWithContentDescription(paused).fetchSemanticsNodes().isNotEmpty() }
            // Back closed only the chapters, so the same playback destination is still current.
            assertEquals(Destination.Playback(lighthouse, 0L), activity.navigationManager.current)
        }
    }

    @Test
    fun aSeriesAsAPlaylistGoesToAnotherAppWhenThatPlays() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            AppStartTest().saveSession(stub)
            val activity = playback.start()
            runBlocking {
                activity.userPreferencesDataStore.updateData { prefs ->
                    prefs.toBuilder().setPlaybackPreferences(prefs.playbackPreferences.toBuilder().setPlayerBackend(PlayerBackend.EXTERNAL_PLAYER)).build()
                }
            }
            // Harbor Lights: its first episode goes to the other app, and the page goes back.
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.PlaybackList("dd3d5dc57b614f34ba3486d6d062c710".toUUID())) }
            // Robolectric's shadow of the application records the activities started from it
            // instead of launching them.
            val app = shadowOf(activity.application)
            playback.waitFor { app.peekNextStartedActivity() != null }
            // Unlike peekNextStartedActivity, nextStartedActivity also takes the intent off the
            // recorded queue.
            assertEquals("Arrival", app.nextStartedActivity.getStringExtra("title"))
            playback.waitFor { activity.navigationManager.current == Destination.Home }
        }
    }

    @Test
    fun subtitlesFoundByASearchAreDownloadedAndPlay() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            AppStartTest().saveSession(stub)
            val api = playback.signIn(stub)
            val activity = playback.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Playback(lighthouse, 0L)) }
            playback.waitFor { runBlocking { api.userLibraryApi.getItem(lighthouse).content.userData!!.playbackPositionTicks } > 0 }
            playback.key(Key.MediaPlayPause)
            // alice may manage subtitles: the search lists the server's English ones.
            compose.onNodeWithText(activity.getString(R.string.subtitles)).performClick()
            // This entry is matched by its literal text, not by a string resource.
            compose.onNodeWithText("Download subtitles...").performClick()
            playback.waitFor { shown("Lighthouse.Keepers.Cut.en.srt") }
            compose.onNodeWithText("Lighthouse.Keepers.Cut.en.srt").performClick()
            val track = "Lighthouse.Keepers.Cut.en.srt - SRT - External"
            // The info is fetched again on every call, because the downloaded track only shows up
            // once the server has added it.
            val sources = { runBlocking { api.mediaInfoApi.getPostedPlaybackInfo(lighthouse, PlaybackInfoDto()).content.mediaSources } }
            // Waits both for the server to list the external track and for the search results to
            // close.
            playback.waitFor { sources().single().mediaStreams!!.any { it.displayTitle == track } && !shown("Lighthouse.Keepers.Cut.en.srt") }
            // The player plays on with them chosen: the choice is saved for the item.
            val index = sources().single().mediaStreams!!.single { it.displayTitle == track }.index
            // Opens the app's database file by its name, and allowMainThreadQueries lets the test
            // query it on this thread.
            val database = Room.databaseBuilder(activity, AppDatabase::class.java, "app_database").allowMainThreadQueries().build()
            // Takes the row id of the first user of the first listed server, which is the key
            // under which the choice is stored.
            val userRowId = database.serverDao().getServers().flatMap { it.users }.first().rowId
            // The stored subtitle index must match the index the server gave the downloaded
            // stream.
            playback.waitFor { runBlocking { database.itemPlaybackDao().getItem(userRowId, lighthouse) }?.subtitleIndex == index }
            database.close()
        }
    }
}
