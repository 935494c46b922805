/*
 * Checks the texts and flows of the setup, start, settings and item screens, launched through
 * AppStartTest's helpers and mostly against a StubServer. Server discovery, the toast after an
 * upgrade, the subtitle list of the details dialog, audio format names, Quick Connect approval and
 * the preferred subtitle language are each checked through what the screen shows. Where possible,
 * the server's state is then read back through a separate SDK client.
 */
package com.github.solridex.wholphin

import android.os.Looper
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.jellyfin.sdk.api.client.HttpClientOptions
import org.jellyfin.sdk.api.client.extensions.quickConnectApi
import org.jellyfin.sdk.api.client.extensions.userApi
import org.jellyfin.sdk.model.api.AuthenticateUserByName
import org.jellyfin.sdk.api.okhttp.OkHttpFactory
import org.jellyfin.sdk.model.ClientInfo
import org.jellyfin.sdk.model.DeviceInfo
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.services.AppUpgradeHandler
import com.github.solridex.wholphin.services.SetupDestination
import com.github.solridex.wholphin.ui.data.audioCodecName
import com.github.solridex.wholphin.ui.nav.Destination
import org.jellyfin.sdk.model.api.BaseItemKind
import org.jellyfin.sdk.model.serializer.toUUID
import jellyfinstub.Discovery
import jellyfinstub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.nio.file.Path

/** Texts of the first commit's setup, start, settings and playback screens, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television")
class SetupAndSettingsTextsTest {
    /**
     * The helper instance supplies start, saveSession and waitFor; its compose rule is exposed
     * below so JUnit runs it.
     */
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun addServerListsTheServerFoundByDiscovery() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            Discovery.answer(stub).use {
                val activity = app.start()
                // The add-server button is found by its test tag, not by its text.
                compose.onNodeWithTag("add_server").performClick()
                // The discovered server is listed under its URL.
                app.waitFor(stub.url())
                compose.onNodeWithText(activity.getString(R.string.enter_server_address)).assertExists()
                compose.onNodeWithText(stub.url()).performClick()
                // Choosing the server leads to its user list, where the test user shows.
                app.waitFor("alice")
                // The current setup destination must be that server's user list.
                assertEquals(stub.url(), (activity.setupNavigationManager.current as SetupDestination.UserList).server.url)
            }
        }
    }

    @Test
    fun anUpdatedAppSaysSoAtTheStart() {
        val context = ApplicationProvider.getApplicationContext<WholphinApplication>()
        // An older version is stored in the upgrade handler's preferences before launch, so start
        // sees an upgrade. commit writes synchronously.
        context.getSharedPreferences(AppUpgradeHandler.STORE, 0).edit().putString(AppUpgradeHandler.KEY_APP_VERSION, "0.0.9").commit()
        app.start()
        // The latest toast must announce the update.
        assertEquals("Updated to 0.1.0", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDetailsDialogListsTheSubtitleTracks() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread {
                // Opens a movie directly by its id, skipping the grid.
                activity.navigationManager.navigateTo(Destination.MediaItem("f115b561ec6343c7802388182080c296".toUUID(), BaseItemKind.MOVIE))
            }
            // The clickable text is matched by a fragment; clicking it opens the details dialog.
            app.waitFor("A dock guard", substring = true)
            compose.onNodeWithText("A dock guard", substring = true).performClick()
            // The dialog is ready once its second subtitle entry shows.
            app.waitFor("Subtitles 2")
            // Root 1 is the dialog's window, printed for the log.
            println(compose.onAllNodes(isRoot())[1].printToString())
            compose.onNodeWithText("French").assertExists()
            listOf("SRT (srt)", activity.getString(R.string.external_track), "SDH").forEach {
                // Each of these texts appears twice, once for each of the two subtitle tracks.
                assertEquals(2, compose.onAllNodesWithText(it).fetchSemanticsNodes().size)
            }
        }
    }

    @Test
    fun anAudioFormatIsNamedByItsProfileFirst() {
        val context = ApplicationProvider.getApplicationContext<WholphinApplication>()
        // Pairs of codec and optional profile. When the profile is null, the name must come from
        // the codec alone.
        val streams = listOf("dca" to "DTS-HD MA", "dca" to "DTS:X", "truehd" to "Dolby TrueHD + Dolby Atmos", "eac3" to null, "opus" to null, "aac" to null)
        // Worked cases: dca with "DTS:X" stays "DTS:X"; truehd with "Dolby TrueHD + Dolby Atmos"
        // becomes "Dolby Atmos"; eac3 with no profile becomes "Dolby Digital Plus".
        assertEquals(
            listOf("DTS-HD MA", "DTS:X", "Dolby Atmos", "Dolby Digital Plus", "Opus", "AAC"),
            streams.map { (codec, profile) -> context.audioCodecName(codec, profile) },
        )
    }

    @Test
    fun quickConnectAuthorizesTheCodeOfAnotherDevice() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Settings) }
            val title = activity.getString(R.string.quick_connect)
            app.waitFor(activity.getString(R.string.settings))
            // The settings list is the scrollable node wider than 300 px, which excludes the
            // drawer's list.
            val list = compose.onNode(hasScrollAction() and SemanticsMatcher("wider than the drawer") { it.boundsInRoot.width > 300f })
            list.performScrollToNode(hasText(title))
            compose.onNodeWithText(title).performClick()
            // Scrolling down to Submit brings both the code field and the button into the composed
            // part of the list.
            list.performScrollToNode(hasText(activity.getString(R.string.submit)))
            // A code the stub does not know must bring up the error text.
            compose.onNodeWithTag("quick_connect_code").performTextInput("000000")
            compose.onNodeWithText(activity.getString(R.string.submit)).performClick()
            app.waitFor(activity.getString(R.string.quick_connect_code_error))

            val factory = OkHttpFactory()
            // A second client, acting as another device, starts the request that will be approved.
            val tv = factory.create(stub.url(), null, ClientInfo("Other TV", "1"), DeviceInfo("other", "other"), HttpClientOptions(), factory)
            // The response carries the code to type in and the secret to poll with.
            val request = runBlocking { tv.quickConnectApi.initiateQuickConnect().content }
            // The replacement overwrites the rejected code in the same field.
            compose.onNodeWithTag("quick_connect_code").performTextReplacement(request.code)
            compose.onNodeWithText(activity.getString(R.string.submit)).performClick()
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // The Submit button disappears once the code is accepted.
                compose.onAllNodesWithText(activity.getString(R.string.submit)).fetchSemanticsNodes().isEmpty()
            }
            // The other device's request must now be authenticated on the stub.
            assertTrue(runBlocking { tv.quickConnectApi.getQuickConnectState(request.secret).content.authenticated })
        }
    }

    @Test
    fun thePreferredSubtitleLanguageIsKeptOnTheServer() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread { activity.navigationManager.navigateTo(Destination.Settings) }
            val title = activity.getString(R.string.preferred_subtitle_language)
            app.waitFor(activity.getString(R.string.settings))
            // Scrolling to the Quick Connect entry brings the subtitle-language row into the
            // composed part of the list.
            compose.onNode(hasScrollAction() and SemanticsMatcher("wider than the drawer") { it.boundsInRoot.width > 300f })
                .performScrollToNode(hasText(activity.getString(R.string.quick_connect)))
            // Before the change, the row shows the any_language value.
            app.waitFor(activity.getString(R.string.any_language))
            compose.onNodeWithText(title).performClick()
            // The language picker is open once "German" shows.
            app.waitFor("German")
            compose.onNodeWithText("French").performClick()
            compose.waitUntil(5_000) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // The row's merged node carries both its title and the newly chosen value.
                compose.onAllNodes(hasText(title) and hasText("French")).fetchSemanticsNodes().isNotEmpty()
            }

            val factory = OkHttpFactory()
            val api = factory.create(stub.url(), null, ClientInfo("Test", "1"), DeviceInfo("test", "test"), HttpClientOptions(), factory)
            val config =
                runBlocking {
                    // A fresh sign-in on a separate client reads the user's configuration from the
                    // stub, independent of the app.
                    api.update(accessToken = api.userApi.authenticateUserByName(AuthenticateUserByName("alice", "alice-pw")).content.accessToken)
                    api.userApi.getCurrentUser().content.configuration!!
                }
            // Choosing French stores "fre" as the subtitle language on the server.
            assertEquals("fre", config.subtitleLanguagePreference)
        }
    }
}
