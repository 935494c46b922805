package com.github.solridex.wholphin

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
class SweepSetupTest {
    private val app = AppStartTest()

    @get:Rule
    val compose = app.compose

    @Test
    fun addServerListsTheServerFoundByDiscovery() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            Discovery.answer(stub).use {
                val activity = app.start()
                compose.onNodeWithTag("add_server").performClick()
                app.waitFor(stub.url())
                compose.onNodeWithText(activity.getString(R.string.enter_server_address)).assertExists()
                compose.onNodeWithText(stub.url()).performClick()
                app.waitFor("alice")
                assertEquals(stub.url(), (activity.setupNavigationManager.current as SetupDestination.UserList).server.url)
            }
        }
    }

    @Test
    fun anUpdatedAppSaysSoAtTheStart() {
        val context = ApplicationProvider.getApplicationContext<WholphinApplication>()
        context.getSharedPreferences(AppUpgradeHandler.STORE, 0).edit().putString(AppUpgradeHandler.KEY_APP_VERSION, "0.0.9").commit()
        app.start()
        assertEquals("Updated to 0.1.0", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theDetailsDialogListsTheSubtitleTracks() {
        StubServer.start(0, Path.of("stubs/jellyfin/data")).use { stub ->
            app.saveSession(stub)
            val activity = app.start()
            compose.runOnUiThread {
                activity.navigationManager.navigateTo(Destination.MediaItem("f115b561ec6343c7802388182080c296".toUUID(), BaseItemKind.MOVIE))
            }
            app.waitFor("A dock guard", substring = true)
            compose.onNodeWithText("A dock guard", substring = true).performClick()
            app.waitFor("Subtitles 2")
            println(compose.onAllNodes(isRoot())[1].printToString())
            compose.onNodeWithText("French").assertExists()
            listOf("SRT (srt)", activity.getString(R.string.external_track), "SDH").forEach {
                assertEquals(2, compose.onAllNodesWithText(it).fetchSemanticsNodes().size)
            }
        }
    }

    @Test
    fun anAudioFormatIsNamedByItsProfileFirst() {
        val context = ApplicationProvider.getApplicationContext<WholphinApplication>()
        val streams = listOf("dca" to "DTS-HD MA", "dca" to "DTS:X", "truehd" to "Dolby TrueHD + Dolby Atmos", "eac3" to null, "opus" to null, "aac" to null)
        assertEquals(
            listOf("DTS-HD MA", "DTS:X", "Dolby Atmos", "Dolby Digital Plus", "Opus", "AAC"),
            streams.map { (codec, profile) -> context.audioCodecName(codec, profile) },
        )
    }
}
