/*
 * Tests the photo library through the UI, from the drawer to an album, a photo and the slideshow.
 * A separate test checks the colour filter on its own. Each UI test saves a session with
 * AppStartTest, starts the app and moves between screens by key presses and clicks. It finds
 * photos by content description through waitForDescription, which advances the paused main looper
 * between checks. SlideshowClipTest reuses app, compose and waitForDescription, which is why they
 * are internal.
 */
package com.github.solridex.wholphin.ui.slideshow

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Looper
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performKeyInput
import androidx.compose.ui.test.pressKey
import com.github.solridex.wholphin.R
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.data.model.VideoFilter
import com.github.solridex.wholphin.preferences.appPreferencesDataStore
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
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

/** The photo library, opened from the drawer as a user does: an album, a photo, its slideshow. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SlideshowTest {
    internal val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun aPhotoOpensTheSlideshowWhichMovesOnByItself() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            val photos = app.saveSession(stub).second.first { it.name == "Photos" }
            val context = ApplicationProvider.getApplicationContext<android.content.Context>()
            val scope = CoroutineScope(Dispatchers.IO + Job())
            // A slide duration of 1000 ms, written before the app starts, so the 3 s waits further
            // down cover a move to the next photo.
            runBlocking { appPreferencesDataStore(context, scope).updateData { it.toBuilder().apply { photoPreferencesBuilder.slideshowDuration = 1000 }.build() } }
            scope.cancel()
            val activity = app.start()
            app.openDrawer(photos.name!!)
            compose.onNodeWithText(photos.name!!).performClick()
            waitForDescription("Seaside")
            // Right moves the focus from the drawer into the grid, which closes the drawer.
            compose.onRoot().performKeyInput { pressKey(Key.DirectionRight) }
            compose.onNodeWithContentDescription("Seaside").performClick()
            waitForDescription("Pier")
            compose.onRoot().performKeyInput { pressKey(Key.DirectionRight) }
            compose.onNodeWithContentDescription("Pier").performClick()
            val album = "6a6579672a5447ba805b85b7845d61e5".toUUID()
            // Clicking Pier opens the slideshow at index 2 of the album, not playing yet.
            assertEquals(Destination.Slideshow(album, 2), activity.navigationManager.current)
            waitForDescription("Pier")
            app.show("slideshow")

            // The centre key shows the controls, with the focus on the slideshow button.
            compose.onRoot().performKeyInput { pressKey(Key.DirectionCenter) }
            // The controls open with the focus on this button, so its click starts the slideshow.
            compose.onNodeWithText(activity.getString(R.string.play_slideshow)).performClick()
            // After its duration the slideshow shows the next photo, then from the last the first, the clip.
            waitForDescription("Sunset", 3_000)
            app.show("slideshow-moved-on")
            // The clip comes after the last photo, so reaching it shows the slideshow wrapping
            // around.
            waitForDescription("Breakers", 3_000)
        }
    }

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun playedNoNarrowsTheAlbumAndAPhotoClickedThereOpensTheSlideshowOnIt() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Photos")
            compose.onNodeWithText("Photos").performClick()
            waitForDescription("Seaside")
            compose.onRoot().performKeyInput { pressKey(Key.DirectionRight) }
            compose.onNodeWithContentDescription("Seaside").performClick()
            // alice has seen Dunes (the stand-in's data): "Played: no" takes it out of the grid.
            waitForDescription("Dunes")
            // Three clicks in order: the filter button, the Played field and its "false" option.
            // Each text is waited for first, and the first matching node is clicked through its
            // OnClick action.
            listOf(activity.getString(R.string.fa_filter), activity.getString(R.string.played), "false").forEach {
                app.waitFor(it)
                compose.onAllNodesWithText(it).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            }
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                compose.onAllNodesWithContentDescription("Dunes").fetchSemanticsNodes().isEmpty()
            }
            // Clicking Sunset in the narrowed grid opens the slideshow on it.
            compose.onNodeWithContentDescription("Sunset").performSemanticsAction(SemanticsActions.OnClick)
            waitForDescription("Sunset")
            // Pier is missing from the narrowed slideshow, so it runs over the filtered items
            // only.
            compose.onNodeWithContentDescription("Pier").assertDoesNotExist()
        }
    }

    @Test
    fun theColorFilterLeavesOutNeutralStepsAndScalesTheChannels() {
        // Rotation and blur do not change colours, so a filter with only these gives no colour
        // filter.
        assertNull(VideoFilter(rotation = 90, blur = 3).colorFilter())
        val filter = VideoFilter(brightness = 50, red = 200).colorFilter()!!.asAndroidColorFilter() as ColorMatrixColorFilter
        // The colour matrix is 4 by 5 in row order, so indices 0, 6, 12 and 18 are the red, green,
        // blue and alpha scales.
        val matrix = ColorMatrix().also { filter.getColorMatrix(it) }.array
        // Brightness 50 halves every colour channel and red 200 doubles red: 2 × 0.5 gives 1 for
        // red and 0.5 for green and blue, while alpha stays 1.
        assertEquals(listOf(1f, 0.5f, 0.5f, 1f), listOf(matrix[0], matrix[6], matrix[12], matrix[18]))
    }

    /**
     * Waits until some node has text as its content description. The timeout defaults to 5 s, and
     * each check first advances the main looper by 100 ms.
     */
    internal fun waitForDescription(
        text: String,
        timeout: Long = 5_000,
    ) = compose.waitUntil(timeout) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.onAllNodesWithContentDescription(text).fetchSemanticsNodes().isNotEmpty()
    }
}
