/*
 * Checks which rows home reads once they are saved on this device, and what happens when the
 * server profile's rows are loaded over them. It runs under Robolectric on a television-sized
 * landscape screen and borrows AppStartTest's compose rule and helpers. The test saves a session,
 * starts the activity and saves the home settings locally, then adds a Favorites Movies row that
 * only this device holds. It restarts the activity to show that the row survives, loads the
 * settings from the server, and waits for home to drop the row. openHomeSettings, click and list
 * hold the navigation, the clicking by text and the scrollable-list lookup that every step
 * repeats.
 */
package com.github.solridex.wholphin.ui.main.settings

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import jellyfinstub.StubServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.nio.file.Path
import java.time.Duration

/** Home's rows saved on this device or to the server profile, started as the app starts, as alice. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class HomeSettingsSourceTest {
    /**
     * There is one AppStartTest per test instance, and its compose rule, session and scenario
     * serve every step, so saveSession must run before start.
     */
    private val app = AppStartTest()

    /**
     * As this class's rule, the helper's compose rule is set up and torn down by JUnit around each
     * test, which app.start and the node lookups depend on.
     */
    @get:Rule
    val compose = app.compose

    @Test
    fun rowsSavedOnThisDeviceShowOnHomeAfterARestartUntilTheServerProfileIsLoaded() {
        // The server serves the files under stubs/jellyfin/data, and use closes it when the block
        // ends, including on failure.
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            // The row title is the favorite_row format filled with the Movies string, so it
            // matches what the list shows in the current locale.
            val favoriteMovies = activity.getString(R.string.favorite_row, activity.getString(R.string.movies))
            openHomeSettings()
            click(activity.getString(R.string.save_locally))
            // Each poll advances the main looper by 100 ms so that the save and its toast can
            // happen, for at most 5 s.
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                ShadowToast.getTextOfLatestToast() == activity.getString(R.string.settings_saved)
            }
            // Added after the save, so only this device holds it.
            click(activity.getString(R.string.add_row))
            // The Favorites entry can be below the visible part, so the list is scrolled to it
            // first; scrolling fails if no such node exists.
            list().performScrollToNode(hasText(activity.getString(R.string.favorites)))
            click(activity.getString(R.string.favorites))
            click(activity.getString(R.string.movies))
            // Scrolling to the new row also checks that it was added.
            list().performScrollToNode(hasText(favoriteMovies))

            // Closing the scenario ends the activity, so the next start has to read the rows back
            // from storage.
            app.scenario.close()
            app.start()
            // Goes through MainActivity.instance, which is the activity the restart created.
            compose.runOnUiThread { MainActivity.instance.navigationManager.goToHome() }
            // Home reads the rows from this device still.
            app.waitFor(activity.getString(R.string.continue_watching))
            list().performScrollToNode(hasText(favoriteMovies))
            openHomeSettings()
            // Screenshot of the settings screen as it reads before the load from the server.
            app.show("home-settings-local")
            click(activity.getString(R.string.load_from_server))
            app.waitFor(activity.getString(R.string.overwrite_local_settings))
            compose.onAllNodesWithText(activity.getString(R.string.ok)).onFirst().performSemanticsAction(SemanticsActions.OnClick)
            // Left at once: the server profile's rows, without it, still take the place of the local ones on home.
            compose.runOnUiThread { MainActivity.instance.navigationManager.goToHome() }
            app.waitFor(activity.getString(R.string.continue_watching))
            // The condition is inverted: it holds only once scrolling to the Favorites Movies row
            // throws, and runCatching turns that failure into a result instead of failing the
            // test.
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                runCatching { list().performScrollToNode(hasText(favoriteMovies)) }.isFailure
            }
        }
    }

    /**
     * Each step relies on the screen that the step before it opened: the drawer, then Settings,
     * then Home settings.
     */
    private fun openHomeSettings() {
        app.openDrawer(MainActivity.instance.getString(R.string.settings))
        compose.onNodeWithText(MainActivity.instance.getString(R.string.settings)).performClick()
        click(MainActivity.instance.getString(R.string.home_settings))
    }

    /**
     * Waits for the text, then clicks the first node that carries it, because several nodes can
     * share a label. waitForIdle lets the click's recomposition settle before the next step.
     */
    private fun click(text: String) {
        app.waitFor(text)
        compose.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)
        compose.waitForIdle()
    }

    /**
     * This is the first scrollable node on screen. It is looked up anew on every call because the
     * list changes between screens.
     */
    private fun list() = compose.onAllNodes(hasScrollToNodeAction()).onFirst()
}
