package com.github.solridex.wholphin

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.github.solridex.wholphin.services.AppUpgradeHandler
import com.github.solridex.wholphin.services.SetupDestination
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
}
