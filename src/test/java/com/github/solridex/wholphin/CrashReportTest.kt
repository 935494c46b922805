/*
 * Checks crash reporting on a session restored from a StubServer, launched through AppStartTest's
 * helpers. One test hands an uncaught exception to the main thread's handler and expects exactly
 * one client log on the stub. One switches crash reports off through the settings screen and
 * expects none. One feeds the same exception to ACRA five times and expects three reports. The
 * stub's shell.clientLogs is the only place where reports are observed.
 */
package com.github.solridex.wholphin

import android.os.Looper
import android.preference.PreferenceManager
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import org.acra.ACRA
import org.junit.Assert.assertEquals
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

/**
 * Crash reports, from the app's start as AppStartTest starts it: an exception that nothing on the
 * main thread catches reaches ACRA, whose report goes to the signed-in server as a client log;
 * with "Send crash reports" switched off in settings, none does; the limiter stops a fault that
 * repeats.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class CrashReportTest {
    /**
     * The helper instance supplies saveSession and start; its compose rule is exposed below so
     * JUnit runs it for this class.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun aCrashIsReportedToTheSignedInServer() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            assertTrue(activity.setupNavigationManager.current is SetupDestination.AppContent)
            crash("The lighthouse lamp went out")
            // Exactly one report is expected, so a duplicate upload would also fail the test.
            assertEquals(1, stub.shell.clientLogs.size)
            // The log text must carry the exception's class and message.
            assertTrue(stub.shell.clientLogs[0].contains("IllegalStateException: The lighthouse lamp went out"))
            // As after any crash, the activity ends.
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun noReportIsSentWhenCrashReportsAreSwitchedOff() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Settings) }
            val title = activity.getString(R.string.send_crash_reports)
            compose.waitUntil(5_000) { compose.onAllNodesWithText(activity.getString(R.string.settings)).fetchSemanticsNodes().isNotEmpty() }
            // Two lists can scroll, the drawer's and the settings list. Requiring a width above
            // 300 px picks the settings list.
            compose.onNode(hasScrollAction() and SemanticsMatcher("wider than the drawer") { it.boundsInRoot.width > 300f })
                .performScrollToNode(hasText(title))
            compose.onNodeWithText(title).performClick()
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // The test waits until ACRA's enable flag reads false. A missing flag reads as
                // true, so only a stored false ends the wait.
                !PreferenceManager.getDefaultSharedPreferences(activity).getBoolean(ACRA.PREF_ENABLE_ACRA, true)
            }
            // Runs anything still queued before the crash, so the switched-off state is in place
            // when the handler runs.
            shadowOf(Looper.getMainLooper()).idle()
            // Same path as in the first test, now with reporting off.
            crash("The lighthouse lamp went out")
            assertTrue(stub.shell.clientLogs.isEmpty())
        }
    }

    @Test
    fun theLimiterLetsThreeReportsOfOneFaultThrough() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            app.start()
            // The same exception type and message is passed five times straight to ACRA's
            // reporter, bypassing the thread handler.
            repeat(5) { ACRA.errorReporter.handleException(IllegalStateException("The lamp flickers")) }
            // Three of the five identical reports get through and the last two are dropped.
            assertEquals(3, stub.shell.clientLogs.size)
        }
    }

    /** Hands [message]'s exception to the main thread's handler, as the runtime does with one nothing caught. */
    private fun crash(message: String) {
        // The main thread is taken from the main Looper, because the handler is looked up on that
        // thread.
        val main = Looper.getMainLooper().thread
        // The exception is never thrown. It is passed directly to the handler, which gives the
        // runtime's crash path without unwinding the test.
        main.uncaughtExceptionHandler.uncaughtException(main, IllegalStateException(message))
    }
}
