/*
 * A UI test on the Movies library: jump letters move the focus to a grid card, and a long press
 * opens the card's menu, whose favourite choice changes the server's state. The test starts the
 * app through AppStartTest on a StubServer as alice. It checks the server through a separately
 * signed-in client, because the result must reach the server, not only the screen. It then repeats
 * the menu from the Recommended tab's rows to undo the favourite.
 */
package com.github.solridex.wholphin.ui.components

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isFocused
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.ui.playback.PlaybackTest
import jellyfinstub.StubServer
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.ApiClient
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

/** The Movies library's grid and rows: a card's more-menu by long press, and the jump letters moving the focus. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class GridMenuTest {
    /**
     * The shared start-up helper that supplies the Compose rule below.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun aLongPressOpensTheMenuWhoseFavoriteTheServerKeepsAndAJumpLetterFocusesItsItem() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            app.openDrawer("Movies")
            compose.onNodeWithText("Movies").performClick()
            app.waitFor("Comet Run")

            // A letter moves the focus to the first movie at it, and on to the next letter's.
            compose.onNode(hasContentDescription("Paper Gardens") and isFocused()).assertDoesNotExist()
            letter("P")
            compose.onNode(hasContentDescription("Paper Gardens") and isFocused()).assertExists()
            letter("T")
            compose.onNode(hasContentDescription("The Quiet Lighthouse") and isFocused()).assertExists()

            app.show("grid-jump-letter")
            // A separate client that reads alice's data straight from the server.
            val api = PlaybackTest().signIn(stub)
            // Comet Run starts out as not a favourite, so the menu offers add_favorite.
            longPressAndPick("Comet Run", activity.getString(R.string.add_favorite))
            waitForFavorite(api, true)

            // The Recommended tab's rows (Comet Run is in Continue Watching) open the same menu, from the server's state.
            compose.onNodeWithText(activity.getString(R.string.recommended)).performSemanticsAction(SemanticsActions.OnClick)
            app.waitFor(activity.getString(R.string.continue_watching))
            // Opened from this row, the menu reflects the server's state and now offers
            // remove_favorite.
            longPressAndPick("Comet Run", activity.getString(R.string.remove_favorite))
            waitForFavorite(api, false)
        }
    }

    /**
     * Clicks a jump letter, then idles the looper for 100 ms between two waits for idle, so any
     * delayed focus move runs before the next check.
     */
    private fun letter(text: String) {
        app.waitFor(text)
        compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.waitForIdle()
    }

    /** A long press on [card]'s first card, then its menu's [choice] once enabled (a long press's menu waits for the key's release). */
    private fun longPressAndPick(
        card: String,
        choice: String,
    ) {
        // A real touch long press on the first card described by [card], since the menu is opened
        // by a long press and not by a click.
        compose.onAllNodesWithContentDescription(card).onFirst().performTouchInput { longClick() }
        app.pick(choice)
    }

    /** Waits until the server holds Comet Run as alice's favourite or not, as [favorite] says. */
    private fun waitForFavorite(
        api: ApiClient,
        favorite: Boolean,
    ) = compose.waitUntil(5_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Missing userData makes the comparison false either way, so polling continues.
        runBlocking { api.userLibraryApi.getItem(COMET_RUN).content.userData?.isFavorite == favorite }
    }

    private companion object {
        /**
         * The item whose favourite state waitForFavorite reads from the server.
         */
        val COMET_RUN = "b01dca3caf4e4a7191fe71214ede77cb".toUUID()
    }
}
