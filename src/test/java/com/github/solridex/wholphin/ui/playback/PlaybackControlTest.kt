package com.github.solridex.wholphin.ui.playback

import androidx.compose.ui.test.onAllNodesWithContentDescription
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Path

/**
 * The video player's controls beyond the overlay's buttons, as PlaybackTest starts the app (its
 * helpers and compose rule): a remote control over the server's WebSocket.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class PlaybackControlTest {
    private val playback = PlaybackTest()

    @get:Rule
    val compose = playback.compose

    @Test
    fun aRemoteControlPausesSeeksAndStopsTheVideo() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            AppStartTest().saveSession(stub)
            val api = playback.signIn(stub)
            val activity = playback.start()
            val movie = Destination.Playback(playback.movieId, 0L)
            compose.runOnUiThread { activity.navigationManager.navigateTo(movie) }
            playback.waitFor { stub.events.connections() > 0 && playback.positionMs(api) > 0 }

            assertEquals(1, stub.events.send("Playstate", mapOf("Command" to "Pause")))
            playback.showControls(activity)
            playback.waitFor { compose.onAllNodesWithContentDescription(activity.getString(R.string.play)).fetchSemanticsNodes().isNotEmpty() }

            // 6,000,000,000 ticks are 600 s; paused, the player stays there and reports it.
            assertEquals(1, stub.events.send("Playstate", mapOf("Command" to "Seek", "SeekPositionTicks" to 6_000_000_000L)))
            playback.waitFor { playback.positionMs(api) == 600_000L }

            assertEquals(1, stub.events.send("Playstate", mapOf("Command" to "Stop")))
            playback.waitFor { activity.navigationManager.current != movie }
            playback.idle(1_000)
            assertEquals(600_000L, playback.positionMs(api))
        }
    }
}
