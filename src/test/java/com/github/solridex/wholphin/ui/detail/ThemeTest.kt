/*
 * Checks the app's theme-song player and the app-theme setting by driving the running app against
 * a stub Jellyfin server. The player is read from the activity's playback lifecycle observer, and
 * polls check its playWhenReady, current media id and state while the main looper runs on.
 * Settings are changed through the settings screen in one test and written straight into the
 * preferences data store in another; either way the pages read the stored volume when they show. A
 * failing theme-song endpoint is simulated on the stub to check that the page stays silent and the
 * app keeps working.
 */
package com.github.solridex.wholphin.ui.detail

import android.os.Looper
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.media3.common.Player
import com.github.solridex.wholphin.AppStartTest
import com.github.solridex.wholphin.MainActivity
import com.github.solridex.wholphin.R
import com.github.solridex.wholphin.preferences.AppThemeColors
import com.github.solridex.wholphin.preferences.ThemeSongVolume
import com.github.solridex.wholphin.ui.nav.Destination
import jellyfinstub.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.model.api.BaseItemKind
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

/**
 * Theme music and the app theme through the app as it starts (AppStartTest's way). Theme music off,
 * the series page plays nothing; turned on in Settings, the series page and its overview play the
 * series' theme song from the stand-in at the chosen volume, and leaving for an episode stops it; a
 * box set plays its own, and a page whose item has none (or whose server fails to answer) stops
 * the one playing. The app theme's choice in Settings shows each theme's example and keeps the
 * one chosen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class ThemeTest {
    /**
     * The shared app helper provides the compose rule and the saved session.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun theSeriesPagePlaysItsThemeSongOnceSettingsTurnItOn() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            // A local copy of the player, read once after start; the class's own player property
            // below reads it again on every use.
            val player = activity.playbackLifecycleObserver.themeSongPlayer.player
            // Off (the default): the page shows, and no song comes.
            compose.runOnUiThread { activity.navigationManager.navigateTo(HARBOR_LIGHTS) }
            // Off is the default, so the page loads without a song.
            app.waitFor("Next up: S1:E2 Low Tide")
            // A second of waiting gives a song the chance to start, so the null check means
            // something.
            waitMillis(1_000)
            assertNull(player.currentMediaItem)

            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Settings) }
            val title = activity.getString(R.string.play_theme_songs)
            val showClock = activity.getString(R.string.show_clock)
            app.waitFor(showClock)
            // The settings list is the scrollable node holding Show clock; it scrolls until the
            // theme-song entry is on screen.
            compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText(showClock))).performScrollToNode(hasText(title))
            compose.onNodeWithText(title).performClick()
            // Clicking the entry opens its choice of volumes, named by the enum's names.
            app.waitFor(ThemeSongVolume.MEDIUM.name)
            compose.onNodeWithText(ThemeSongVolume.MEDIUM.name).performClick()
            // The page reads the stored choice, so the test waits until the data store holds
            // MEDIUM before going back.
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                stored(activity) == ThemeSongVolume.MEDIUM
            }

            compose.runOnUiThread { activity.navigationManager.goBack() }
            app.waitFor("Next up: S1:E2 Low Tide")
            // Going back to the series page starts its theme song.
            waitUntilPlaying(HARBOR_LIGHTS_THEME)
            // MEDIUM plays at half volume.
            assertEquals(.5f, player.volume)
            app.show("series-theme-music")

            // The overview of a season plays the theme of its series.
            compose.onNodeWithContentDescription("Season 1").performClick()
            app.waitFor("Low Tide")
            // The season overview keeps the same song of its series.
            waitUntilPlaying(HARBOR_LIGHTS_THEME)
            compose.onNodeWithContentDescription("Low Tide").performClick()
            app.waitFor("S1:E2  Low Tide")
            // An episode page has no theme song, so leaving for it stops the player and leaves it
            // idle.
            waitUntilStopped()
        }
    }

    @Test
    fun aBoxSetPlaysItsOwnThemeSongAndAPageWithoutOneStopsIt() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            runBlocking {
                // Writing the preference straight into the store skips the settings screen;
                // HIGHEST is picked so the volume check below tells it apart from MEDIUM.
                activity.userPreferencesDataStore.updateData {
                    it.toBuilder().apply { interfacePreferencesBuilder.playThemeSongs = ThemeSongVolume.HIGHEST }.build()
                }
            }
            compose.runOnUiThread {
                activity.navigationManager.navigateTo(Destination.MediaItem("c50ee40924d64d86af276038b685570d".toUUID(), BaseItemKind.BOX_SET))
            }
            app.waitFor("Paper Gardens")
            // The box set's own song, not the series' one.
            waitUntilPlaying("7e3a5c1b-9d2f-4e6a-8b0c-1d2e3f4a5b02")
            // HIGHEST plays at full volume.
            assertEquals(1f, activity.playbackLifecycleObserver.themeSongPlayer.player.volume)
            // Static Signal has no theme song: its page stops the box set's.
            compose.runOnUiThread {
                activity.navigationManager.navigateTo(Destination.MediaItem("774a85998b034598b0c896e1868bad19".toUUID(), BaseItemKind.SERIES))
            }
            app.waitFor("Static Signal")
            // Idle state means the previous song was stopped, not just paused.
            waitUntilStopped()
            // A server that fails to answer leaves the page silent, and the app goes on.
            stub.unavailable.add("/Items/.*/ThemeSongs")
            compose.runOnUiThread { activity.navigationManager.navigateTo(HARBOR_LIGHTS) }
            app.waitFor("Next up: S1:E2 Low Tide")
            waitMillis(1_000)
            // Here player is the class property, read again from the running activity; the page
            // still loads and the player stays idle.
            assertEquals(Player.STATE_IDLE, player.playbackState)
        }
    }

    @Test
    fun theAppThemeChoiceShowsEachThemesExampleAndKeepsTheChosenOne() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Settings) }
            val title = activity.getString(R.string.app_theme)
            val showClock = activity.getString(R.string.show_clock)
            app.waitFor(showClock)
            // The Show clock entry finds the settings list, which scrolls until the app-theme
            // entry is on screen.
            compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText(showClock))).performScrollToNode(hasText(title))
            compose.onNodeWithText(title).performClick()
            // Each example draws the controls in its theme: cards, sliders, switches, drawer entries, list items.
            app.waitFor("headline")
            // Watched appears in more than one example, so the first match is enough.
            compose.onAllNodesWithText("Watched").onFirst().assertExists()
            // The list of themes is scrolled until BLUE is on screen.
            compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("headline"))).performScrollToNode(hasText("BLUE"))
            compose.onNodeWithText("BLUE").performClick()
            // The choice is kept once the data store holds BLUE.
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                runBlocking { activity.userPreferencesDataStore.data.first() }.interfacePreferences.appThemeColors == AppThemeColors.BLUE
            }
            // The settings now show in the chosen theme.
            app.waitFor("BLUE")
            app.show("app-theme")
        }
    }

    /**
     * Reads the theme-song volume as it is stored, not as any screen shows it.
     */
    private fun stored(activity: MainActivity) =
        runBlocking { activity.userPreferencesDataStore.data.first() }.interfacePreferences.playThemeSongs

    /**
     * Read on every use from the current activity, so it follows whatever instance is running.
     */
    private val player get() = MainActivity.instance.playbackLifecycleObserver.themeSongPlayer.player

    /**
     * Each poll runs the main looper 100 ms on; the song counts as playing only once playback is
     * requested and the current item's media id matches, up to 10 seconds.
     */
    private fun waitUntilPlaying(songId: String) =
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            player.playWhenReady && player.currentMediaItem?.mediaId == songId
        }

    /**
     * Polls until the player is idle, the state it is in once stopped or before anything was
     * loaded.
     */
    private fun waitUntilStopped() =
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            player.playbackState == Player.STATE_IDLE
        }

    /**
     * Waits by the wall clock while running the main looper; each pass moves the looper's clock on
     * 100 ms, so the emulated time that passes can be far more than the real time.
     */
    private fun waitMillis(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private companion object {
        /**
         * The series whose theme song the first test and the failing-server check expect.
         */
        val HARBOR_LIGHTS = Destination.MediaItem("dd3d5dc57b614f34ba3486d6d062c710".toUUID(), BaseItemKind.SERIES)
        /**
         * Compared with the current media item's id to tell this series' song from others.
         */
        const val HARBOR_LIGHTS_THEME = "7e3a5c1b-9d2f-4e6a-8b0c-1d2e3f4a5b01"
    }
}
