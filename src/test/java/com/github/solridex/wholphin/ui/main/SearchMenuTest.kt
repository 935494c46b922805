/*
 * One test starts a StubServer, keeps a session for the app and also signs in a separate API
 * client through PlaybackTest. It then starts the app, searches for comet and long-presses the
 * Comet Run result. Choosing add_favorite in the menu that opens must reach the server: the wait
 * reads the item back through that client until its user data says isFavorite.
 */
package com.github.solridex.wholphin.ui.main

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.playback.PlaybackTest
import jellyfinstub.StubServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.extensions.userLibraryApi
import org.jellyfin.sdk.model.serializer.toUUID
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Path
import java.time.Duration

/** From the app's start (AppStartTest's way), the more-menu of a search result, its choice kept by the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SearchMenuTest {
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun aLongPressOnAResultOpensTheMoreMenuWhoseAddToFavoritesTheServerKeeps() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            // This client talks to the same StubServer and is used only to read what the server
            // kept, apart from what the app shows.
            val api = PlaybackTest().signIn(stub)
            val cometRun = "b01dca3caf4e4a7191fe71214ede77cb".toUUID()
            val activity = app.start()
            app.openSearch()
            compose.onNode(hasSetTextAction()).performTextInput("comet")
            app.waitFor("Comet Run")
            // A long click made through touch input, not a plain click, is what opens the
            // more-menu.
            compose.onNodeWithContentDescription("Comet Run").performTouchInput { longClick() }
            app.pick(activity.getString(R.string.add_favorite))
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Each poll steps the main looper 100 ms and then asks the server again.
                // runBlocking is needed because getItem suspends.
                runBlocking { api.userLibraryApi.getItem(cometRun).content.userData!!.isFavorite }
            }
        }
    }
}
