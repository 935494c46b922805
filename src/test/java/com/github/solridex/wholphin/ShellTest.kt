package com.github.solridex.wholphin

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import jellyfinstub.StubServer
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
 * The shell's jobs, from the app's start as AppStartTest starts it: the error page and its retry.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class ShellTest {
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun aFailedLoadShowsTheErrorPageAndRetryLoads() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            stub.unavailable.add("/UserItems/Resume")
            val activity = app.start()
            waitFor(activity.getString(R.string.compose_error_message_title))
            compose.onNodeWithText("Low Tide").assertDoesNotExist()
            app.show("error")
            stub.unavailable.clear()
            compose.onNodeWithText(activity.getString(R.string.retry)).performClick()
            waitFor("Low Tide")
            compose.onNodeWithText(activity.getString(R.string.compose_error_message_title)).assertDoesNotExist()
        }
    }

    private fun waitFor(text: String) =
        compose.waitUntil(5_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
        }
}
