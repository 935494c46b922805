/*
 * Uses SlideshowTest's AppStartTest and compose rule to open the slideshow at the album's first
 * item, a video clip. It finds the media3 PlayerView in the view tree to inspect its Player. It
 * checks the stream's URI and duration, and that the slideshow's timer does not move past a clip
 * that is still playing. It then seeks near the end and waits for both the next slide and the
 * STATE_ENDED callback.
 */
package com.github.solridex.wholphin.ui.slideshow

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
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
import java.nio.file.Path
import java.time.Duration

/** A clip among the album's photos plays in place, and the slideshow moves on once it ends. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SlideshowClipTest {
    /**
     * Used for its helpers; its compose rule is exposed below as this class's rule.
     */
    private val slides = SlideshowTest()

    @get:Rule
    val compose = slides.compose

    @Test
    fun aClipPlaysTheServersStreamAndTheSlideshowWaitsForItsEnd() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            slides.app.saveSession(stub)
            val activity = slides.app.start()
            val album = "6a6579672a5447ba805b85b7845d61e5".toUUID()
            // The slideshow of Seaside, playing, from its first item: the clip Breakers.
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Slideshow(album, 0, startSlideshow = true)) }
            slides.waitForDescription("Breakers")
            // The clip's content description has composed, so the PlayerView and its player are
            // expected to be attached; the !! fails the test otherwise.
            val player = playerView(activity)!!.player!!
            waitFor { player.isPlaying }
            // Set by the listener on the main thread and read on the same thread after the waits
            // below.
            var ended = false
            // The listener is added on the UI thread, the thread the player is used from.
            compose.runOnUiThread {
                player.addListener(
                    object : Player.Listener {
                        override fun onPlaybackStateChanged(playbackState: Int) {
                            if (playbackState == Player.STATE_ENDED) ended = true
                        }
                    },
                )
            }
            val uri = player.currentMediaItem!!.localConfiguration!!.uri.toString()
            // On failure, the assertion's message shows the URI.
            assertTrue(uri, uri.startsWith(stub.url()) && "/Videos/0c4f3e9a" in uri)
            // The stand-in's clip (data/playback.json: 20 minutes).
            assertEquals(1_200_000L, player.duration)
            slides.app.show("slideshow-clip")
            // Only after the clip's end (sought to its last second, so that the test is short) the slideshow moves on, to Dunes.
            // The slideshow's duration (5 s by default) passes, and the clip still shows and plays.
            repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
            assertTrue(compose.onAllNodesWithContentDescription("Breakers").fetchSemanticsNodes().isNotEmpty())
            // Playing, or buffering on: the clip plays faster than the stand-in streams it, under Robolectric.
            assertTrue(player.playWhenReady && player.playbackState != Player.STATE_ENDED)
            // Seeks to 1 s before the end, 1_199_000 ms, so the clip ends after a short stretch of
            // playing.
            compose.runOnUiThread { player.seekTo(player.duration - 1_000) }
            // The slide changes only after the clip ends, so the 60 s allowance covers that second
            // of playing under Robolectric.
            slides.waitForDescription("Dunes", 60_000)
            assertTrue(ended)
            // Once the clip has ended, the player no longer plays it.
            assertFalse(player.isPlaying)
        }
    }

    // The first ExoPlayer of a run loads slowly under Robolectric.
    private fun waitFor(condition: () -> Boolean) =
        compose.waitUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            condition()
        }

    private fun playerView(activity: MainActivity): PlayerView? {
        // Depth-first search that returns the first PlayerView found, or null when no view in the
        // tree is one.
        fun find(view: View): PlayerView? = view as? PlayerView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)
    }
}
